/*
 * Declares a minimal pair: getData takes no arguments and getDataSussess receives no data.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface EditNameContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
