/*
 * Plain holder for an order's state: wait and limit texts, timing strings, type and can_alert as
 * ints, status and push count as strings, coordinates, car title and wait pricing. Each method
 * only reads or stores one field, and nothing is checked or converted.
 */
package com.valroto.user.home.bean;

import java.util.List;

public class OrderChangeBean {
    private String wait_str;
    /**
     * getLimit_str returns this same list, not a copy, so a caller that modifies it changes the
     * bean. It is null until set.
     */
    private List<String> limit_str;

    public String getWait_str() {
        return wait_str;
    }

    public void setWait_str(String wait_str) {
        this.wait_str = wait_str;
    }

    public List<String> getLimit_str() {
        return limit_str;
    }

    public void setLimit_str(List<String> limit_str) {
        this.limit_str = limit_str;
    }

    private String all_time;
    /**
     * type and can_alert are ints and read 0 when never set, while every String field reads null.
     */
    private int type;
    private String status;
    private String push_num;
    /**
     * The coordinates are kept as strings and never parsed here.
     */
    private String longitude;
    private String latitude;
    private String car_title;
    private int can_alert;
    /**
     * over_time, wait_free, wait_price and wait_price_desc are stored as raw strings, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String over_time;
    private String wait_free;
    private String wait_price;
    private String wait_price_desc;

    public String getAll_time() {
        return all_time;
    }

    public void setAll_time(String all_time) {
        this.all_time = all_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPush_num() {
        return push_num;
    }

    public void setPush_num(String push_num) {
        this.push_num = push_num;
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

    public String getCar_title() {
        return car_title;
    }

    public void setCar_title(String car_title) {
        this.car_title = car_title;
    }

    public int getCan_alert() {
        return can_alert;
    }

    public void setCan_alert(int can_alert) {
        this.can_alert = can_alert;
    }

    public String getOver_time() {
        return over_time;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public String getWait_free() {
        return wait_free;
    }

    public void setWait_free(String wait_free) {
        this.wait_free = wait_free;
    }

    public String getWait_price() {
        return wait_price;
    }

    public void setWait_price(String wait_price) {
        this.wait_price = wait_price;
    }

    public String getWait_price_desc() {
        return wait_price_desc;
    }

    public void setWait_price_desc(String wait_price_desc) {
        this.wait_price_desc = wait_price_desc;
    }
}
