/*
 * Loads an order's details, asks for change data for the same order, and posts a comment, all
 * through HomeModel keyed by the order id. Each request has its own BaseObserver over the current
 * view. Results go to getDataSuccess, changeDataSuccess or commentSuccess when a view is set. The
 * presenter stores nothing, so after a comment the view would need to call getData again to show
 * updated details.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.OrderChangeBean;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.OrderInfoContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View> implements OrderInfoContract.Presenter {
    @Override
    public void getData(String orderId) {
        HomeModel.getInstance().orderInfo(orderId, new BaseObserver<BaseResponse, OrderInfoBean>(mView, OrderInfoBean.class, false) {
            @Override
            protected void onSuccess(OrderInfoBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void changeData(String orderId) {
        // orderChange returns an OrderChangeBean, separate from OrderInfoBean. If both requests
        // are started, they can complete in either order, so the view should not assume getData's
        // result arrives first.
        HomeModel.getInstance().orderChange(orderId, new BaseObserver<BaseResponse, OrderChangeBean>(mView, OrderChangeBean.class, false) {
            @Override
            protected void onSuccess(OrderChangeBean data) {
                if (mView != null) {
                    mView.changeDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void comment(String orderId, String value1, String orderContent, String imageArray) {

        // This is the same call as OrderFinishPresenter.comment, with the same argument order and
        // a success signal that carries no data.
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
