/* Stand-in for SmartRefreshLayout 1.x (constant.RefreshState): the states SmartRefreshLayout passes through. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish
}
