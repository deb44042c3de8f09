package com.valroto.user.entrance.bean;

/**
 * Reply of the login calls: the login token.
 */
public class LoginWeBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
