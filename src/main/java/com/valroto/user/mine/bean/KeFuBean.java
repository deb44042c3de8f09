package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Customer service topics.
 */
public class KeFuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
