/*
 * Pairs a View and a Presenter for the invoice title form. The presenter loads the existing data,
 * adds or edits a title, and applies a title to a temporary order. The view gets one callback for
 * each of these results.
 */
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

        void addLookUp(String type, String title, String identity_number, String license_number, String address,
                       String mobile, String bank_name, String bank_card, String email, String extra);

        /**
         * Takes the same ten fields as addLookUp, led by the id of the title being edited.
         */
        void editLookUp(String id, String type, String title, String identity_number, String license_number,
                        String address, String mobile, String bank_name, String bank_card, String email,
                        String extra);

        /**
         * is_invoice is passed as a string, not a boolean.
         */
        void use(String temporary_id, String is_invoice, String invoice_id);

        void getData();
    }
}
