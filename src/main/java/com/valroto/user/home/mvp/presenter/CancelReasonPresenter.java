/*
 * getData loads the cancel reasons for the view, and cancelOrder sends the order number with the
 * chosen reason id. The cancel reply body is ignored and only its success reaches the view.
 * Failures of either call are left to BaseObserver.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.CancelReasonBean;
import com.valroto.user.home.mvp.contract.CancelReasonContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Loads the cancel reasons, then cancels the order with the chosen reason id.
 */
public class CancelReasonPresenter extends BasePresenter<CancelReasonContract.View> implements CancelReasonContract.Presenter {
    @Override
    public void getData() {
        HomeModel.getInstance().cancelReason(new BaseObserver<BaseResponse, CancelReasonBean>(mView, CancelReasonBean.class, false) {
            @Override
            protected void onSuccess(CancelReasonBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderSn, String cancelId) {
        // cancelId is passed as given and is not checked against the loaded reasons.
        HomeModel.getInstance().orderCancel(orderSn, cancelId, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.cancelOrderSuccess();
                }
            }
        });
    }
}
