package com.valroto.user.bean;

/**
 * What the settings screen shares: a web link with title, text and picture.
 */
public class ShareBean {
    private String title;
    private String description;
    private String share_img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getUrl() {
        return url;
    }
}
