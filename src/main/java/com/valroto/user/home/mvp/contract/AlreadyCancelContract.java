/*
 * Loads one order's details by id: Presenter.getData(id) is answered through View.getDataSussess
 * with an OrderInfoBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.OrderInfoBean;

public interface AlreadyCancelContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(OrderInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
    }
}
