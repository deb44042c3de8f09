/*
 * Stand-in for Umeng share (com.umeng.socialize.ShareAction), a service not rebuilt here: nothing is sent. A share
 * to a platform that UMShareAPI says is installed (WeChat with the setting valroto.wechat) reports onStart then
 * onResult (taken as sent) to the callback on the main thread; any other share reports onStart then onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            if (UMShareAPI.get(null).isInstall(null, platform)) {
                callback.onResult(platform);
            } else {
                callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
        });
    }
}
