/* Stand-in for SmartRefreshLayout 1.x (api.RefreshKernel): only a parameter type of RefreshHeader.onInitialized here. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
