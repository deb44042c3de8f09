/*
 * Declares a pair whose argument-free getData answers getDataSuccess with a FaPiaoListBean, the
 * type KaiPiaoFragmentContract also uses.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface KaiPiaoTaiTouContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(FaPiaoListBean listBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
