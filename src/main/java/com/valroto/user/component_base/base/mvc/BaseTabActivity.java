package com.valroto.user.component_base.base.mvc;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valroto.user.R;

/**
 * A screen of fragment tabs: the radio buttons of rg_tab choose which tab shows in fl_content.
 */
public abstract class BaseTabActivity extends BaseMvcAcitivity {

    /** The radio button ids, the first one shown at the start. */
    protected abstract int[] tabIds();

    /** A new fragment for the tab of this radio button. */
    protected abstract Fragment newTab(int id);

    @Override
    protected void initWidget() {
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tabs.check(tabIds()[0]);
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
        for (int id : tabIds()) {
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
}
