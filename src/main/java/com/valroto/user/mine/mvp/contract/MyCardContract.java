/*
 * Declares a card list pair whose argument-free getData answers getDataSuccess with an ArrayList
 * of MyCardBean, not a wrapper bean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MyCardBean;

import java.util.ArrayList;

public interface MyCardContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(ArrayList<MyCardBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
