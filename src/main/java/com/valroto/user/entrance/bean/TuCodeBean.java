package com.valroto.user.entrance.bean;

/**
 * Reply of looking up an invite code: the inviting user.
 */
public class TuCodeBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
