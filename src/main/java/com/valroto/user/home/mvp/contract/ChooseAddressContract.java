package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface ChooseAddressContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The point is given as place, address, coordinates, floor and contact. addSuccess carries
         * no data back.
         */
        void addAddress(String local, String address, String longitude, String latitude, String floor, String contact_man, String contact_mobile);
    }
}
