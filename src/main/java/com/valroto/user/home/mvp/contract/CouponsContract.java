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
         * The coupon id, money and temporary id are all passed as strings.
         */
        void getData(String couponId,String money,String temporary_id);
        void use(String temporary_id,String coupon_log_id);
    }
}
