/*
 * Fetches the home message data and clears messages, both through HomeModel with no arguments.
 * getData hands a HomeMessageBean to the view. qingChuMessage only reports success and does not
 * reload the data afterwards, so the view would call getData again to show the cleared state.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.HomeMessageBean;
import com.valroto.user.home.mvp.contract.MessageHomeContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class HomeMessagePresenter extends BasePresenter<MessageHomeContract.View> implements MessageHomeContract.Presenter {

    @Override
    public void getData() {
        HomeModel.getInstance().getMessageMess(new BaseObserver<BaseResponse, HomeMessageBean>(mView, HomeMessageBean.class, false) {
            @Override
            protected void onSuccess(HomeMessageBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void qingChuMessage() {
        // The reply body is read as Object and not passed on; qingChuSuccess gets no arguments.
        HomeModel.getInstance().qingChuMessage( new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.qingChuSuccess();
                }
            }
        });
    }

}
