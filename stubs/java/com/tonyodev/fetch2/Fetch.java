// Stand-in for Fetch2's Fetch: downloads each enqueued request over OkHttp 3 on a background thread, then calls
// func (file written) or func2 (with the Error) on the Android main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class Fetch {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final ExecutorService executor;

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

    public void enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Error error = download(request);
            main.post(() -> {
                if (error == null) {
                    func.call(request);
                } else {
                    func2.call(error);
                }
            });
        });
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
