/*
 * Shows the settings screen and turns each row tap into either a direct navigation or a presenter
 * request whose reply comes back through the SettingContract.View callbacks. The account row and
 * the three agreement rows navigate at once, the agreement rows using URLs read from
 * App.getModel(). The fee row, share row and quit button go to SettingPresenter, which answers
 * with shouFeiSuccess, getShareMess or quitSuccess. Only those callbacks open the fee text page,
 * start the WeChat share, or clear the login and close. The account screen is started for a result
 * so that an OK result closes this screen too.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.bean.ShareBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.entrance.bean.ShouFeiBean;
import com.valroto.user.home.activity.WebViewTextActivity;
import com.valroto.user.mine.mvp.contract.SettingContract;
import com.valroto.user.mine.mvp.presenter.SettingPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 设置: account security, fee rules, the agreement pages, sharing the app and logging out. Logging
 * out (or deleting the account in AccountActivity) clears the login and goes back to the Mine tab.
 */
@Route(path = "/mine/SettingActivity", extras = Router.NEED_LOGIN)
public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View {

    /**
     * Request code for AccountActivity; onActivityResult matches on it so results of other
     * launches are ignored.
     */
    private static final int REQUEST_ACCOUNT = 1;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @Override
    protected void initWidget() {
        // Only the left button is handled; other title bar actions do nothing here.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * All seven ids share one handler; an id listed here also needs a case in the switch below, or
     * its tap is bound but does nothing.
     */
    @OnClick({R.id.ll_account, R.id.ll_fee, R.id.ll_treaty, R.id.ll_privacy, R.id.ll_about, R.id.ll_share, R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account:
                // Started for a result so onActivityResult can close this screen once the account
                // screen reports OK.
                startActivityForResult(new Intent(this, AccountActivity.class), REQUEST_ACCOUNT);
                break;
            case R.id.ll_fee:
                // Business type 1, the ordinary booking.
                mPresenter.shouFei("1");
                break;
            case R.id.ll_treaty:
                // The three agreement rows read their URL from App.getModel() at tap time and pass
                // it on without any check.
                openPage(App.getModel().getUser_treaty());
                break;
            case R.id.ll_privacy:
                openPage(App.getModel().getPrivacy_policy());
                break;
            case R.id.ll_about:
                openPage(App.getModel().getAbout_us());
                break;
            case R.id.ll_share:
                // Only the share content is fetched here; the share itself starts in getShareMess
                // once the reply arrives.
                mPresenter.share();
                break;
            case R.id.tv_quit:
                // The login is cleared only in quitSuccess, after the server confirms the logout,
                // so a failed request leaves the stored login untouched.
                mPresenter.quit();
                break;
        }
    }

    /**
     * Opens a URL in the simple web page of the entrance module through its ARouter path, passing
     * it as the "url" extra.
     */
    private void openPage(String url) {
        ARouter.getInstance()
                .build("/entrance/SimpleWebViewActivity")
                .withString("url", url)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so any other handling of results still runs before this
        // screen may finish.
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK: the account was deleted.
        if (requestCode == REQUEST_ACCOUNT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void quitSuccess() {
        // The stored login is cleared before finishing, so the screens shown next no longer see
        // it.
        App.getModel().clear();
        ToastUtils.showShort("已退出登录");
        finish();
    }

    @Override
    public void shouFeiSuccess(ShouFeiBean shouFeiBean) {
        Bundle bundle = new Bundle();
        bundle.putString("content", shouFeiBean.getContent());
        // The fee rules text reaches WebViewTextActivity under the "content" key.
        gotoActivity(WebViewTextActivity.class, false, bundle);
    }

    @Override
    public void getShareMess(ShareBean shareBean) {
        // Sharing targets WeChat only, so without that app installed the share is not attempted
        // and a toast explains why.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("本地需要安装微信客户端");
            return;
        }
        // Builds a web link card from the server reply: the link, its title, a thumbnail image
        // loaded from share_img, and the description.
        UMWeb web = new UMWeb(shareBean.getUrl());
        web.setTitle(shareBean.getTitle());
        web.setThumb(new UMImage(this, shareBean.getShare_img()));
        web.setDescription(shareBean.getDescription());
        // The outcome is reported through shareListener as a toast.
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * onStart does nothing; each of the other three callbacks shows one toast for success, failure
     * or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    @Override
    public SettingContract.Presenter createPresenter() {
        // A new presenter per activity; createView returns the activity itself as its view.
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting;
    }
}
