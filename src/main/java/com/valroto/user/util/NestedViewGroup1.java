package com.valroto.user.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The order screen's container of the map above and the detail panel below.
 */
public class NestedViewGroup1 extends LinearLayout {
    public NestedViewGroup1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
