/*
 * getData(id) and getOrderData(id) share the single getDataSussess callback, so the view cannot
 * tell which call produced a FeesDescriptionBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.FeesDescriptionBean;

public interface FeesDescriptionContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(FeesDescriptionBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        void getOrderData(String id);
    }
}
