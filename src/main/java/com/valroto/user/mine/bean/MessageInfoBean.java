/*
 * Holds a single message's title, HTML content and creation time as strings taken from the reply.
 */
package com.valroto.user.mine.bean;

/**
 * One message; content is HTML.
 */
public class MessageInfoBean {
    private String title;
    private String content;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
