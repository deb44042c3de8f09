/* Stand-in for SmartRefreshLayout 1.x (constant.SpinnerStyle): how a header moves; only Translate (above the content). */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
