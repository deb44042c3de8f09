/*
 * Fetches a fee breakdown either by an id through HomeModel.fees or by an order id through
 * HomeModel.orderFees. Both requests parse into FeesDescriptionBean and report through the same
 * view method, getDataSussess. The view therefore cannot tell from the callback which of the two
 * produced the result. Delivery is skipped when no view is set on arrival.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.FeesDescriptionBean;
import com.valroto.user.home.mvp.contract.FeesDescriptionContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class FeesDescriptionPresenter extends BasePresenter<FeesDescriptionContract.View> implements FeesDescriptionContract.Presenter {
    @Override
    public void getData(String id) {
        HomeModel.getInstance().fees(id, new BaseObserver<BaseResponse, FeesDescriptionBean>(mView, FeesDescriptionBean.class, false) {
            @Override
            protected void onSuccess(FeesDescriptionBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void getOrderData(String orderId) {
        // Same shape as getData; only the model call and the meaning of the id differ.
        HomeModel.getInstance().orderFees(orderId, new BaseObserver<BaseResponse, FeesDescriptionBean>(mView, FeesDescriptionBean.class, false) {
            @Override
            protected void onSuccess(FeesDescriptionBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
