/*
 * getData fetches the coupons for an amount on a temporary order and marks one of them as checked
 * before the view gets the list. use applies a chosen coupon record to the order. The presenter
 * keeps no state between the two calls, so the screen has to pass the same temporary_id to both.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.CouponsBean;
import com.valroto.user.home.mvp.contract.CouponsContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Coupons for a temporary order, and applying one to it ("0" clears it).
 */
public class CouponPresenter extends BasePresenter<CouponsContract.View> implements CouponsContract.Presenter {
    /**
     * couponId is not sent: it marks the coupon already applied to the order as checked.
     */
    @Override
    public void getData(String couponId, String money, String temporary_id) {
        HomeModel.getInstance().useCoupons(money, temporary_id, new BaseObserver<BaseResponse, CouponsBean>(mView, CouponsBean.class, false) {
            @Override
            protected void onSuccess(CouponsBean data) {
                // The checked flag is set on the reply before it reaches the view, so the list
                // draws with its selection already in place. For example, with couponId "12" only
                // the usable coupon whose id is "12" gets true and every other coupon gets false.
                // If couponId is null, equals returns false for every coupon, so none is checked.
                for (CouponsBean.CanBean can : data.getCan()) {
                    can.setCheck(can.getId().equals(couponId));
                }
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void use(String temporary_id, String coupon_log_id) {
        // The reply is read as an Object and discarded; useSuccess is called with no data.
        HomeModel.getInstance().useCouponsConfirm(temporary_id, coupon_log_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.useSuccess();
                }
            }
        });
    }
}
