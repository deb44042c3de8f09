/*
 * Holds one page of withdrawal records; each carries its title, amount and time as strings, plus a
 * numeric status.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Withdrawals, one page.
 */
public class CashDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String money;
        private String create_time;
        /**
         * 0 processing, 1 done, otherwise failed.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * An int field starts at 0, so a record parsed without a status reads as processing.
         */
        public int getStatus() {
            return status;
        }
    }
}
