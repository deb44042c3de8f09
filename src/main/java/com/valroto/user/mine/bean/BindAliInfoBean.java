/*
 * Holds one string, alipay_auth_info, behind a plain getter and setter with no other logic.
 */
package com.valroto.user.mine.bean;

public class BindAliInfoBean {

    private String alipay_auth_info;

    public String getAlipay_auth_info() {
        return alipay_auth_info;
    }

    public void setAlipay_auth_info(String alipay_auth_info) {
        this.alipay_auth_info = alipay_auth_info;
    }
}
