/*
 * Declares a phone change pair: getCode, taking a phone and an int type, answers getCodeSuccess,
 * and updata, taking a phone and a code, answers updataSussess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface ChangePhoneContract extends BaseContract {
    interface View extends BaseView {

        void getCodeSuccess();

        void updataSussess();
    }

    interface Presenter extends BasePresenter<View> {

        void getCode(String phone,int type);

        void updata(String phone,String code);

    }
}
