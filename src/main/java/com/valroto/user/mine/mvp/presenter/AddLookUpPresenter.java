/*
 * Drives the lookup screen through HomeModel rather than MineModel, although the class sits in the
 * mine package. addLookUp and editLookUp send the same ten string fields, with edit putting
 * invoice_title_id first. Both hand the returned AddLookUpBean to the view's addSuccess. getData
 * loads a FaPiaoListBean, and use reports useSuccess with no data. Each callback reaches the view
 * only while mView is set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.AddLookUpBean;
import com.valroto.user.home.mvp.contract.AddLoolUpContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class AddLookUpPresenter extends BasePresenter<AddLoolUpContract.View> implements AddLoolUpContract.Presenter {

    @Override
    public void addLookUp(String type, String title, String identity_number, String license_number, String address, String mobile, String bank_name, String bank_card, String email, String extra) {
        // All ten values are strings passed on in order. Nothing here checks them, so empty or
        // null fields reach the model exactly as given.
        HomeModel.getInstance().addLookUp(type, title, identity_number, license_number, address, mobile, bank_name, bank_card, email, extra, new BaseObserver<BaseResponse, AddLookUpBean>(mView, AddLookUpBean.class,false) {
            @Override
            protected void onSuccess(AddLookUpBean addLookUpBean) {
                if (mView!=null){
                    mView.addSuccess(addLookUpBean);
                }
            }
        });
    }

    @Override
    public void editLookUp(String invoice_title_id, String type, String title, String identity_number, String license_number, String address, String mobile, String bank_name, String bank_card, String email, String extra) {
        // Edit reuses the view's addSuccess with the returned AddLookUpBean, so an added record
        // and an edited one come back through the same path.
        HomeModel.getInstance().editLookUp(invoice_title_id, type, title, identity_number, license_number, address, mobile, bank_name, bank_card, email, extra, new BaseObserver<BaseResponse, AddLookUpBean>(mView, AddLookUpBean.class,false) {
            @Override
            protected void onSuccess(AddLookUpBean addLookUpBean) {
                if (mView!=null){
                    mView.addSuccess(addLookUpBean);
                }
            }
        });

    }

    @Override
    public void use(String temporary_id, String is_invoice, String invoice_id) {
        // Only temporary_id, is_invoice and invoice_id are sent. The response body is ignored.
        HomeModel.getInstance().useLookUp(temporary_id, is_invoice, invoice_id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.useSuccess();
                }
            }
        });
    }

    @Override
    public void getData() {
        // The list is requested with no arguments, so this presenter has no paging or filtering of
        // its own.
        HomeModel.getInstance().lookUpList(new BaseObserver<BaseResponse, FaPiaoListBean>(mView, FaPiaoListBean.class,false) {
            @Override
            protected void onSuccess(FaPiaoListBean faPiaoListBean) {
                if (mView!=null){
                    mView.getDataSuccess(faPiaoListBean);
                }
            }
        });
    }
}
