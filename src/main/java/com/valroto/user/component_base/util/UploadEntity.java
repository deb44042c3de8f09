package com.valroto.user.component_base.util;

import java.util.List;

/**
 * Result of a file upload: the URLs of the stored files, in the order they were sent.
 */
public class UploadEntity {
    private List<String> upload_list;
    private String url;

    public List<String> getUpload_list() {
        return upload_list;
    }

    public String getUrl() {
        return url;
    }
}
