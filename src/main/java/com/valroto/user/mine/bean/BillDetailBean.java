/*
 * Holds one page of wallet bill entries as parsed from the reply, each with its extra text,
 * creation time and amount.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Wallet bills, one page.
 */
public class BillDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String extra;
        private String create_time;
        /**
         * Kept as a string as received; no arithmetic is done on it here.
         */
        private String money;

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
