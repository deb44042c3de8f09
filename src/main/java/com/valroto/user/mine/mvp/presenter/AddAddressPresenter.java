/*
 * Sends a new or edited address to MineModel and tells the view when the model reports success.
 * Both methods pass the same fields in the same order, with edit putting the id first. Both end in
 * addSuccess, so the callback alone does not tell the view whether it was an add or an edit.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.mvp.contract.AddAddressContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    @Override
    public void addAddress(String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile) {
        MineModel.getInstance().addAddress(local, address, longitude, latitude, floor,contactMan,contactMobile, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });
    }

    @Override
    public void editAddress(String id, String local, String address, String longitude, String latitude, String floor, String contactMan,String contactMobile) {
        // The arguments follow addAddress's order with the id in front. Every value is a plain
        // String, so a swapped position would go to the model under the wrong field without any
        // type error.
        MineModel.getInstance().editAddress(id, local, address, longitude, latitude, floor,contactMan,contactMobile, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {

            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });
    }
}
