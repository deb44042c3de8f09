/*
 * Holds the user's valid coupons; each entry is the shared CouponsBean.NotBean with nothing added.
 */
package com.valroto.user.mine.bean;

import com.valroto.user.home.bean.CouponsBean;
import java.util.List;

/**
 * Valid coupons of the user.
 */
public class MyConponsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends CouponsBean.NotBean {}
}
