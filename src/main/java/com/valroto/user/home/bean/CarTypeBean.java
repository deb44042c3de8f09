package com.valroto.user.home.bean;

/**
 * A vehicle tab built on the client from HomeCarTypeBean; never parsed.
 */
public class CarTypeBean {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
