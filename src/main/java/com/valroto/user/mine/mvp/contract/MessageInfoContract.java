/*
 * Declares a single-item pair: getData loads by a string id, and the view receives one
 * MessageInfoBean through getDataSussess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MessageInfoBean;

public interface MessageInfoContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MessageInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
    }
}
