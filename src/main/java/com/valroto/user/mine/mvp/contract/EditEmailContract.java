/*
 * Declares an email edit pair: getData loads a MyInfoBean into getDataSussess, and edit sends the
 * email string and answers editSuccess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface EditEmailContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MyInfoBean bean);

        void editSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void edit(String email);
    }
}
