/*
 * Sends each request through the shared MineModel and turns its result into a View callback. add
 * and edit take the licence image URL as their last value, so an image is uploaded first. Only the
 * upload reports failures to the view itself; add and edit leave failures to BaseObserver.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.home.bean.AddUnitBean;
import com.valroto.user.home.mvp.contract.AddUnitChargeContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.io.File;

/**
 * Uploads a unit's licence image, then adds or edits the unit.
 */
public class AddUnitChargePresenter extends BasePresenter<AddUnitChargeContract.View> implements AddUnitChargeContract.Presenter {
    @Override
    public void uploadImg(File file) {
        MineModel.getInstance().uploadImg(file, new BaseObserver<BaseResponse, UploadEntity>(mView, UploadEntity.class, false) {
            @Override
            protected void onSuccess(UploadEntity data) {
                // mView can be null by the time the reply arrives, so every callback checks it
                // first.
                if (mView != null) {
                    mView.uploadSuccess(data);
                }
            }

            @Override
            protected void onFailed(String msg) {
                // The base handler runs before uploadError, so both the shared and the
                // upload-specific failure handling take place.
                super.onFailed(msg);
                if (mView != null) {
                    mView.uploadError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error ends in the same uploadError as a reported failure, so the view
                // handles one case.
                super.onError(e);
                if (mView != null) {
                    mView.uploadError();
                }
            }
        });
    }

    /**
     * The seven values go to the model in this order: company, legal person, credit code, contact
     * name, contact mobile, address, licence image URL.
     */
    @Override
    public void addUnitCharge(String company, String legal_person, String credit_code, String name, String mobile, String address, String license) {
        // Only success is overridden, so the view gets no add-specific error call.
        MineModel.getInstance().addUnitCharge(company, legal_person, credit_code, name, mobile, address, license, new BaseObserver<BaseResponse, AddUnitBean>(mView, AddUnitBean.class, false) {
            @Override
            protected void onSuccess(AddUnitBean data) {
                if (mView != null) {
                    mView.addSuccess(data);
                }
            }
        });
    }

    @Override
    public void editUnitCharge(String unit_id, String company, String legal_person, String credit_code, String name, String mobile, String address, String license) {
        // Same as add with unit_id first; success reuses addSuccess, so the view cannot tell add
        // from edit by the callback.
        MineModel.getInstance().editUnitCharge(unit_id, company, legal_person, credit_code, name, mobile, address, license, new BaseObserver<BaseResponse, AddUnitBean>(mView, AddUnitBean.class, false) {
            @Override
            protected void onSuccess(AddUnitBean data) {
                if (mView != null) {
                    mView.addSuccess(data);
                }
            }
        });
    }
}
