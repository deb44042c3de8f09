/*
 * Holds one temporary_id string, null until it is set.
 */
package com.valroto.user.home.bean;

public class UseBean {
    private String temporary_id;

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }

}
