/*
 * Declares a list pair whose argument-free getData answers getDataSussess with an ArrayList of
 * ChongListBean rather than a wrapper bean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.ChongListBean;

import java.util.ArrayList;

public interface ChongListContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(ArrayList<ChongListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
