package com.valroto.user.home.bean;

/**
 * Reply of adding or editing an enterprise unit: its id.
 */
public class AddUnitBean {
    private String id;

    public String getId() {
        return id;
    }
}
