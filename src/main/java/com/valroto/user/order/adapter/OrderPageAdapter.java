/*
 * Supplies the order tab fragments and their titles to a ViewPager, passing the fragment manager
 * and both lists to BaseFragmentAdapter.
 */
package com.valroto.user.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valroto.user.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class OrderPageAdapter extends BaseFragmentAdapter {
    public OrderPageAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm, list, titles);
    }
}
