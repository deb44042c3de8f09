// Stand-in for OkGo 3's PostRequest, over OkHttp 3: one POST with a JSON, form or multipart body.
// execute() runs it on OkHttp's threads and calls back on the Android main thread; adapt() gives an Rx Observable.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableBody;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostRequest<T> {
    /**
     * A private OkHttpClient, so unlike OkGo no common headers or params set on the global OkGo
     * instance are added to these requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /** Last good reply body per cache key, for FIRST_CACHE_THEN_REQUEST; kept in memory only. */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    private final String url;
    private final HttpParams params = new HttpParams();
    private Object tag;
    private String json;
    private boolean multipart;
    private CacheMode cacheMode;
    private String cacheKey;
    private Converter<T> converter;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return this;
    }

    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        for (File file : files) {
            params.put(key, file);
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest<T> cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** Without one, OkGo keys the cache by the URL and its URL parameters, not by the body. */
    public PostRequest<T> cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public Observable<T> adapt(ObservableBody<T> adapter) {
        return adapter.adapt(this);
    }

    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(0, e.getMessage(), null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                Response<String> result = new Response<>(response.code(), response.message(), response.body().string(), null);
                main.post(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                });
            }
        });
    }

    /** The converted cached reply when the cache mode asks for one and there is one, else null. */
    public T cached() throws Throwable {
        // Only FIRST_CACHE_THEN_REQUEST reads this cache; OkGo also serves cached replies in its
        // other caching modes, such as when the request fails or when a cached copy exists.
        String body = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST ? CACHE.get(cacheKey()) : null;
        if (body == null) {
            return null;
        }
        return converter.convertResponse(new okhttp3.Response.Builder().request(build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(JSON, body)).build());
    }

    /** Runs the request on the calling thread and converts the reply. */
    public T load() throws Throwable {
        try (okhttp3.Response response = CLIENT.newCall(build()).execute()) {
            // Every non-2xx code fails here and in execute(); OkGo 3 fails only on 404 and on
            // codes of 500 and up, and converts the other replies.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            String body = response.body().string();
            T result = converter.convertResponse(response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build());
            if (cacheMode != null) {
                CACHE.put(cacheKey(), body);
            }
            return result;
        }
    }

    private String cacheKey() {
        if (cacheKey != null) {
            return cacheKey;
        }
        StringBuilder key = new StringBuilder(url);
        params.urlParamsMap.forEach((name, values) -> values.forEach(value ->
                key.append(key.indexOf("?") < 0 ? '?' : '&').append(name).append('=').append(value)));
        return key.toString();
    }

    private Request build() {
        RequestBody body;
        // Files or isMultipart win over upJson here, while OkGo sends the JSON body first and
        // builds a form or multipart body only when there is no JSON.
        if (multipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.urlParamsMap.forEach((key, values) -> values.forEach(value -> builder.addFormDataPart(key, value)));
            params.fileParamsMap.forEach((key, files) -> files.forEach(file -> {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            }));
            body = builder.build();
        } else if (json != null) {
            body = RequestBody.create(JSON, json);
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            params.urlParamsMap.forEach((key, values) -> values.forEach(value -> builder.add(key, value)));
            body = builder.build();
        }
        return new Request.Builder().url(url).tag(tag).post(body).build();
    }
}
