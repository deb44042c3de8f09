package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.contract.ChooseAddressContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Saves the picked point to the user's addresses (MineModel.addAddress takes the same order:
 * local, address, longitude, latitude, floor, contact name, contact phone).
 */
public class ChooseAddressPresenter extends BasePresenter<ChooseAddressContract.View> implements ChooseAddressContract.Presenter {

    @Override
    public void addAddress(String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile) {
        MineModel.getInstance().addAddress(local, address, longitude, latitude, floor, contactMan, contactMobile, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.addSuccess();
                }
            }
        });
    }
}
