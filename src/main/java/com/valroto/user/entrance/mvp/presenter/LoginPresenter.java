/*
 * Handles the login screen's network calls: WeChat login, phone-and-code login, password login,
 * code sending and push-id binding, all passed to the EntranceModel singleton. Each of the three
 * login paths stores the returned access token in App.getModel() before it calls the view, so the
 * token is in place for any request the view makes next. Unlike CellPhonePresenter, these paths
 * store only the token and not the uid. Every success callback that reaches the view checks mView
 * for null first.
 */
package com.valroto.user.entrance.mvp.presenter;

import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.bean.LoginWeBean;
import com.valroto.user.entrance.mvp.contract.LoginContract;
import com.valroto.user.entrance.mvp.model.EntranceModel;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void weLogin(String openid, String unionid, String nickname, String avatar, String gender) {
        EntranceModel.getInstance().loginWeChat(openid, unionid, nickname, avatar, gender, new BaseObserver<BaseResponse, LoginWeBean>(mView, LoginWeBean.class, false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
                App.getModel().setAccess_token(data.getAccess_token());
                if (mView != null) {
                    mView.weLoginSuccess(data);
                }
            }
        });
    }

    @Override
    public void bindJpush(String jgPushId) {
        EntranceModel.getInstance().bindJpush(jgPushId, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {

            }
        });
    }

    /**
     * The caller chooses the type here, while CellPhonePresenter and ForgetPasswordPresenter pass
     * the fixed values 2 and 6 to the same sendCode.
     */
    @Override
    public void getCode(String phone, int type) {
        EntranceModel.getInstance().sendCode(phone, type, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.getCodeSuccess();
                }
            }
        });
    }

    @Override
    public void toLogin(String phone, String code) {
        // toLogin and passwordLogin both end in loginSuccess, so the view cannot tell from the
        // callback alone which path succeeded.
        EntranceModel.getInstance().loginPhone(phone, code, new BaseObserver<BaseResponse, LoginWeBean>(mView, LoginWeBean.class, false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
                App.getModel().setAccess_token(data.getAccess_token());
                if (mView != null) {
                    mView.loginSuccess(data);
                }
            }
        });
    }

    @Override
    public void passwordLogin(String phone, String password) {
        EntranceModel.getInstance().loginPassword(phone, password, new BaseObserver<BaseResponse, LoginWeBean>(mView, LoginWeBean.class, false) {
            @Override
            protected void onSuccess(LoginWeBean data) {
                App.getModel().setAccess_token(data.getAccess_token());
                if (mView != null) {
                    mView.loginSuccess(data);
                }
            }
        });
    }
}
