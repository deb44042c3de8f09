/*
 * Pairs a car spec id with its title, both strings with plain getters and setters and no checks,
 * null until set.
 */
package com.valroto.user.home.bean;

public class SpecChooseBean {
    private String car_spec_id;
    private String car_spec_title;

    public String getCar_spec_id() {
        return car_spec_id;
    }

    public void setCar_spec_id(String car_spec_id) {
        this.car_spec_id = car_spec_id;
    }

    public String getCar_spec_title() {
        return car_spec_title;
    }

    public void setCar_spec_title(String car_spec_title) {
        this.car_spec_title = car_spec_title;
    }

}
