/*
 * Holds two strings, is_alert_treaty and money, with plain accessors; both stay null until set,
 * and money is kept as text rather than a number.
 */
package com.valroto.user.mine.bean;

public class MyPackBean {

    /**
     * is_alert_treaty : string
     * money : string
     */

    private String is_alert_treaty;
    private String money;

    public String getIs_alert_treaty() {
        return is_alert_treaty;
    }

    public void setIs_alert_treaty(String is_alert_treaty) {
        this.is_alert_treaty = is_alert_treaty;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
