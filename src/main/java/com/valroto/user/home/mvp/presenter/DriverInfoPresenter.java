/*
 * Loads a driver's profile, pages through the driver's comments and sends a collect request, each
 * through HomeModel. The three methods are independent: each starts its own request with a
 * BaseObserver over the current view. On success each calls the matching view method, and skips
 * the call when no view is set. The presenter keeps no state between calls, so repeat calls simply
 * start more requests.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.DriverCommentBean;
import com.valroto.user.home.bean.DriverInfoBean;
import com.valroto.user.home.mvp.contract.DriverInfoContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class DriverInfoPresenter extends BasePresenter<DriverInfoContract.View> implements DriverInfoContract.Presenter {
    @Override
    public void getData(String id) {
        HomeModel.getInstance().driverInfo(id, new BaseObserver<BaseResponse, DriverInfoBean>(mView, DriverInfoBean.class, false) {
            @Override
            protected void onSuccess(DriverInfoBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void driverComment(String id,int page,int count) {
        // page and count go to the model as given, and the presenter does no paging of its own.
        // The view has to track which page it asked for and merge the results it gets back.
        HomeModel.getInstance().driverComment(id,page,count, new BaseObserver<BaseResponse, DriverCommentBean>(mView, DriverCommentBean.class, false) {
            @Override
            protected void onSuccess(DriverCommentBean data) {
                if (mView != null) {
                    mView.getCommentSuccess(data);
                }
            }
        });
    }

    @Override
    public void driverCollect(String id, int type) {
        // type is forwarded unchanged. Only a bare success signal reaches the view, because the
        // response body is read as Object and dropped.
        HomeModel.getInstance().driverCollect( id, type,new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.collectionSuccess();
                }
            }
        });
    }
}
