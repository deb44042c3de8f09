/*
 * Parameterless list load: Presenter.getData() is answered through View.getDataSussess with a
 * DanWeiListbean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.DanWeiListbean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface UnitChargeContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(DanWeiListbean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
