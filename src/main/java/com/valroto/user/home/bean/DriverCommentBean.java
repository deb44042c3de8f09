/*
 * Holds one page of driver comments, each a star rating kept as a float and the comment text, read
 * through getters only.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Comments on a driver, one page.
 */
public class DriverCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private float star;
        private String content;

        public float getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }
    }
}
