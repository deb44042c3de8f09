/*
 * Fetches one order through HomeModel.orderInfo and hands the OrderInfoBean to the view; failures
 * are left to BaseObserver.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.AlreadyCancelContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Loads a cancelled order through the same orderInfo call as the order screen.
 */
public class AlreadyCancelPresenter extends BasePresenter<AlreadyCancelContract.View> implements AlreadyCancelContract.Presenter {
    @Override
    public void getData(String orderId) {
        // The order id goes to the model as given; an empty id is not checked here.
        HomeModel.getInstance().orderInfo(orderId, new BaseObserver<BaseResponse, OrderInfoBean>(mView, OrderInfoBean.class, false) {
            @Override
            protected void onSuccess(OrderInfoBean data) {
                // Skips the callback once the view is gone, so a late reply does nothing.
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
