/*
 * Collects one request's settings through chained setters on a fresh instance from getInstance,
 * then sends it with OkGo. build() posts the json string as the body; uploadRequest() posts params
 * as a form. Both go to url, which is HttpApi.BASEURL unless url() changed it. Both share the
 * StringCallback from reply(), which parses the body into cls with Gson and hands the result to
 * observer.onReply, or sends a parse or transport failure to observer.onError. cls and callback
 * must be set before sending, since reply() reads them only when the reply arrives.
 */
package com.valroto.user.component_base.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * One request: build() posts the json message to HttpApi.BASEURL, uploadRequest() posts the
 * params as a multipart form to url; the reply, parsed as cls, goes to the callback.
 */
public class OkGoBuilder {
    private static final Gson GSON = new Gson();
    private String url = HttpApi.BASEURL;
    private String json;
    private Class<? extends BaseResponse> cls;
    private HttpParams params;
    private BaseObserver observer;

    /**
     * Returns a new builder each time, so settings from one request never carry over to the next.
     */
    public static OkGoBuilder getInstance() {
        return new OkGoBuilder();
    }

    public OkGoBuilder json(String json) {
        this.json = json;
        return this;
    }

    public OkGoBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkGoBuilder cls(Class<? extends BaseResponse> cls) {
        this.cls = cls;
        return this;
    }

    public OkGoBuilder params(HttpParams params) {
        this.params = params;
        return this;
    }

    public OkGoBuilder callback(BaseObserver<?, ?> observer) {
        this.observer = observer;
        return this;
    }

    public void build() {
        OkGo.<String>post(url).upJson(json).execute(reply());
    }

    public void uploadRequest() {
        OkGo.<String>post(url).params(params).execute(reply());
    }

    private StringCallback reply() {
        return new StringCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Response<String> response) {
                BaseResponse parsed;
                try {
                    // A RuntimeException from Gson, such as a body that is not JSON of the
                    // expected shape, stops here and is reported like a transport failure instead
                    // of reaching onReply.
                    parsed = GSON.fromJson(response.body(), cls);
                } catch (RuntimeException e) {
                    observer.onError(e);
                    return;
                }
                observer.onReply(parsed);
            }

            @Override
            public void onError(Response<String> response) {
                observer.onError(response.getException());
            }
        };
    }
}
