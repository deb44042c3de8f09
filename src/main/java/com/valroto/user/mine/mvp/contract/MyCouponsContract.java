/*
 * Declares an unpaged pair: argument-free getData answers getDataSussess with a whole
 * MyConponsBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MyConponsBean;

public interface MyCouponsContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MyConponsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
