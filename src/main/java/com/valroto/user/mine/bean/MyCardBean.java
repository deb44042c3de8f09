package com.valroto.user.mine.bean;

/**
 * A bank card of the user (an element of a JSON array reply).
 */
public class MyCardBean {
    private String bank;
    private String card_nums;

    public String getBank() {
        return bank;
    }

    public String getCard_nums() {
        return card_nums;
    }
}
