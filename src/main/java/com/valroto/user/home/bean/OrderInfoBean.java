/*
 * Holds what is read about an order while it is tracked: its number, status code and text, times,
 * vehicle, and money and coupon amounts. It also holds flags such as can_cancel and can_evaluate,
 * the start, end and passing points, detail rows, images and the driver. Points reuse StartBean;
 * PassingDTO adds is_arrive, while next_point is a plain StartBean without it.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Detail of an order while it is tracked; status is a numeric string.
 */
public class OrderInfoBean {
    private String order_sn;
    /**
     * A string, so compare it as text or parse it before any numeric check.
     */
    private String status;
    private String status_str;
    private String use_time;
    private String car_title;
    private String money;
    /**
     * money, all_money and coupon_money are separate texts; nothing here checks that they add up.
     */
    private String all_money;
    private String coupon_money;
    private String pay_str;
    private String pay_desc;
    /**
     * These flags are strings, so a check must compare text rather than test a boolean.
     */
    private String can_cancel;
    private String can_evaluate;
    private String service_tel;
    private String order_cancel_free_time;
    private String push_num;
    /**
     * Epoch seconds.
     */
    private String arrive_time;
    private String wait_free;
    /**
     * Start and end use PassingDTO, so they carry is_arrive like the passing points.
     */
    private PassingDTO start;
    private PassingDTO end;
    /**
     * The point the driver is heading to.
     */
    private StartBean next_point;
    private List<PassingDTO> passing;
    private List<DetailBean> detail;
    private List<String> order_imgs;
    /**
     * Check DriverBean's id, not only null, to know whether a driver has taken the order.
     */
    private DriverBean driver;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getCar_title() {
        return car_title;
    }

    public String getMoney() {
        return money;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getPay_str() {
        return pay_str;
    }

    public String getPay_desc() {
        return pay_desc;
    }

    public String getCan_cancel() {
        return can_cancel;
    }

    public String getCan_evaluate() {
        return can_evaluate;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getOrder_cancel_free_time() {
        return order_cancel_free_time;
    }

    public String getPush_num() {
        return push_num;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getWait_free() {
        return wait_free;
    }

    public PassingDTO getStart() {
        return start;
    }

    public PassingDTO getEnd() {
        return end;
    }

    public StartBean getNext_point() {
        return next_point;
    }

    public List<PassingDTO> getPassing() {
        return passing;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public List<String> getOrder_imgs() {
        return order_imgs;
    }

    public DriverBean getDriver() {
        return driver;
    }

    /**
     * A point of the order; is_arrive "1" once the driver has served it.
     */
    public static class PassingDTO extends StartBean {
        /**
         * Same field as DanWeiOrderInfoBean's point type, but a separate class, so the two are not
         * interchangeable.
         */
        private String is_arrive;

        public String getIs_arrive() {
            return is_arrive;
        }
    }

    public static class DetailBean {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * id "0" while no driver has the order.
     */
    public static class DriverBean {
        private String id;
        private String real_name;
        private String avatar;
        private String mobile;
        private String car_number;
        /**
         * Score is text here, unlike the float star in DriverCommentBean.
         */
        private String score;
        /**
         * The driver position is two strings, which must be parsed before they can be used as
         * numbers.
         */
        private String longitude;
        private String latitude;

        public String getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCar_number() {
            return car_number;
        }

        public String getScore() {
            return score;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
