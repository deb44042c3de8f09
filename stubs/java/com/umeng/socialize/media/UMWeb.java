/* Stand-in for Umeng share (media.UMWeb): a web link to share; nothing is shared here. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
