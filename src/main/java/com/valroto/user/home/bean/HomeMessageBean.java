/*
 * Holds the latest message's title and time as text and the unread count as an int, each with only
 * a getter.
 */
package com.valroto.user.home.bean;

/**
 * Message summary; num is the unread count.
 */
public class HomeMessageBean {
    private String last_title;
    private String last_time;
    private int num;

    public String getLast_title() {
        return last_title;
    }

    public String getLast_time() {
        return last_time;
    }

    public int getNum() {
        return num;
    }
}
