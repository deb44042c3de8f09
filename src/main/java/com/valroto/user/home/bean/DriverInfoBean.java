package com.valroto.user.home.bean;

import java.util.List;

/**
 * Profile of a driver as title and text rows; is_collect 1 while the user keeps the driver as a
 * favourite.
 */
public class DriverInfoBean {
    private String real_name;
    private String avatar;
    private int is_collect;
    private List<InfoBean> info;

    public String getReal_name() {
        return real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_collect() {
        return is_collect;
    }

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
