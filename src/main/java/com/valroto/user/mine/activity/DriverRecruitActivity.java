/*
 * Shows a recruiting page whose HTML body, header image and share and download links all come from
 * one RecruitBean fetched by the presenter. initWidget configures the WebView, asks the presenter
 * for data and wires the share and download icons. getDataSussess stores the bean and renders it,
 * and both icon handlers read that stored bean. Sharing goes through the UMeng share API to WeChat
 * and reports its outcome through shareListener, while download hands the apk link to the system.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.bean.RecruitBean;
import com.valroto.user.mine.mvp.contract.RecruitContract;
import com.valroto.user.mine.mvp.presenter.RecruitPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@Route(path = "/mine/DriverRecruitActivity")
public class DriverRecruitActivity extends BaseMvpAcitivity<RecruitContract.View, RecruitContract.Presenter>
        implements RecruitContract.View {
    @BindView(R.id.wb_detail)
    WebView wbDetail;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * Shared state between the data callback and both icon handlers. It is replaced each time
     * getDataSussess runs.
     */
    private RecruitBean recruitBean;

    @Override
    protected void initWidget() {
        // Only the left title-bar button is handled; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });
        // WebView settings are applied before the data request, so they are in place when
        // getDataSussess loads the content.
        initWebView();
        // recruitBean stays null until getDataSussess runs. The share and download handlers below
        // read it and do nothing before then.
        mPresenter.getData();
        // The constant is compared on the left, so a null android_check shows the right-hand row
        // instead of throwing. Only the exact string "1" hides it.
        if ("1".equals(App.getModel().getAndroid_check())) {
            llRight.setVisibility(View.GONE);
        } else {
            llRight.setVisibility(View.VISIBLE);
        }

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat package check runs before the data check. Without WeChat installed
                // the user gets the toast ("the WeChat client must be installed") even when
                // nothing has loaded yet.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast("本地需要安装微信客户端");
                    return;
                }
                if (recruitBean == null) {
                    return;
                }
                // The shared card links to down_url, not apk_url. It takes its title, thumbnail
                // image URL and description from the same bean.
                UMWeb web = new UMWeb(recruitBean.getDown_url());
                web.setTitle(recruitBean.getTitle());
                web.setThumb(new UMImage(DriverRecruitActivity.this, recruitBean.getThumb()));
                web.setDescription(recruitBean.getDescription());
                // Targets the WEIXIN platform only. The success, failure or cancel result comes
                // back through shareListener.
                new ShareAction(DriverRecruitActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                        .setCallback(shareListener).share();
            }
        });

        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data yet, or a null or empty apk_url, makes the tap do nothing. Otherwise
                // ACTION_VIEW lets the system choose what opens the link.
                if (recruitBean != null && !TextUtils.isEmpty(recruitBean.getApk_url())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(recruitBean.getApk_url());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setImmersionBar() {
        // A white status bar with dark icons, so the icons stay readable on the light bar.
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Enables JavaScript, DOM storage, geolocation and file access, and lets scripts open windows.
     * The wide viewport plus overview mode fits wide pages to the screen width, and built-in zoom
     * controls stay off.
     */
    public void initWebView() {
        wbDetail.getSettings().setJavaScriptEnabled(true);
        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wbDetail.getSettings().setDomStorageEnabled(true);
        wbDetail.getSettings().setUseWideViewPort(true);
        wbDetail.getSettings().setLoadWithOverviewMode(true);
        wbDetail.getSettings().setBuiltInZoomControls(false);
        wbDetail.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wbDetail.getSettings().setGeolocationEnabled(true);
        wbDetail.getSettings().setAllowFileAccess(true);
        wbDetail.getSettings().setSavePassword(false);
    }

    @Override
    public RecruitContract.Presenter createPresenter() {
        return new RecruitPresenter();
    }

    @Override
    public void getDataSussess(RecruitBean recruitBean) {
        this.recruitBean = recruitBean;
        // A null base URL loads the HTML as data with no page origin, so relative links in the
        // content resolve against about:blank.
        wbDetail.loadDataWithBaseURL(null, recruitBean.getContent(), "text/html", "UTF-8",
                null);
        // The header image is requested only when top_img is non-empty; otherwise ivImg keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(recruitBean.getTop_img())) {
            Glide.with(this).load(recruitBean.getTop_img()).into(ivImg);
        }
    }

    @Override
    public RecruitContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_driver_recruit;
    }

    /**
     * Created along with the activity. onStart does nothing, and each of the other three callbacks
     * shows a short toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的回调
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            ToastUtils.showShort("分享取消");
        }
    };

}
