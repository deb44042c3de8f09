package com.valroto.user.home.bean;

/**
 * Reply of placing an order: what the pay screen needs.
 */
public class ConfirmOrderTiBean {
    private String order_sn;
    private String money;
    private String str;
    private String advance_money;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMoney() {
        return money;
    }

    public String getStr() {
        return str;
    }

    public String getAdvance_money() {
        return advance_money;
    }
}
