/*
 * Holds the user's profile reply: avatar, names, phone, sex, email, real-name status and a phone
 * note. It is read-only, with getters only.
 */
package com.valroto.user.bean;

import java.io.Serializable;

/**
 * Profile of the user; Serializable because it is passed as "bean" in a Bundle.
 */
public class MyInfoBean implements Serializable {
    private String avatar;
    private String nickname;
    private String mobile;
    /**
     * Kept as a String; its codes are whatever the server sends.
     */
    private String sex;
    private String email;
    private String real_name;
    /**
     * A String flag, compared as text by its readers, not a boolean.
     */
    private String is_real;
    private String mobile_note;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getIs_real() {
        return is_real;
    }

    public String getMobile_note() {
        return mobile_note;
    }
}
