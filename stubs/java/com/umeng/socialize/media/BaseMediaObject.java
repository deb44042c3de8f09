/* Stand-in for Umeng share (media.BaseMediaObject): share content; nothing is shared here, so it keeps nothing. */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
