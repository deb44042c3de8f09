/*
 * Serves the cash screen through MineModel. getData loads a CashInfoBean and bindAliInfo loads a
 * BindAliInfoBean, while bindWx, bindAli and cash send values and report a success with no data.
 * Each method stands alone and keeps no state, so the order of calls is up to the view. Every
 * callback reaches the view only while mView is still set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashInfoBean;
import com.valroto.user.mine.mvp.contract.CashContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class CashPresenter extends BasePresenter<CashContract.View> implements CashContract.Presenter {

    @Override
    public void getData() {
        // No arguments go with this request, and on success the whole CashInfoBean is handed to
        // getDataSuccess.
        MineModel.getInstance().cashInfo(new BaseObserver<BaseResponse, CashInfoBean>(mView,CashInfoBean.class,false) {
            @Override
            protected void onSuccess(CashInfoBean cashInfoBean) {
                if (mView!=null){
                    mView.getDataSuccess(cashInfoBean);
                }
            }
        });
    }

    @Override
    public void bindWx(String openid, String nickname, String sex, String headimgurl, String unionid) {
        // Five positional strings go through unchanged.
        MineModel.getInstance().bindWx(openid, nickname, sex, headimgurl, unionid, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.bindWxSuccess();
                }
            }
        });
    }

    @Override
    public void bindAli(String authCode) {
        // Only authCode is sent. The view hears back through bindAliSuccess alone.
        MineModel.getInstance().bindAli(authCode, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.bindAliSuccess();
                }
            }
        });
    }

    @Override
    public void bindAliInfo() {
        // Reads back binding info as a BindAliInfoBean, separately from bindAli, which only sends
        // the authCode.
        MineModel.getInstance().bingAliInfo(new BaseObserver<BaseResponse, BindAliInfoBean>(mView, BindAliInfoBean.class,false) {
            @Override
            protected void onSuccess(BindAliInfoBean bindAliInfoBean) {
                if (mView!=null){
                    mView.bindAliInfoSuccess(bindAliInfoBean);
                }
            }
        });
    }

    /**
     * bankCardId is sent alongside type whatever type's value is. Nothing here checks that the two
     * belong together.
     */
    @Override
    public void cash(String money, int type, String bankCardId) {
        // type is passed as an int and money as an unparsed string, so any amount formatting
        // is left to the caller.
        MineModel.getInstance().cash(money, type, bankCardId, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cashSuccess();
                }
            }
        });
    }
}
