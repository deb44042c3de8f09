/*
 * Supplies the three things BaseTabActivity needs to run the tab screen: a layout, the ordered
 * radio button ids, and a factory that builds one fragment per id. The base class checks the first
 * id at start and asks newTab for a tab's fragment only the first time that tab is chosen. It also
 * offers a popup that asks for permissions.
 */
package com.valroto.user;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.valroto.user.component_base.base.mvc.BaseTabActivity;
import com.valroto.user.dialog.PermissionDialog;
import com.valroto.user.home.fragment.HomeFragment;
import com.valroto.user.mine.frament.MineFragment;
import com.valroto.user.order.fragment.OrderFragment;

/**
 * The launcher: the Home, Orders and Mine tabs over a bottom tab bar.
 */
@Route(path = "/main/JPTabMainActivity")
public class JPTabMainActivity extends BaseTabActivity {

    @Override
    public int getContentId() {
        // This layout must contain rg_tab and fl_content, which BaseTabActivity looks up by id.
        return R.layout.activity_jptab_main;
    }

    @Override
    protected int[] tabIds() {
        // Order matters: index 0, rb_home, is the tab checked at start.
        return new int[]{R.id.rb_home, R.id.rb_order, R.id.rb_mine};
    }

    @Override
    protected Fragment newTab(int id) {
        if (id == R.id.rb_home) {
            return new HomeFragment();
        }
        // Any id other than home and order yields MineFragment, so a new tab id needs its own
        // branch here or it will show Mine.
        return id == R.id.rb_order ? new OrderFragment() : new MineFragment();
    }

    /** Asks for the location permissions the Home tab needs to pick places. */
    public void checkPremission() {
        // Builds and shows the dialog in one step, with this activity as its context, so each call
        // opens a new dialog.
        new XPopup.Builder(this).asCustom(new PermissionDialog(this, 1, new PermissionDialog.OnGrantedClickCallBack() {
            @Override
            public void granted() {
            }

            @Override
            public void refuse() {
            }
        })).show();
    }
}
