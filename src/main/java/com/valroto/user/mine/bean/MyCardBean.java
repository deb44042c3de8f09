package com.valroto.user.mine.bean;

/**
 * A bank card of the user (an element of a JSON array reply).
 */
public class MyCardBean {
    private String bank_card_id;
    private String bank;
    private String bank_user_name;
    private String card_nums;

    public String getBank_card_id() {
        return bank_card_id;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getCard_nums() {
        return card_nums;
    }
}
