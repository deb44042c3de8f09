package com.valroto.user.entrance.bean;

/**
 * A fee-rules page: its title and HTML content.
 */
public class ShouFeiBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
