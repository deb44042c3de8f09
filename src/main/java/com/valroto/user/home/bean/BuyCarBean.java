package com.valroto.user.home.bean;

/**
 * Holder for code_url, original_id and path, all kept as strings with no checks here.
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
}
