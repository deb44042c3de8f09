package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashInfoBean;
import com.valroto.user.mine.mvp.contract.CashContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Loads cash info, binds accounts through bindWx and bindAli, reads the bound info and submits a
 * cash request.
 */
public class CashPresenter extends BasePresenter<CashContract.View> implements CashContract.Presenter {

    @Override
    public void getData() {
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
    public void bindWx(String card_number, String bank_holder, String bank_open, String id_card, String id_image) {
        // Five positional strings go through unchanged. The id image is sent as a string like the
        // rest.
        MineModel.getInstance().bindWx(card_number, bank_holder, bank_open, id_card, id_image, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.bindWxSuccess();
                }
            }
        });
    }

    @Override
    public void bindAli(String alipay_number) {
        // Only alipay_number is sent. The view hears back through bindAliSuccess alone.
        MineModel.getInstance().bindAli(alipay_number, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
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
        // bingAliInfo is the model's name for this call. The result reaches the view through
        // bindAliInfoSuccess.
        MineModel.getInstance().bingAliInfo(new BaseObserver<BaseResponse, BindAliInfoBean>(mView, BindAliInfoBean.class,false) {
            @Override
            protected void onSuccess(BindAliInfoBean bindAliInfoBean) {
                if (mView!=null){
                    mView.bindAliInfoSuccess(bindAliInfoBean);
                }
            }
        });
    }

    @Override
    public void cash(String bindId, int type, String total_price) {
        // type is passed as an int and total_price as an unparsed string, so any amount formatting
        // is left to the caller.
        MineModel.getInstance().cash(bindId, type, total_price, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.cashSuccess();
                }
            }
        });
    }
}
