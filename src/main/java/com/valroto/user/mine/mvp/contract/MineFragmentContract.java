/*
 * Declares a pair with two calls: getData answers getDataSussess with a MineMessBean, and getShare
 * by id answers getShareSuccess with an InviteFriendBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.MineMessBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.InviteFriendBean;

public interface MineFragmentContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MineMessBean bean);

        void getShareSuccess(InviteFriendBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void getShare(String id);
    }
}
