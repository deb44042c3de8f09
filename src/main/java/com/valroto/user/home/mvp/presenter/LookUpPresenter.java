/*
 * Loads a list from HomeModel.lookUpList as a FaPiaoListBean. The result goes to the view's
 * getDataSuccess when a view is set on arrival.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.contract.LookUpContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class LookUpPresenter extends BasePresenter<LookUpContract.View> implements LookUpContract.Presenter {

    @Override
    public void getData() {
        // No argument is sent, so each call issues the same request and the view receives the
        // whole result in a single callback.
        HomeModel.getInstance().lookUpList(new BaseObserver<BaseResponse, FaPiaoListBean>(mView, FaPiaoListBean.class, false) {
            @Override
            protected void onSuccess(FaPiaoListBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void deleteFaPiao(String id) {

    }
}
