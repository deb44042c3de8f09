package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Banks a card can be added for.
 */
public class BankListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }
    }
}
