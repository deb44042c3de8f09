/*
 * Backs a ViewPager with a list of fragments that the caller has already built, and titles from a
 * list kept in step with it. The adapter never creates fragments itself; it only hands out the
 * ones it was given.
 */
package com.valroto.user.component_base.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments; page i is list.get(i) titled titles.get(i).
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;
    private final List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        // With this behaviour only the current page is resumed, and the others stop at STARTED. So
        // BaseMvcFragment.onResume, and with it onBVisible, runs only for the page that is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance; FragmentPagerAdapter calls this only when no fragment
        // exists yet for the position.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as list, or this throws for the last pages.
        return titles.get(position);
    }
}
