package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface AddAddressContract extends BaseContract {
    interface View extends BaseView {

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addAddress(String name, String tel, String sheng, String shi, String qu, String address, String diliweizhi);
        /**
         * Same fields as addAddress in the same order, with the record id placed first.
         */
        void editAddress(String id,String name, String tel, String sheng, String shi, String qu, String address, String diliweizhi);
    }
}
