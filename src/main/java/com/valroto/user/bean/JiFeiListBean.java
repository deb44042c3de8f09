/*
 * Holds the reply for enterprise pricing. data lists the modes that can be chosen.
 * company_order_type and its text name the current mode, and company_order_data holds the inputs
 * saved for it. Nothing here links the current type to an entry of data; callers compare the
 * strings themselves.
 */
package com.valroto.user.bean;

import java.util.List;

/**
 * Enterprise pricing modes and the inputs saved for the current mode.
 */
public class JiFeiListBean {
    /**
     * Each entry is a mode the user can choose: an id and a title to display.
     */
    private List<DataDTO> data;
    private String company_order_type;
    private String company_order_type_text;
    /**
     * Saved inputs for the current mode; this is the same type that ConfirmOrderBean reuses.
     */
    private CompanyOrderDataBean company_order_data;

    public List<DataDTO> getData() {
        return data;
    }

    public String getCompany_order_type() {
        return company_order_type;
    }

    public String getCompany_order_type_text() {
        return company_order_type_text;
    }

    public CompanyOrderDataBean getCompany_order_data() {
        return company_order_data;
    }

    public static class DataDTO {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Also the type of ConfirmOrderBean.company_order_data.
     */
    public static class CompanyOrderDataBean {
        private List<ArrBean> arr;
        /**
         * The counts and price are kept as Strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String car_num;
        private String num;
        private String price;

        public List<ArrBean> getArr() {
            return arr;
        }

        public String getCar_num() {
            return car_num;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
