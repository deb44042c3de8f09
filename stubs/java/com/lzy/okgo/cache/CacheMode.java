// Stand-in for OkGo 3's CacheMode: the one mode this app uses (see PostRequest.cached()).
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
