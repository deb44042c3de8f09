// Stand-in for OkGo 3 (com.lzy.okgo), written from this app's callers: the entry point that starts a POST request.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
