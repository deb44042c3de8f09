package com.valroto.user.home.bean;

import java.util.List;

/**
 * Open cities.
 */
public class CityBean {
    /**
     * The entries under "data". The field is null if the reply does not contain it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
