/*
 * Gathers a city's home screen data: a phone number, a unit text, two images, the gift pack popup,
 * the city's order status, a notice and a default address. Every part is read through getters
 * only. The flags alert and is_can_order and the count num are plain ints, so an unset one reads
 * as 0.
 */
package com.valroto.user.home.bean;

/**
 * Home screen info for a city.
 */
public class HomeInfoBean {
    private String tel;
    private String unit;
    private String image1;
    private String image2;
    private ActivityBean activity;
    private CityInfoBean city_info;
    private NoticeBean notice;
    /**
     * Uses StartBean like the order points, so code that reads a point's fields can read this
     * address as well.
     */
    private StartBean default_address;

    public String getTel() {
        return tel;
    }

    public String getUnit() {
        return unit;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public CityInfoBean getCity_info() {
        return city_info;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public StartBean getDefault_address() {
        return default_address;
    }

    /**
     * The gift pack popup; alert 1 shows it.
     */
    public static class ActivityBean {
        private String id;
        private String img;
        private int alert;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getAlert() {
            return alert;
        }
    }

    public static class CityInfoBean {
        private int is_can_order;
        private int alert;
        private String show_img;

        public int getIs_can_order() {
            return is_can_order;
        }

        public int getAlert() {
            return alert;
        }

        public String getShow_img() {
            return show_img;
        }
    }

    public static class NoticeBean {
        private int alert;
        private String title;
        private String detail;
        /**
         * A count kept as an int, unlike the string counts in CouponsBean.
         */
        private int num;

        public int getAlert() {
            return alert;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public int getNum() {
            return num;
        }
    }
}
