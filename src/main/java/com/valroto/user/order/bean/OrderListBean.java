/*
 * Holds one page of an order list tab as rows of display strings (type, car, status, time) and
 * place names, plus a client-side open flag per row that is read and set through getOpen and
 * setOpen.
 */
package com.valroto.user.order.bean;

import java.util.List;

/**
 * Orders of one list tab, one page.
 */
public class OrderListBean {
    /**
     * Stays null when nothing fills it; nothing here replaces a missing list with an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike OrderInfoBean, start and end are place names and passing is a list of names.
     */
    public static class DataBean {
        private String order_sn;
        private String type_str;
        private String car_title;
        private String status_str;
        private String use_time;
        private String start;
        private String end;
        /**
         * The getter hands out this same list, so a change made through it changes the row.
         */
        private List<String> passing;
        /**
         * Client-side: waypoints shown.
         */
        private boolean open;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getType_str() {
            return type_str;
        }

        public String getCar_title() {
            return car_title;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public List<String> getPassing() {
            return passing;
        }

        /**
         * open is a plain field that starts false, so each row starts with its waypoints hidden
         * until setOpen(true).
         */
        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
