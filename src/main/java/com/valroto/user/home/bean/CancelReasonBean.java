package com.valroto.user.home.bean;

import java.util.List;

/**
 * Order cancel reasons; the chosen id is sent as cancel_id.
 */
public class CancelReasonBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
