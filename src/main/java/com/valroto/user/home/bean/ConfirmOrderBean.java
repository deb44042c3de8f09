/*
 * Holds a draft order for the confirm screens. It covers the vehicle and its specs, the start,
 * passing and end stops, contact mobile, flags and counts, coupon and invoice values, amounts and
 * enterprise order data. Most amounts are strings; advance_money is the only double. The fields
 * have getters only.
 */
package com.valroto.user.home.bean;

import com.valroto.user.bean.JiFeiListBean;
import java.util.List;

/**
 * A draft order as shown on the confirm screens.
 */
public class ConfirmOrderBean {
    private String car_id;
    private String car_title;
    private String car_img;
    private List<CarSpecBean> car_spec;
    /**
     * start and end share the StartBean type. Passing points use the subclass PassingDTO, so all
     * stops can be handled as StartBean.
     */
    private StartBean start;
    private StartBean end;
    private List<PassingDTO> passing;
    private String mobile;
    /**
     * These three flags, like is_invoice below, are plain ints and are not interpreted in this
     * class.
     */
    private int good_arrive_pay;
    private int is_extra;
    private int collection_num;
    private String coupon_log_id;
    private String coupon_title;
    private String coupon_request_money;
    private int invoice_title_num;
    private int is_invoice;
    private String invoice_money;
    private String invoice_percent;
    /**
     * money and all_money stay strings, so any arithmetic on them first needs parsing.
     */
    private String money;
    private String all_money;
    private String company_order_type;
    private String company_order_type_text;
    /**
     * Reuses the enterprise order data type from JiFeiListBean instead of declaring a new one.
     */
    private JiFeiListBean.CompanyOrderDataBean company_order_data;
    /**
     * Enterprise deposit; a number, as the screen compares it with 0.
     */
    private double advance_money;

    public String getCar_id() {
        return car_id;
    }

    public String getCar_title() {
        return car_title;
    }

    public String getCar_img() {
        return car_img;
    }

    public List<CarSpecBean> getCar_spec() {
        return car_spec;
    }

    public StartBean getStart() {
        return start;
    }

    public StartBean getEnd() {
        return end;
    }

    public List<PassingDTO> getPassing() {
        return passing;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGood_arrive_pay() {
        return good_arrive_pay;
    }

    public int getIs_extra() {
        return is_extra;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public String getCoupon_log_id() {
        return coupon_log_id;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getCoupon_request_money() {
        return coupon_request_money;
    }

    public int getInvoice_title_num() {
        return invoice_title_num;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public String getInvoice_money() {
        return invoice_money;
    }

    public String getInvoice_percent() {
        return invoice_percent;
    }

    public String getMoney() {
        return money;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getCompany_order_type() {
        return company_order_type;
    }

    public String getCompany_order_type_text() {
        return company_order_type_text;
    }

    public JiFeiListBean.CompanyOrderDataBean getCompany_order_data() {
        return company_order_data;
    }

    public double getAdvance_money() {
        return advance_money;
    }

    /**
     * Adds nothing to SpecChooseBean. It only gives car_spec a type nested in this class.
     */
    public static class CarSpecBean extends SpecChooseBean {}

    /**
     * Adds nothing to StartBean. It only gives passing stops their own nested type.
     */
    public static class PassingDTO extends StartBean {}
}
