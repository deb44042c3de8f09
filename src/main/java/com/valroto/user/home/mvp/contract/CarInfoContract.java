/*
 * Loads car details by id: Presenter.getData(id) is answered through View.getDataSussess, which
 * carries a CarInfoBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.CarInfoBean;

public interface CarInfoContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CarInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
    }
}
