/*
 * Holds the vehicles a draft order can switch to, each with size, load and price texts and a list
 * of specs. The vehicle and each spec carry their own int checked flag. These two flags are the
 * only fields with setters, so the client moves the selection by editing them; every other value
 * is read as received.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Vehicles the draft order can switch to; checked is 1 on the current one.
 */
public class ConfirmOrderCarBean {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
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
        private String road_money;
        private int checked;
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

        /**
         * Kept as text; any sum with it must be parsed by the caller.
         */
        public String getRoad_money() {
            return road_money;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public List<CarSpecBean> getCar_spec() {
            return car_spec;
        }

        /**
         * Adds a price and a separate checked flag to the inherited spec fields.
         */
        public static class CarSpecBean extends SpecChooseBean {
            private String price;
            private int checked;

            public String getPrice() {
                return price;
            }

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }
        }
    }
}
