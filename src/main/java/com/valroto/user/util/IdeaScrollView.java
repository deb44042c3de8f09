/*
 * Each scroll change sends the colour listener the fraction of the scrollable distance covered. It
 * sends the indicator listener the section whose start offset, from setArrayDistance, the top edge
 * has passed, and reports reaching the bottom. currentSection remembers the last section sent, so
 * each change of section is reported once.
 */
package com.valroto.user.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView split into sections by their start offsets: it reports the scroll percentage, the
 * section the scroll position is in, and reaching the bottom.
 */
public class IdeaScrollView extends ScrollView {
    private List<Integer> arrayDistance = new ArrayList<>();
    private OnScrollChangedColorListener colorListener;
    private OnSelectedIndicateChangedListener indicateListener;
    /**
     * Starts at -1, which no section equals, so the first scroll always reports a section.
     */
    private int currentSection = -1;

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.colorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.indicateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scrollable distance is the content height less the view height; it is 0 when there
        // is no child, and then no percentage is sent.
        int range = getChildCount() == 0 ? 0 : getChildAt(0).getHeight() - getHeight();
        if (colorListener != null && range > 0) {
            colorListener.onChanged(Math.min(1f, (float) t / range));
        }
        if (indicateListener == null) {
            return;
        }
        int section = 0;
        // Keeps the last index whose offset is at or below t: with offsets [0, 500, 1200] and t =
        // 800 this is section 1; when t is below every offset, or there are no offsets, it stays
        // 0.
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) {
                section = i;
            }
        }
        if (section != currentSection) {
            currentSection = section;
            indicateListener.onSelectedChanged(section);
        }
        // Sent on every scroll event while the view is at the bottom, not only on the first one.
        if (range > 0 && t >= range) {
            indicateListener.onScroolButtom(section);
        }
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int section);

        void onScroolButtom(int which);
    }
}
