/*
 * Holds the driver recruitment page in one object: the HTML body and header image for display, and
 * the title, description, thumb and two link fields, down_url and apk_url, kept as strings.
 */
package com.valroto.user.mine.bean;

/**
 * Driver recruitment page: HTML content, header image and the share link.
 */
public class RecruitBean {
    private String content;
    private String top_img;
    private String title;
    private String description;
    private String thumb;
    private String down_url;
    private String apk_url;

    public String getContent() {
        return content;
    }

    public String getTop_img() {
        return top_img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getApk_url() {
        return apk_url;
    }
}
