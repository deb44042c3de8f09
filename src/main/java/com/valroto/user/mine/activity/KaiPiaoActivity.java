package com.valroto.user.mine.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.mine.frament.KaiPiaoFragment;
import com.valroto.user.mine.frament.KaiPiaoLiShiFragment;
import com.valroto.user.mine.frament.KaiPiaoTaiTouFragment;

/**
 * The invoicing centre: request an invoice for trips, the invoice history and the invoice titles as
 * bottom tabs. Each tab's own back button finishes this screen.
 */
@Route(path = "/mine/KaiPiaoActivity", extras = 1001)
public class KaiPiaoActivity extends BaseMvcAcitivity {
    private static final int[] TAB_IDS = {R.id.rb_kaipiao, R.id.rb_lishi, R.id.rb_taitou};

    @Override
    public int getContentId() {
        return R.layout.activity_kai_piao;
    }

    @Override
    protected void initWidget() {
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tabs.check(R.id.rb_kaipiao);
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Shows the tab's fragment, creating it the first time, and hides the others. Committed now,
     * because RadioGroup.check reports the change twice and the second call must find the fragment.
     */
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
        if (id == R.id.rb_kaipiao) {
            return new KaiPiaoFragment();
        }
        return id == R.id.rb_lishi ? new KaiPiaoLiShiFragment() : new KaiPiaoTaiTouFragment();
    }
}
