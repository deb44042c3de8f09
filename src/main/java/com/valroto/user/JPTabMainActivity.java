package com.valroto.user;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.dialog.PermissionDialog;
import com.valroto.user.home.fragment.HomeFragment;
import com.valroto.user.mine.frament.MineFragment;
import com.valroto.user.order.fragment.OrderFragment;

/**
 * The launcher: the Home, Orders and Mine tabs over a bottom tab bar.
 */
@Route(path = "/main/JPTabMainActivity")
public class JPTabMainActivity extends BaseMvcAcitivity {
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_order, R.id.rb_mine};

    @Override
    public int getContentId() {
        return R.layout.activity_jptab_main;
    }

    @Override
    protected void initWidget() {
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tabs.check(R.id.rb_home);
    }

    @Override
    protected void processLogic() {
    }

    /** Shows the tab's fragment, creating it the first time, and hides the others. */
    private void showTab(int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int id : TAB_IDS) {
            Fragment fragment = fm.findFragmentByTag(String.valueOf(id));
            if (id == checkedId) {
                if (fragment == null) {
                    transaction.add(R.id.fl_content, newTab(id), String.valueOf(id));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }

    private Fragment newTab(int id) {
        if (id == R.id.rb_home) {
            return new HomeFragment();
        }
        return id == R.id.rb_order ? new OrderFragment() : new MineFragment();
    }

    /** Asks for the location permissions the Home tab needs to pick places. */
    public void checkPremission() {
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
