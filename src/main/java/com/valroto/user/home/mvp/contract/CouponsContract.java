package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.CouponsBean;

/**
 * Coupon list and applying a coupon to an order.
 */
public interface CouponsContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CouponsBean bean);
        void useSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Status, type and page are all passed as strings.
         */
        void getData(String status,String type,String page);
        void use(String id,String order_id);
    }
}
