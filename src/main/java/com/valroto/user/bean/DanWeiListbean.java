/*
 * Holds the reply for the user's enterprise units: data has one DataBean per unit, with its
 * company, address, contact, legal person, credit code, mobile and licence. It has getters only,
 * and no logic.
 */
package com.valroto.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Enterprise units of the user.
 */
public class DanWeiListbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable: handed whole to the unit editor in a Bundle.
     */
    public static class DataBean implements Serializable {
        /**
         * The unit's key; it is the value to send back when one unit is edited or removed.
         */
        private String id;
        private String company;
        private String address;
        private String name;
        private String legal_person;
        private String credit_code;
        private String mobile;
        /**
         * Every field is a String, which keeps DataBean serializable when it is put in a Bundle.
         */
        private String license;

        public String getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLicense() {
            return license;
        }
    }
}
