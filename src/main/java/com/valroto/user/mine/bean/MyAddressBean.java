/*
 * Holds the user's saved addresses; each entry is a StartBean place with the saved address's own
 * id added.
 */
package com.valroto.user.mine.bean;

import com.valroto.user.home.bean.StartBean;
import java.util.List;

/**
 * Saved addresses of the user.
 */
public class MyAddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Extends the place type, so a saved address can be passed wherever a StartBean is expected.
     */
    public static class DataBean extends StartBean {
        private String address_id;

        public String getAddress_id() {
            return address_id;
        }
    }
}
