/*
 * Carries a payment outcome: bank number, company name and order number as strings, need_pay and
 * pay_type as ints, a WxBean and an alipay string, each with a plain getter and setter.
 */
package com.valroto.user.home.bean;

import com.valroto.user.bean.WxBean;

public class PayResultBean {
    private String bank_num;
    private String company_name;
    private String order_sn;

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public WxBean getWx() {
        return wx;
    }

    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    /**
     * need_pay and pay_type read 0 when never set.
     */
    private int need_pay;
    private int pay_type;
    /**
     * wx is held by reference and stays null unless set, and getWx returns that same object.
     */
    private WxBean wx;
    /**
     * alipay is a single string, unlike wx, which is a structured bean.
     */
    private String alipay;



}
