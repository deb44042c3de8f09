/*
 * Holds nine string fields, each set and read through a plain getter and setter with no checks or
 * conversions, so any field never set stays null.
 */
package com.valroto.user.mine.bean;

public class InviteFriendBean {


    /**
     * poster_img : string #海报
     * background : string #海报背景
     * share_img : string #分享配图
     * mini_type : string #openid：用户返回小程序openid 和 qrcode：下返回小程序码
     * mini_ghid : string #小程序原始id
     * mini_path : string #小程序路径
     * title : string #标题
     * description : string #描述
     */

    private String poster_img;
    private String background;
    private String share_img;
    /**
     * Stored as a free string; nothing here limits it to the two values the comment above lists.
     */
    private String mini_type;
    private String mini_ghid;
    /**
     * Not in the field list above, but handled exactly like the other fields.
     */
    private String mini_name;
    private String mini_path;
    private String title;
    private String description;

    /**
     * Getters return the stored value or null; no default is put in its place.
     */
    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getMini_type() {
        return mini_type;
    }

    public void setMini_type(String mini_type) {
        this.mini_type = mini_type;
    }

    public String getMini_name() {
        return mini_name;
    }

    public void setMini_name(String mini_name) {
        this.mini_name = mini_name;
    }

    public String getMini_ghid() {
        return mini_ghid;
    }

    public void setMini_ghid(String mini_ghid) {
        this.mini_ghid = mini_ghid;
    }

    public String getMini_path() {
        return mini_path;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same plain accessor pair as the rest, only placed last in the class.
     */
    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
