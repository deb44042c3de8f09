// Stand-in for Fetch2's Request: a URL to download, the file to write and the HTTP headers to send.
package com.tonyodev.fetch2;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    final String url;
    final String file;
    final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setNetworkType(NetworkType networkType) {
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
