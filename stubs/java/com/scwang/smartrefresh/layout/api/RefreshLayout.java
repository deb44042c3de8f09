/* Stand-in for SmartRefreshLayout 1.x (api.RefreshLayout): the refresh layout as its listeners and header see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh; the header hides after the delay its onFinish returns. */
    RefreshLayout finishRefresh();
}
