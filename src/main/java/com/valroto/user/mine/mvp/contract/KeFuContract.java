/*
 * Declares a pair whose argument-free getData answers getDataSussess with a KeFuBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.KeFuBean;

public interface KeFuContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(KeFuBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
