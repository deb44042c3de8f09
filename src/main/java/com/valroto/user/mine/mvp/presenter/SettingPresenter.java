/*
 * Wraps three separate MineModel requests for the settings screen: logout, the app's share
 * content, and the fee rules for a business type. BaseObserver parses each reply into its type,
 * and a matching view callback receives it only on success. A failed logout therefore never
 * reaches quitSuccess, and the login stays stored. The three requests share no state and can run
 * in any order.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.ShareBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.entrance.bean.ShouFeiBean;
import com.valroto.user.mine.mvp.contract.SettingContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Settings: log out (Member 1014), the app's share content (Member 1015) and the fee rules of a
 * business type (Utils 1003).
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void quit() {
        // The logout reply carries nothing the screen needs, so it is parsed as a plain Object and
        // ignored.
        MineModel.getInstance().quit(new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                // The reply arrives later, so mView is checked before use.
                if (mView != null) {
                    mView.quitSuccess();
                }
            }
        });
    }

    @Override
    public void shouFei(String type) {
        // type is the business type string from the caller, for example "1" from the settings fee
        // row.
        MineModel.getInstance().shouFei(type, new BaseObserver<BaseResponse, ShouFeiBean>(mView, ShouFeiBean.class, false) {
            @Override
            protected void onSuccess(ShouFeiBean bean) {
                if (mView != null) {
                    mView.shouFeiSuccess(bean);
                }
            }
        });
    }

    @Override
    public void share() {
        MineModel.getInstance().share(new BaseObserver<BaseResponse, ShareBean>(mView, ShareBean.class, false) {
            @Override
            protected void onSuccess(ShareBean bean) {
                // getShareMess checks for WeChat itself before sharing, so the reply is passed on
                // as is.
                if (mView != null) {
                    mView.getShareMess(bean);
                }
            }
        });
    }
}
