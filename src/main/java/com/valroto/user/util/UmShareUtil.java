/*
 * Wraps the UMeng share SDK for one Activity: WeChat user info, mini-program shares and image
 * shares. The constructor casts the Context to Activity, so any other Context type throws
 * ClassCastException. It builds the ShareAction, the UMShareAPI handle and a loading popup that
 * both listeners use. Each public action first checks that the WeChat client is installed, and
 * shows a toast otherwise. Both listeners show the popup on start and dismiss it on every outcome;
 * release forwards to UMShareAPI.release.
 */
package com.valroto.user.util;

import android.app.Activity;
import android.content.Context;

import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.Map;

public class UmShareUtil {
    private ShareAction shareAction;
    private UMShareAPI shareAPI;
    /**
     * Set by getPlatform or the setter and read only on auth success; if it is null, that callback
     * is skipped.
     */
    private OnPlatformListener onPlatformListener;
    private LoadingPopupView xPopup;
    private final Context context;

    public UmShareUtil(Context context) {
        if (shareAction == null) {
            shareAction = new ShareAction((Activity) context);
        }
        if (shareAPI == null) {
            shareAPI = UMShareAPI.get((Activity) context);
        }
        if (xPopup == null) {
            xPopup = new XPopup.Builder((Activity) context).asLoading("加载中");
        }
        this.context = context;
    }

    /**
     * The listener is stored before the request so it is in place when the SDK calls
     * umAuthListener.
     */
    public void getPlatform(OnPlatformListener onPlatformListener) {
        this.onPlatformListener = onPlatformListener;
        if (shareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            shareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, umAuthListener);
        } else {
            ToastUtils.showShort("本地需要安装微信客户端");
        }
    }

    public void shareMinApp(String img, String title, String descr, String url, String appId, String index) {
        if (shareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            //创建小程序对象
            UMMin umMin = new UMMin("https://www.share-site.example/");
            //兼容低版本的网页链接
            //小程序消息封面图片
            umMin.setThumb(new UMImage(context, img));
            //小程序消息title
            umMin.setTitle(title);
            //小程序消息描述
            umMin.setDescription(descr);
            //小程序页面路径
            umMin.setPath(url);
            //小程序原始id,在微信平台查询
            umMin.setUserName(appId);
            //小程序新增配置 默认是 正式版
            // 0 :正式版本 1: 测试版本 2: 开发调试版本
            if ("1".equals(index)) Config.setMiniTest();
            // Index "1" selects the test build and "2" the preview build; any other value,
            // including null, leaves Config untouched.
            if ("2".equals(index)) Config.setMiniPreView();
            shareAction.withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        } else {
            ToastUtils.showShort("本地需要安装微信客户端");
        }
    }


    public void shareImg(String share_title, String img_url, SHARE_MEDIA share_media) {
        if (shareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            //创建图片资源
            UMImage umImage = new UMImage(context, img_url);
            // The single ShareAction built in the constructor is reused for every share, with its
            // text, media, platform and callback set again on each call.
            shareAction.withText(share_title).withMedia(umImage).setPlatform(share_media)
                    .setCallback(shareListener).share();
        } else {
            ToastUtils.showShort("本地需要安装微信客户端");
        }
    }

    /**
     * Field initializers run before the constructor body, but xPopup is read only when a callback
     * fires, by which time the constructor has assigned it.
     */
    private final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            xPopup.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The isShow check avoids dismissing a popup that is already closed.
            if (xPopup.isShow()) xPopup.dismiss();
            // The uid, name and iconurl entries of the auth map are forwarded in that order, and a
            // missing key yields null.
            if (onPlatformListener != null)
                onPlatformListener.OnSuccess(map.get("uid"), map.get("name"), map.get("iconurl"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (xPopup.isShow()) xPopup.dismiss();
            ToastUtils.showShort("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (xPopup.isShow()) xPopup.dismiss();
            ToastUtils.showShort("授权取消");
        }
    };

    public void release() {
        shareAPI.release();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            xPopup.show();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A successful share only closes the popup, with no toast.
            if (xPopup.isShow()) xPopup.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (xPopup.isShow()) xPopup.dismiss();
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (xPopup.isShow()) xPopup.dismiss();
            ToastUtils.showShort("分享取消");
        }
    };

    public OnPlatformListener getOnPlatformListener() {
        return onPlatformListener;
    }

    public void setOnPlatformListener(OnPlatformListener onPlatformListener) {
        this.onPlatformListener = onPlatformListener;
    }

    /**
     * Receives the WeChat user's uid, name and icon URL after authorization succeeds.
     */
    public interface OnPlatformListener {
        void OnSuccess(String uid, String name, String icon);
    }

}
