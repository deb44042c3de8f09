package com.valroto.user.home.bean;

/**
 * Reply of adding an invoice title: the new title id.
 */
public class AddLookUpBean {
    private String id;

    public String getId() {
        return id;
    }
}
