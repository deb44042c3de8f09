/*
 * Loads one order by id: Presenter.getData(id) is answered through View.getDataSuccess with a
 * DanWeiOrderInfoBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.DanWeiOrderInfoBean;

public interface UnacceptOrderContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSuccess(DanWeiOrderInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
    }
}
