/*
 * Sends a real name and id number through MineModel and tells the view only when the request
 * succeeds. The reply body is parsed as a plain Object and not used. Failures are left to
 * BaseObserver's own handling, so the view hears nothing on that path.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.mvp.contract.RealNameContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Sends the real name and id number for verification (Member 1011).
 */
public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {

    @Override
    public void submitShiMing(String realName, String idNum) {
        MineModel.getInstance().shiMing(realName, idNum, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                // The reply arrives later, so mView is checked before the callback.
                if (mView != null) {
                    mView.submitSuccess();
                }
            }
        });
    }
}
