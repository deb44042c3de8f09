/*
 * Holds the province, city and area ids and the city name for a coordinate, all as strings with
 * getters only.
 */
package com.valroto.user.home.bean;

/**
 * Region ids and city name for a coordinate.
 */
public class CityCodeBean {
    private String province_id;
    private String city_id;
    private String area_id;
    private String city;

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getCity() {
        return city;
    }
}
