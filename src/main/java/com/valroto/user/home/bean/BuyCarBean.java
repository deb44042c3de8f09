/*
 * Plain data holder with no behavior beyond storing values. Getters return the stored references,
 * and every field starts null or false until set.
 */
package com.valroto.user.home.bean;

import java.util.List;

/**
 * Holder for code_url, original_id and path, all kept as strings with no checks here, and the
 * cars on offer.
 */
public class BuyCarBean {
    private String code_url;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    private String original_id;
    private String path;

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * getList returns the stored list itself, so edits through it change this bean, and it stays
     * null until the field is populated.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One car on offer; check is the client-side selection.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String price;
        private String img;
        /**
         * is_new is an int and reads 0 when it was never set.
         */
        private int is_new;
        /**
         * check defaults to false, and setCheck is the only setter in ListBean, making check the
         * one value here the app can change after loading.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }

        public int getIs_new() {
            return is_new;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
