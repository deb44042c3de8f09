/*
 * Declares the password-reset calls: the presenter requests a code and submits the new password
 * twice, and the view hears back on success.
 */
package com.valroto.user.entrance.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface ForgetPasswordContract extends BaseContract {
    interface View extends BaseView {

        void getCodeSuccess();

        void editSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getCode(String phone);

        void edit(String phone, String code, String password, String confirmPassword);
    }
}
