/*
 * Holds the detail of one vehicle type: title, image, load, the lwh value, volume and desc. All
 * are strings with getters only and no setters.
 */
package com.valroto.user.home.bean;

/**
 * Detail of one vehicle type.
 */
public class CarInfoBean {
    private String title;
    private String img;
    private String load;
    private String lwh;
    private String volume;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLoad() {
        return load;
    }

    public String getLwh() {
        return lwh;
    }

    public String getVolume() {
        return volume;
    }

    public String getDesc() {
        return desc;
    }
}
