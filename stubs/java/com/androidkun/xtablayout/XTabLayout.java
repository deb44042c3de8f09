/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout), written from this app's callers: a row of equal-width
 * text tabs made from a ViewPager's page titles; a tap or Tab.select() shows that page, and the selected tab is bold
 * and dark while the pager moves.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fits every tab into an equal share of the width with fixed black and gray text and no indicator,
 * whereas the library can scroll its tabs, draws an indicator under the selected one and takes tab
 * colours from layout attributes, which this stub ignores.
 */
public class XTabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(adapter.getPageTitle(i));
            Tab tab = new Tab(viewPager, view, i);
            view.setOnClickListener(v -> tab.select());
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        showSelected(viewPager.getCurrentItem());
    }

    private void showSelected(int position) {
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.view.setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public static class Tab {
        private final ViewPager viewPager;
        private final TextView view;
        private final int position;

        Tab(ViewPager viewPager, TextView view, int position) {
            this.viewPager = viewPager;
            this.view = view;
            this.position = position;
        }

        public void select() {
            viewPager.setCurrentItem(position);
        }
    }
}
