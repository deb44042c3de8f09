/*
 * Drives a phone-binding screen: each method passes the view's input to the shared EntranceModel
 * singleton with a BaseObserver built from mView, and the success callback reports back through
 * CellPhoneContract.View. The cell flow also stores the returned access token and uid in
 * App.getModel() before it notifies the view, so later requests can read them. Each callback
 * checks mView for null before it touches it, since the view may be gone when the response
 * arrives.
 */
package com.valroto.user.entrance.mvp.presenter;

import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.bean.LoginBean;
import com.valroto.user.entrance.bean.TuCodeBean;
import com.valroto.user.entrance.mvp.contract.CellPhoneContract;
import com.valroto.user.entrance.mvp.model.EntranceModel;

public class CellPhonePresenter extends BasePresenter<CellPhoneContract.View> implements CellPhoneContract.Presenter {

    /**
     * Only phone is forwarded here: sendCode always receives the fixed type 2, whatever region
     * holds.
     */
    @Override
    public void getCode(String phone, String region) {
        EntranceModel.getInstance().sendCode(phone, 2, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.getCodeSuccess();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // Runs the base observer's failure handling first, then reports the failure to the
                // view. In this class only the code request overrides onFailed, so the other two
                // calls fall back to the base handling alone.
                super.onFailed(msg);
                if (mView != null) {
                    mView.getCodeError();
                }
            }
        });
    }

    @Override
    public void cell(String phone, String code, String invite_code) {
        EntranceModel.getInstance().cellPhone(phone, code, invite_code, new BaseObserver<BaseResponse, LoginBean>(mView, LoginBean.class, false) {
            @Override
            protected void onSuccess(LoginBean data) {
                // Token and uid are stored before cellSuccess, so anything the view starts on
                // success already sees the new session values.
                App.getModel().setAccess_token(data.getAccess_token());
                App.getModel().setUid(data.getUid());
                if (mView != null) {
                    mView.cellSuccess(data);
                }
            }
        });
    }

    @Override
    public void tuCode(String code) {
        EntranceModel.getInstance().tuCode(code, new BaseObserver<BaseResponse, TuCodeBean>(mView, TuCodeBean.class, false) {
            @Override
            protected void onSuccess(TuCodeBean data) {
                if (mView != null) {
                    mView.tuCodeSuccess(data);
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
}
