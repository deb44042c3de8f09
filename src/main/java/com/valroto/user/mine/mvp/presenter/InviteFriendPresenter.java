/*
 * Fetches the invite-friend data through the shared MineModel instance and hands the parsed
 * InviteFriendBean to the attached view. getData returns at once, and the result arrives later in
 * the observer callback.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.InviteFriendBean;
import com.valroto.user.mine.mvp.contract.InviteFriendContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.View> implements InviteFriendContract.Presenter {

    @Override
    public void getData() {
        // The observer is built with the current mView and the bean class so the response can be
        // parsed into an InviteFriendBean. Only the success path is overridden, so a failed
        // request produces no view callback from this class.
        MineModel.getInstance().inviteFriend(new BaseObserver<BaseResponse, InviteFriendBean>(mView, InviteFriendBean.class, false) {
            @Override
            protected void onSuccess(InviteFriendBean bean) {
                // mView is read when the response arrives rather than when the request was sent,
                // so it is checked at that point before the view is updated.
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }

            }
        });
    }
}
