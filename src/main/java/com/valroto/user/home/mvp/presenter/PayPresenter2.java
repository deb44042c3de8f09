/*
 * Sends a single request that passes a money amount and an int type to HomeModel.chong. The parsed
 * PayResultBean goes to the view's getDataSussess when a view is set.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.PayContract2;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * This uses a separate contract from PayPresenter. pay here calls HomeModel.chong with the amount,
 * not HomeModel.pay.
 */
public class PayPresenter2 extends BasePresenter<PayContract2.View> implements PayContract2.Presenter {
    @Override
    public void pay(String money, int type) {
        // money is a string, so its formatting and any check on the amount have to happen before
        // this call.
        HomeModel.getInstance().chong(money,type, new BaseObserver<BaseResponse, PayResultBean>(mView, PayResultBean.class, false) {
            @Override
            protected void onSuccess(PayResultBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
