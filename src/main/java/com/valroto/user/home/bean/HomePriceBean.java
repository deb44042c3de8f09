/*
 * Holds index_temporary_id, money and all_money as strings with getters and setters. The amounts
 * are not parsed or checked here, so their format is whatever the setter receives.
 */
package com.valroto.user.home.bean;

public class HomePriceBean {
    private String index_temporary_id;

    public String getIndex_temporary_id() {
        return index_temporary_id;
    }

    public void setIndex_temporary_id(String index_temporary_id) {
        this.index_temporary_id = index_temporary_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String money;

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    private String all_money;
}
