/*
 * Holds one page of message summaries. Entries carry a short description rather than the HTML body
 * that MessageInfoBean holds.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Messages, one page.
 */
public class MessageListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is kept as a string.
         */
        private String id;
        private String title;
        private String description;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
