package com.valroto.user.entrance.bean;

/**
 * Reply of binding a phone: the login token and the user id.
 */
public class LoginBean {
    private String access_token;
    private String uid;

    public String getAccess_token() {
        return access_token;
    }

    public String getUid() {
        return uid;
    }
}
