/*
 * Plain holder for two string values, local and weight, with getters and setters and no checks.
 */
package com.valroto.user.bean;

public class ArrBean {
    private String local;
    private String weight;

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
