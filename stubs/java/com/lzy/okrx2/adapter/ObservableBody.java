// Stand-in for OkRx2's ObservableBody: runs an OkGo request when subscribed and emits its converted body
// (first the cached one, when the cache mode gives one), or the failure as onError.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;

public class ObservableBody<T> {

    public Observable<T> adapt(PostRequest<T> request) {
        return Observable.create(emitter -> {
            try {
                T cached = request.cached();
                if (cached != null) {
                    emitter.onNext(cached);
                }
                emitter.onNext(request.load());
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
