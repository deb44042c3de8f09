package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.AddLookUpBean;

/**
 * Adds or edits an invoice title and, for an order, applies it to the temporary order.
 */
public interface AddLoolUpContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(FaPiaoListBean bean);

        /**
         * Add and edit both answer here.
         */
        void addSuccess(AddLookUpBean bean);

        void useSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void addLookUp(String contacts, String phone, String company_name, String tax_identification_number, String collecting_bank,
                       String deposit_bank, String open_bank_account, String invoice_type, String operatorId, String invoice_email);

        void editLookUp(String invoice_id, String contacts, String phone, String company_name, String tax_identification_number,
                        String collecting_bank, String deposit_bank, String open_bank_account, String invoice_type, String operatorId,
                        String invoice_email);

        /**
         * Called as use(temporary_id, is_invoice, invoice_id).
         */
        void use(String invoice_id, String company_id, String branch_id);

        void getData();
    }
}
