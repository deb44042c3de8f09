/*
 * Splits a draft order's coupons into a usable list and an unusable list, each with a count kept
 * as text. The usable type extends the unusable one and adds an id and a client-side check flag.
 * Both types therefore share the title, expiry, minimum spend and amount fields.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Coupons for a draft order: those it can use and those it cannot.
 */
public class CouponsBean {
    /**
     * The counts are separate strings; nothing here ties them to the sizes of the two lists.
     */
    private String can_num;
    private String not_num;
    private List<CanBean> can;
    private List<NotBean> not;

    public String getCan_num() {
        return can_num;
    }

    public String getNot_num() {
        return not_num;
    }

    public List<CanBean> getCan() {
        return can;
    }

    public List<NotBean> getNot() {
        return not;
    }

    /**
     * One coupon; coupon_type 1 is a fixed amount, otherwise a discount.
     */
    public static class NotBean {
        private String title;
        private String end_time;
        private String min_money;
        private int coupon_type;
        private String coupon_money;
        private String discount;

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMin_money() {
            return min_money;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getDiscount() {
            return discount;
        }
    }

    /**
     * A usable coupon; id is its coupon_log_id.
     */
    public static class CanBean extends NotBean {
        private String id;
        /**
         * Client-side selection.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Only this flag can change after the object is built; every other coupon field has just a
         * getter.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
