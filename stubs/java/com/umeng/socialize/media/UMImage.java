/* Stand-in for Umeng share (media.UMImage): an image to share; nothing is shared here. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    public UMImage(Context context, String url) {
    }
}
