/*
 * Two calls: sendCode(mobile) is answered by sendCodeSuccess with no data, and ti(mobile, code) is
 * answered by tiSuccess carrying a DriverEnterBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.DriverEnterBean;

public interface DriverEnterContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void sendCodeSuccess();
        void tiSuccess(DriverEnterBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void sendCode(String mobile);
        void ti(String mobile, String code);
    }
}
