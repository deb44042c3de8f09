/*
 * Declares an unpaged pair: getData has no arguments, and getDataSussess receives the whole
 * InvalidCouponsBean at once.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.InvalidCouponsBean;

public interface InvalidCouponsContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(InvalidCouponsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
