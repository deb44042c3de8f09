/*
 * Holds the reply for the favourite-driver list: data has one DataBean per driver, with id, name,
 * avatar, plate and score. It has no setters or constructors, so its values come only from
 * whatever fills the private fields.
 */
package com.valroto.user.bean;

import java.util.List;

/**
 * The user's favourite drivers; driver_id is what a pick returns as the order's priority driver.
 */
public class CollectionDriverBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String driver_id;
        private String real_name;
        private String avatar;
        private String car_number;
        /**
         * Kept as a String, so any numeric display or sorting must parse it first.
         */
        private String score;

        public String getDriver_id() {
            return driver_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCar_number() {
            return car_number;
        }

        public String getScore() {
            return score;
        }
    }
}
