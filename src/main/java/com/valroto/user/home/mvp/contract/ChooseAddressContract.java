package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface ChooseAddressContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The address is split into province, city and district. addSuccess carries no data back.
         */
        void addAddress(String member_name, String member_phone, String province, String city, String district, String building_name, String code);
    }
}
