package com.valroto.user.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes grid cells to the screen.
 */
public class LjUtils {

    /**
     * Layout params for a square cell of a three-column grid: the screen width less the
     * margins (in dp) split in three.
     */
    public static ViewGroup.LayoutParams setWidth_v(Context context, View view, int marginLeftDp, int marginRightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int side = (int) ((width - (marginLeftDp + marginRightDp) * density) / 3);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(side, side);
        }
        params.width = side;
        params.height = side;
        return params;
    }
}
