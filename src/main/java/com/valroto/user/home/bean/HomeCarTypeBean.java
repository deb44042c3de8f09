/*
 * Holds the vehicle types of one home tab, each with size and load texts and a list of specs. A
 * spec adds a boolean client-side check to the inherited SpecChooseBean fields. Unlike the
 * confirm-order vehicles, these types have no checked flag or road money of their own.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Vehicle types for a home tab.
 */
public class HomeCarTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String car_id;
        private String title;
        private String img;
        private String load;
        private String lwh;
        private String volume;
        private List<CarSpecBean> car_spec;

        public String getCar_id() {
            return car_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getLoad() {
            return load;
        }

        public String getLwh() {
            return lwh;
        }

        public String getVolume() {
            return volume;
        }

        public List<CarSpecBean> getCar_spec() {
            return car_spec;
        }

        public static class CarSpecBean extends SpecChooseBean {
            /**
             * Client-side selection.
             */
            private boolean check;

            /**
             * False unless setCheck has been called, as Java starts boolean fields at false.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
