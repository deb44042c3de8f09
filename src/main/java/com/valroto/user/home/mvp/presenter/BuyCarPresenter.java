/*
 * Forwards two requests to HomeModel. One loads an offer's info as a BuyCarBean; the other submits
 * an enquiry whose reply body is ignored. Each success calls its own view method, and failures are
 * left to BaseObserver.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.BuyCarBean;
import com.valroto.user.home.mvp.contract.BuyCarContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * The car supermarket: its offers and QR code, and a purchase enquiry for one offer.
 */
public class BuyCarPresenter extends BasePresenter<BuyCarContract.View> implements BuyCarContract.Presenter {

    /**
     * is_new is passed on as an int and remark as text, both unchanged.
     */
    @Override
    public void ti(String id, int is_new, String remark) {
        // The reply is parsed as Object and discarded; only success matters, so tiSuccess takes no
        // data.
        HomeModel.getInstance().buyCarTi(id, is_new, remark, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.tiSuccess();
                }
            }
        });
    }

    @Override
    public void getInfo(String id) {
        HomeModel.getInstance().buyCarInfo(id, new BaseObserver<BaseResponse, BuyCarBean>(mView, BuyCarBean.class, false) {
            @Override
            protected void onSuccess(BuyCarBean data) {
                if (mView != null) {
                    mView.getInfoSuccess(data);
                }
            }
        });
    }
}
