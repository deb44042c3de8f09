/*
 * Holds one page of users who joined with the invite code, each with an avatar, a real name and a
 * creation time, all strings.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Users who joined with the invite code, one page.
 */
public class MySubBean {
    /**
     * Parsed from the "data" key; entries carry real_name where MyGetBean has a title.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String real_name;
        private String create_time;

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
