/*
 * Hosts the order screen: a title bar, a tab strip and a ViewPager whose three pages are
 * OrderListFragment instances, one per order state. Pages and tabs are built in initWidget, and
 * the titles come from the same array, so tab i labels page i.
 */
package com.valroto.user.order.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcFragment;
import com.valroto.user.order.adapter.OrderPageAdapter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderFragment extends BaseMvcFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_order)
    XTabLayout tabOrder;
    @BindView(R.id.vp_viewPage)
    ViewPager vpViewPage;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        initAdapter();
    }

    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] strs = new String[]{"进行中", "已完成","已取消"};
        for (int i = 0; i < strs.length; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            // Pages get pos 1, 2 and 3; OrderListFragment uses this value as its query tag and to
            // pick a detail route, so the order here must match that mapping.
            bundle.putInt("pos", i+1);
            fragment.setArguments(bundle);
            list.add(fragment);
        }


        OrderPageAdapter adapter = new OrderPageAdapter(getChildFragmentManager(), list, Arrays.asList(strs));
        vpViewPage.setAdapter(adapter);
        // Must follow setAdapter so the tabs are created from the adapter's titles.
        tabOrder.setupWithViewPager(vpViewPage);
        vpViewPage.setOffscreenPageLimit(1);
        tabOrder.getTabAt(0).select();
    }




    @Override
    public int getContentId() {
        return R.layout.fragment_order;
    }


}
