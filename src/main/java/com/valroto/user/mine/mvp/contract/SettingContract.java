/*
 * Declares a settings pair with three calls: quit answers quitSuccess, shouFei by a type string
 * answers shouFeiSuccess with a ShouFeiBean, and share answers getShareMess with a ShareBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.ShareBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.entrance.bean.ShouFeiBean;

public interface SettingContract extends BaseContract {
    interface View extends BaseView {

        void quitSuccess();

        void shouFeiSuccess(ShouFeiBean shouFeiBean);

        void getShareMess(ShareBean shareBean);
    }

    interface Presenter extends BasePresenter<View> {
        void quit();

        void shouFei(String type);

        void share();
    }
}
