/* Stand-in for Umeng share (media.UMMin): a WeChat mini-program card to share; nothing is shared here. */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
