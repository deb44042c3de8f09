/*
 * Starts a payment for an order number and, separately, a deposit payment, each with an int type
 * passed through to HomeModel. Both parse the reply into PayResultBean but report through
 * different view methods, getDataSuccess and payDepositSuccess. This lets the view tell which of
 * the two finished.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.PayContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    @Override
    public void pay(String orderSn,int type) {
        HomeModel.getInstance().pay(orderSn,type, new BaseObserver<BaseResponse, PayResultBean>(mView, PayResultBean.class, false) {
            @Override
            protected void onSuccess(PayResultBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void payDeposit(String orderNo, int type) {
        // The order number and type go to payDeposit unchanged. The parsed result reaches
        // payDepositSuccess only when a view is set.
        HomeModel.getInstance().payDeposit(orderNo,type, new BaseObserver<BaseResponse, PayResultBean>(mView, PayResultBean.class, false) {
            @Override
            protected void onSuccess(PayResultBean data) {
                if (mView != null) {
                    mView.payDepositSuccess(data);
                }
            }
        });
    }
}
