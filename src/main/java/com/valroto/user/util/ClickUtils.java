package com.valroto.user.util;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Guards buttons against repeated taps: each view id remembers when it last let a tap through.
 */
public class ClickUtils {
    private static final SparseArray<Long> LAST = new SparseArray<>();

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, 1000);
    }

    /** True when the last accepted tap on viewId was less than intervalMillis ago. */
    public static boolean isFastDoubleClick(int viewId, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.get(viewId);
        if (last != null && now - last < intervalMillis) {
            return true;
        }
        LAST.put(viewId, now);
        return false;
    }
}
