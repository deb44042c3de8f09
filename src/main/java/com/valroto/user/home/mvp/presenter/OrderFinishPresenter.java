/*
 * Loads an order's details by id and submits a comment on that order. getData passes the
 * OrderInfoBean to getDataSussess. comment sends the order id, value1, the text and imageArray to
 * HomeModel.comment and reports only success. imageArray is a single string, so several images
 * must already be packed into it by the caller.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.OrderFinishContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class OrderFinishPresenter extends BasePresenter<OrderFinishContract.View> implements OrderFinishContract.Presenter {
    @Override
    public void getData(String orderId) {
        HomeModel.getInstance().orderInfo(orderId, new BaseObserver<BaseResponse, OrderInfoBean>(mView, OrderInfoBean.class, false) {
            @Override
            protected void onSuccess(OrderInfoBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void comment(String orderId, String value1, String orderContent, String imageArray) {
        // The four values keep their order into HomeModel.comment, and value1 is forwarded as
        // given without any check.
        HomeModel.getInstance().comment(orderId,value1, orderContent, imageArray,new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
              mView.commentSuccess();
                }
            }
        });
    }
}
