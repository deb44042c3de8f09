package com.valroto.user.mine.bean;

/**
 * A recharge preset (an element of a JSON array reply).
 */
public class ChongListBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
