/*
 * Declares a submit-only pair: submitShiMing sends a real name and an id number, and submitSuccess
 * carries no data.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface RealNameContract extends BaseContract {
    interface View extends BaseView {
        void submitSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        void submitShiMing(String realName,String idNum);
    }
}
