/*
 * Carries a money string, a list of nested bank entries and two integer status flags, each behind
 * a plain getter and setter. The nested BanKListBean holds one bank entry's strings plus an
 * integer is_def. Nothing is checked or derived, so each value is stored and returned exactly as
 * set.
 */
package com.valroto.user.mine.bean;

import java.util.List;

public class CashInfoBean {

    /**
     * bank_list : [{"bank":"农业银行","id":2,"is_def":0}]
     */

    private String money;
    /**
     * Stays null until setBank_list is called; the getter returns the stored list itself, so
     * callers share and can change it.
     */
    private List<BanKListBean> bank_list;

    /**
     * Both status ints default to 0 when never set.
     */
    private int wechat_status;
    private int alipay_status;

    public List<BanKListBean> getBank_list() {
        return bank_list;
    }

    public void setBank_list(List<BanKListBean> bank_list) {
        this.bank_list = bank_list;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWechat_status() {
        return wechat_status;
    }

    public void setWechat_status(int wechat_status) {
        this.wechat_status = wechat_status;
    }

    public int getAlipay_status() {
        return alipay_status;
    }

    public void setAlipay_status(int alipay_status) {
        this.alipay_status = alipay_status;
    }

    /**
     * One bank entry; id is held as a String and is_def as an int that defaults to 0.
     */
    public static class BanKListBean {
        /**
         * bank : 农业银行
         * bank_name
         * card_nums
         * id : 2
         * is_def : 0
         */

        private String bank;
        private String bank_name;
        private String card_nums;
        private String id;
        private int is_def;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public int getIs_def() {
            return is_def;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_nums() {
            return card_nums;
        }

        public void setCard_nums(String card_nums) {
            this.card_nums = card_nums;
        }
    }
}
