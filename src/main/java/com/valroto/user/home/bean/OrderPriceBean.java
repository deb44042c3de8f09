/*
 * Holds the price texts of a placed order: money, all_money and coupon_money, each with only a
 * getter.
 */
package com.valroto.user.home.bean;

/**
 * Price of a placed order.
 */
public class OrderPriceBean {
    private String money;
    private String all_money;
    private String coupon_money;

    public String getMoney() {
        return money;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }
}
