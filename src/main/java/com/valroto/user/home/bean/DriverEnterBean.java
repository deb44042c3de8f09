/*
 * Holds an int android_check and two URL strings, apk_url and down_url, with plain getters and
 * setters and no validation. android_check reads 0 and the strings null until set.
 */
package com.valroto.user.home.bean;

public class DriverEnterBean {
    private int android_check;
    private String apk_url;
    private String down_url;

    public int getAndroid_check() {
        return android_check;
    }

    public void setAndroid_check(int android_check) {
        this.android_check = android_check;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }
}
