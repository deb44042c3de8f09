/*
 * Declares a pair with no data either way: getData has no arguments and getDataSussess receives
 * nothing.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface MapAddressContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
