/*
 * Declares the phone-binding screen's calls: the presenter requests a code, binds the phone with
 * an invite code, looks up the inviter and registers a push id, and the view receives the replies
 * through its callbacks.
 */
package com.valroto.user.entrance.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.entrance.bean.LoginBean;
import com.valroto.user.entrance.bean.TuCodeBean;

public interface CellPhoneContract extends BaseContract {
    interface View extends BaseView {

        void getCodeSuccess();

        void getCodeError();

        void cellSuccess(LoginBean bean);

        void tuCodeSuccess(TuCodeBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        void getCode(String phone, String region);

        void cell(String phone, String code, String invite_code);

        void tuCode(String code);

        void bindJpush(String jgPushId);
    }
}
