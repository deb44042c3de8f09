/*
 * Declares a pair where getData takes no arguments and the view's getDataSuccess receives an
 * InviteFriendBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.InviteFriendBean;

public interface InviteFriendContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(InviteFriendBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
