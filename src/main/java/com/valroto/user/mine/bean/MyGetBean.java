/*
 * Holds one page of invited people, each with an avatar, a title and a creation time, all strings.
 */
package com.valroto.user.mine.bean;

import java.util.List;

/**
 * Invited people, one page.
 */
public class MyGetBean {
    /**
     * Parsed from the "list" key, unlike MySubBean, which reads "data".
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String title;
        private String create_time;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
