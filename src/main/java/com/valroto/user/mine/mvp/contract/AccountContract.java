/*
 * Pairs a view and presenter for an account screen: getData answers getDataSussess with a
 * MyInfoBean, and zhuxiao answers zhuXiaoSussess with no data.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface AccountContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MyInfoBean bean);

        void zhuXiaoSussess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void zhuxiao();
    }
}
