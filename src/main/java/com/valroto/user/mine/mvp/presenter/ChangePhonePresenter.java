/*
 * Runs the phone-change steps across two models. getCode asks EntranceModel.sendCode for a code,
 * and updata sends the phone and code to MineModel.updataPhone. The presenter does not link the
 * two calls, so the view supplies the code to submit.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.mvp.model.EntranceModel;
import com.valroto.user.mine.mvp.contract.ChangePhoneContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {


    @Override
    public void updata(String phone,String code) {
        MineModel.getInstance().updataPhone(phone,code, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.updataSussess();
                }
            }
        });
    }

    @Override
    public void getCode(String phone, int type) {
        // type is passed to sendCode unchanged, so its meaning is set between the caller and
        // EntranceModel.
        EntranceModel.getInstance().sendCode(phone, type, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.getCodeSuccess();
                }
            }
        });
    }
}
