/*
 * Backs a password-reset screen in two steps. getCode asks EntranceModel to send a code to the
 * phone with type 6, and edit submits the phone, the code and both password entries. Each success
 * reaches ForgetPasswordContract.View only after a null check on mView. The presenter keeps no
 * state between the two calls, so the view must pass back the code the user received.
 */
package com.valroto.user.entrance.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.mvp.contract.ForgetPasswordContract;
import com.valroto.user.entrance.mvp.model.EntranceModel;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Override
    public void getCode(String phone) {
        EntranceModel.getInstance().sendCode(phone, 6, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.getCodeSuccess();
                }
            }
        });
    }

    @Override
    public void edit(String phone, String code, String password, String confirmPassword) {
        EntranceModel.getInstance().editPassword(phone, code, password, confirmPassword, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.editSuccess();
                }
            }
        });
    }
}
