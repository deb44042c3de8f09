// Stand-in for Fetch2's FetchListener: how a download ended (the calls the app overrides).
package com.tonyodev.fetch2;

public interface FetchListener {
    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);
}
