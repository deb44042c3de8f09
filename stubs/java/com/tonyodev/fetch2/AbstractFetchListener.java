// Stand-in for Fetch2's AbstractFetchListener: a FetchListener that does nothing until overridden.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
    }
}
