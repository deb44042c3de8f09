package com.valroto.user.entrance.bean;

/**
 * Reply of the login calls: the login token, and is_bind "0" after a WeChat login with no phone bound.
 */
public class LoginWeBean {
    private String access_token;
    private String is_bind;

    public String getAccess_token() {
        return access_token;
    }

    public String getIs_bind() {
        return is_bind;
    }
}
