/*
 * Holds the used and expired coupons in one list, together with the two counts, which arrive as
 * strings. Each entry reuses the coupon fields of CouponsBean.NotBean and adds type to tell used
 * from expired.
 */
package com.valroto.user.mine.bean;

import com.valroto.user.home.bean.CouponsBean;
import java.util.List;

/**
 * Used and expired coupons.
 */
public class InvalidCouponsBean {
    private String used_num;
    private String over_num;
    private List<DataBean> data;

    public String getUsed_num() {
        return used_num;
    }

    public String getOver_num() {
        return over_num;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * type 1 is used, otherwise expired.
     */
    public static class DataBean extends CouponsBean.NotBean {
        /**
         * An int, so an entry without a type reads as 0 and counts as expired.
         */
        private int type;

        public int getType() {
            return type;
        }
    }
}
