/*
 * Holds one address entry with place name, detailed address, floor, coordinates and contact, plus
 * checks over those fields. isEmpty, isNotEmpty and havaLatLon all read the fields through
 * TextUtils.isEmpty, so null and "" count the same.
 */
package com.valroto.user.home.bean;

import android.text.TextUtils;

public class EndBean {
    private String local;

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    private String address;
    private String floor;
    private String longitude;
    private String latitude;
    private String contact_man;
    private String contact_mobile;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    /**
     * Resets every field to "" instead of null, so isEmpty returns true afterwards and the getters
     * return empty strings.
     */
    public void clear() {
        local="";
        address = "";
        floor = "";
        longitude = "";
        latitude = "";
        contact_man = "";
        contact_mobile = "";
    }


    /**
     * True only when all seven fields are empty, so a bean with only a floor set is not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(local) &&
                TextUtils.isEmpty(address) &&
                TextUtils.isEmpty(floor) &&
                TextUtils.isEmpty(longitude) &&
                TextUtils.isEmpty(latitude) &&
                TextUtils.isEmpty(contact_man) &&
                 TextUtils.isEmpty(contact_mobile);
    }

    /**
     * Returns a fixed prompt string when local, address, longitude or latitude is empty, otherwise
     * the literal all. Floor and the contact fields are not checked.
     */
    public String isNotEmpty() {
        if (TextUtils.isEmpty(local) ||
                TextUtils.isEmpty(address) ||
                TextUtils.isEmpty(longitude)
                || TextUtils.isEmpty(latitude)){
            return "请输入卸货地址";
        }else {
            return "all";
        }

    }
    /**
     * True only when both coordinates are non-empty. For example, longitude "120.1" with latitude
     * "" returns false at the second check. The strings are not parsed, so any non-empty text
     * passes.
     */
    public  boolean havaLatLon(){
        if (TextUtils.isEmpty(longitude)){
            return false;
        } else  if (TextUtils.isEmpty(latitude)){
            return false;
        }else {
            return true;
        }
    }
}
