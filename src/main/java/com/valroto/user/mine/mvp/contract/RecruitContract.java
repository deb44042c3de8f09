/*
 * Declares an unpaged pair whose argument-free getData answers getDataSussess with a RecruitBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.RecruitBean;

public interface RecruitContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(RecruitBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
