/*
 * Holds the customer service reply: one phone number for the whole page and a list of topics, each
 * a title with its content text.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Customer service topics.
 */
public class KeFuBean {
    private String tel;
    private List<DataBean> data;

    public String getTel() {
        return tel;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
