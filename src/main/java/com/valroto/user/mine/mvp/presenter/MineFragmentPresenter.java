/*
 * Backs a screen with two independent requests. getData loads a MineMessBean, and getShare loads
 * share content for a given share_type, parsed into the same InviteFriendBean used by
 * InviteFriendPresenter. Each result goes to its own view callback, and neither request depends on
 * the other.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.MineMessBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.InviteFriendBean;
import com.valroto.user.mine.mvp.contract.MineFragmentContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class MineFragmentPresenter extends BasePresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter {

    @Override
    public void getData() {
        // Only the success path is overridden, so a failure leaves the view without a
        // getDataSussess call.
        MineModel.getInstance().getMineMess(new BaseObserver<BaseResponse, MineMessBean>(mView, MineMessBean.class, false) {
            @Override
            protected void onSuccess(MineMessBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }
            }
        });
    }

    @Override
    public void getShare(String share_type) {
        // share_type is passed unchanged to MineModel.shareInfo. The reply is parsed with the same
        // bean class as the invite screen, so changes to InviteFriendBean affect both screens.
        MineModel.getInstance().shareInfo(share_type, new BaseObserver<BaseResponse, InviteFriendBean>(mView, InviteFriendBean.class, false) {
            @Override
            protected void onSuccess(InviteFriendBean bean) {
                if (mView != null) {
                    mView.getShareSuccess(bean);
                }
            }
        });
    }
}
