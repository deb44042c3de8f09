/*
 * Declares the view/presenter pair for saving an address. Both addAddress and editAddress take the
 * location, coordinates, floor and contact fields as strings, and both report through the single
 * addSuccess callback.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface AddAddressContract extends BaseContract {
    interface View extends BaseView {

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addAddress(String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile);
        void editAddress(String id,String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile);
    }
}
