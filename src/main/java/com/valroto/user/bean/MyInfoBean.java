package com.valroto.user.bean;

import java.io.Serializable;

/**
 * Profile of the user; Serializable because it is passed as "bean" in a Bundle.
 */
public class MyInfoBean implements Serializable {
    private String email;
    private String mobile_note;

    public String getEmail() {
        return email;
    }

    public String getMobile_note() {
        return mobile_note;
    }
}
