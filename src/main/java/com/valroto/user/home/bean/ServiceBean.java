/*
 * Holds a draft order's extra services, each with an int checked flag that has a setter so the
 * client can toggle it. It also holds the rules page URL and an is_move int flag, both read
 * through getters only.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Extra services of a draft order; url is the pricing rules page.
 */
public class ServiceBean {
    private String url;
    private int is_move;
    private List<DataBean> data;

    public String getUrl() {
        return url;
    }

    public int getIs_move() {
        return is_move;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String desc;
        private int checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getChecked() {
            return checked;
        }

        /**
         * The checked flag is the only value of a service that the client can change.
         */
        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
