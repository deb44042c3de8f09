// Stand-in for Fetch2's Fetch: downloads each enqueued request over OkHttp 3 on a background thread. As in Fetch2,
// onQueued is called on the Android main thread once the request is queued, and the download starts after that; its end
// reaches the listeners there: onCompleted when the file is written, onError with the Error when it is not.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class Fetch {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final ExecutorService executor;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

    private Fetch(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "fetch");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch(configuration);
        }
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public void enqueue(Request request, Func<Request> onQueued, Func<Error> onFailed) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            onQueued.call(request);
            if (executor.isShutdown()) {
                return;
            }
            executor.execute(() -> {
                Error error = download(request);
                Download download = new Download() {
                };
                main.post(() -> {
                    for (FetchListener listener : listeners) {
                        if (error == null) {
                            listener.onCompleted(download);
                        } else {
                            listener.onError(download, error, null);
                        }
                    }
                });
            });
        });
    }

    /** Stops the downloads and forgets the listeners; this Fetch is not used again. */
    public void close() {
        listeners.clear();
        executor.shutdownNow();
    }

    private static Error download(Request request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        request.headers.forEach(builder::addHeader);
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                return Error.REQUEST_NOT_SUCCESSFUL;
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(new File(request.file)))) {
                sink.writeAll(response.body().source());
            }
            return null;
        } catch (Exception e) {
            return Error.UNKNOWN_IO_ERROR;
        }
    }
}
