/*
 * Stand-in for Umeng share/login (com.umeng.socialize.UMShareAPI), a service not rebuilt here. The setting
 * valroto.wechat ("<uid>" or "<uid>,<name>") says that WeChat is installed with that user signed in: a WeChat
 * authorisation or profile request then reports onStart and onComplete (uid, openid and unionid all the setting's uid,
 * name, iconurl) on the main thread. Without it WeChat is not installed, and every platform authorisation or profile
 * request reports onStart then onError on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The WeChat user of the setting valroto.wechat: {uid} or {uid, name}; null when WeChat is not installed. */
    private static String[] wechatUser() {
        String user = System.getProperty("valroto.wechat", "");
        return user.isEmpty() ? null : user.split(",", 2);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN && wechatUser() != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] user = wechatUser();
        if (platform != SHARE_MEDIA.WEIXIN || user == null) {
            refuse(platform, listener);
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("uid", user[0]);
        info.put("openid", user[0]);
        info.put("unionid", user[0]);
        info.put("name", user.length > 1 ? user[1] : "");
        info.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 0, info);
        });
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getPlatformInfo(activity, platform, listener);
    }

    private static void refuse(SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 0, new IllegalStateException(platform + " is not installed"));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
