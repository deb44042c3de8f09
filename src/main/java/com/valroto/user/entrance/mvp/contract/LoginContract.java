/*
 * Declares the login screen's calls. The presenter handles WeChat, code and password login, code
 * requests and push-id registration. The view receives the replies, with the login results
 * arriving as LoginWeBean.
 */
package com.valroto.user.entrance.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.entrance.bean.LoginWeBean;

public interface LoginContract extends BaseContract {
    interface View extends BaseView {

        void weLoginSuccess(LoginWeBean bean);

        void getCodeSuccess();

        /**
         * Code login and password login both answer here.
         */
        void loginSuccess(LoginWeBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        void weLogin(String openid, String unionid, String nickname, String avatar, String gender);

        void bindJpush(String jgPushId);

        void getCode(String phone, int type);

        void toLogin(String phone, String code);

        void passwordLogin(String phone, String password);
    }
}
