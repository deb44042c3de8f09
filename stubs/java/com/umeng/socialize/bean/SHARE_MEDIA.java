/* Stand-in for Umeng share (bean.SHARE_MEDIA): the share platforms (only WeChat is used). */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
