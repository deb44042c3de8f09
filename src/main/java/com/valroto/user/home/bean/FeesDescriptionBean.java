/*
 * Holds a total money text and the rows that explain it, each a title, an amount and a
 * description, all as strings.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Fee breakdown of a quote, draft or order.
 */
public class FeesDescriptionBean {
    private List<DetailBean> detail;
    /**
     * Not checked here against the amounts in the rows.
     */
    private String money;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getMoney() {
        return money;
    }

    public static class DetailBean {
        private String title;
        private String money;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }
    }
}
