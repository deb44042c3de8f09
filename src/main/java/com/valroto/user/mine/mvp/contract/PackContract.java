/*
 * Declares a pair whose argument-free getData answers getDataSussess with a MyPackBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MyPackBean;

public interface PackContract extends BaseContract {
    interface View extends BaseView {
        void getDataSussess(MyPackBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
