/*
 * Sends two requests for a screen that submits a mobile number with a verification code. ti passes
 * the number and code to HomeModel.driverEnter, and sendCode asks EntranceModel to send a code to
 * a phone. Each request gets its own BaseObserver built around the current view. On success the
 * result goes to the view only if one is set when the response arrives.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.mvp.model.EntranceModel;
import com.valroto.user.home.bean.DriverEnterBean;
import com.valroto.user.home.mvp.contract.DriverEnterContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class DriverEnterPresenter extends BasePresenter<DriverEnterContract.View> implements DriverEnterContract.Presenter {
    @Override
    public void ti(String mobile, String code) {
        // The parsed DriverEnterBean is handed to tiSuccess as is, and the presenter keeps none of
        // it.
        HomeModel.getInstance().driverEnter(mobile, code, new BaseObserver<BaseResponse, DriverEnterBean>(mView, DriverEnterBean.class, false) {
            @Override
            protected void onSuccess(DriverEnterBean data) {
                if (mView != null) {
                    mView.tiSuccess(data);
                }
            }
        });
    }

    @Override
    public void sendCode(String phone) {
        // 4 is the verification-code type used for this screen
        EntranceModel.getInstance().sendCode(phone, 4, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    // sendCodeSuccess carries no data, because the response body is read as Object
                    // and not passed on.
                    mView.sendCodeSuccess();
                }
            }
        });
    }
}
