/*
 * Registers a global layout listener on the activity's decor view at construction. Each layout
 * compares the visible frame height with the last recorded one and reports a jump of more than 200
 * px as the keyboard shown or hidden.
 */
package com.valroto.user.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {
    private OnSoftKeyBoardChangeListener listener;
    private int visibleHeight;

    public SoftKeyBoardListener(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // The first layout only records the starting height; smaller changes, or any change
            // while no listener is set, leave the recorded height as it was.
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (listener != null && visibleHeight - height > 200) {
                // E.g. a visible height dropping from 1920 px to 1100 reports a shown keyboard of
                // 820 px and records 1100 for the hide that follows.
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (listener != null && height - visibleHeight > 200) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
