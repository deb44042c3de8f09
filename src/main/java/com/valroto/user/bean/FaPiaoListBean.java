/*
 * Holds the reply for the user's invoice titles: data has one DataBean per title. Each one carries
 * the title text, tax and licence numbers, address, phone, bank details and email. It has getters
 * only, so reading a title has no side effects.
 */
package com.valroto.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice titles of the user.
 */
public class FaPiaoListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable: passed as "bean" to the title editor. type "1" is a company title.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * Compared as a String: only the exact value "1" marks a company title, and any other
         * value, null included, does not.
         */
        private String type;
        private String title;
        /**
         * Company-only details such as this one and the bank fields below may be empty for a title
         * that is not a company.
         */
        private String identity_number;
        private String license_number;
        private String address;
        private String mobile;
        private String bank_name;
        private String bank_card;
        /**
         * All fields are Strings, so serializing DataBean into the Bundle needs nothing more.
         */
        private String email;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getLicense_number() {
            return license_number;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getEmail() {
            return email;
        }
    }
}
