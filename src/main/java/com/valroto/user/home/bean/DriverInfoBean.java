package com.valroto.user.home.bean;

import java.util.List;

/**
 * Profile of a driver as title and text rows.
 */
public class DriverInfoBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
