package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.AddLookUpBean;
import com.valroto.user.home.mvp.contract.AddLoolUpContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Manages invoice headers through HomeModel and the home contract, although it lives under the
 * mine package.
 */
public class AddLookUpPresenter extends BasePresenter<AddLoolUpContract.View> implements AddLoolUpContract.Presenter {

    @Override
    public void addLookUp(String contacts, String phone, String company_name, String tax_identification_number, String collecting_bank, String deposit_bank, String open_bank_account, String invoice_type, String operatorId, String invoice_email) {
        // Ten positional strings go out in a fixed order. Swapping two of them still compiles, so
        // keep call sites aligned with this signature.
        HomeModel.getInstance().addLookUp(contacts, phone, company_name, tax_identification_number, collecting_bank, deposit_bank, open_bank_account, invoice_type, operatorId, invoice_email, new BaseObserver<BaseResponse, AddLookUpBean>(mView, AddLookUpBean.class,false) {
            @Override
            protected void onSuccess(AddLookUpBean addLookUpBean) {
                if (mView!=null){
                    mView.addSuccess(addLookUpBean);
                }
            }
        });
    }

    @Override
    public void editLookUp(String invoice_id, String contacts, String phone, String company_name, String tax_identification_number, String collecting_bank, String deposit_bank, String open_bank_account, String invoice_type, String operatorId, String invoice_email) {
        // Editing reuses the addSuccess callback and also receives an AddLookUpBean, so the view
        // handles both results with one handler.
        HomeModel.getInstance().editLookUp(invoice_id, contacts, phone, company_name, tax_identification_number, collecting_bank, deposit_bank, open_bank_account, invoice_type, operatorId, invoice_email, new BaseObserver<BaseResponse, AddLookUpBean>(mView, AddLookUpBean.class,false) {
            @Override
            protected void onSuccess(AddLookUpBean addLookUpBean) {
                if (mView!=null){
                    mView.addSuccess(addLookUpBean);
                }
            }
        });

    }

    @Override
    public void use(String invoice_id, String company_id, String branch_id) {
        // Only invoice_id, company_id and branch_id are sent. The response body is ignored.
        HomeModel.getInstance().useLookUp(invoice_id, company_id, branch_id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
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
        // Fetches the header list that is handed to getDataSuccess.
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
