/*
 * Starts the main activity and checks its tab bar, the home car list and how tab fragments are
 * shown and hidden, then exercises ARouter navigation. Tabs are fragments tagged with their radio
 * button ids, and switching tabs hides the previous one. A guarded route opened while logged out
 * is expected to start LoginActivity carrying the original path and bundle. After Support.login,
 * the same router opens the guarded screen directly.
 */
package com.valroto.user.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.entrance.activity.LoginActivity;
import com.valroto.user.mine.activity.MyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher with its three tabs, and routing through LoginInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTabsAndHomeContent() {
        JPTabMainActivity main = Support.launchMain();
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        RecyclerView cars = main.findViewById(R.id.rv_car);
        // The car list fills after a reply, so the test waits for children before reading the
        // first name.
        Support.waitUntil(() -> cars.getChildCount() > 0);
        assertEquals("小面包车", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        Support.click(main.findViewById(R.id.rb_mine));
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_mine));
        TextView name = mine.getView().findViewById(R.id.tv_name);
        // With no session, the Mine tab's name label shows the logged-out text.
        Support.waitUntil(() -> "未登录".contentEquals(name.getText()));
        // Showing Mine hid Home; below, showing Order must in turn hide Mine.
        assertTrue(tab(main, R.id.rb_home).isHidden());
        Support.click(main.findViewById(R.id.rb_order));
        assertTrue(tab(main, R.id.rb_mine).isHidden());
        assertTrue(tab(main, R.id.rb_order).isVisible());
    }

    @Test
    public void routesOpenScreensAndGuardedOnesAskForLogin() {
        JPTabMainActivity main = Support.launchMain();
        Support.click(main.findViewById(R.id.rl_notice));
        Activity screen = Support.openNext();
        assertTrue(screen instanceof LoginActivity);

        // more guarded taps than ARouter's pool has threads: each ends its interceptor chain
        for (int i = 0; i < Runtime.getRuntime().availableProcessors() + 2; i++) {
            // Each pass uses a different notice_id ("70", "71", ...), so each Login intent has to
            // carry its own bundle rather than a leftover one.
            ARouter.getInstance().build("/mine/MessageInfoActivity").withString("notice_id", "7" + i).navigation(main);
            Intent login = Support.nextStarted();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("/mine/MessageInfoActivity", login.getStringExtra("jumpPath"));
            assertEquals("7" + i, login.getBundleExtra("jumpBundle").getString("notice_id"));
        }

        // After logging in, the router reaches MyInfoActivity, whose phone label must show the
        // logged-in number.
        Support.login("13800000201");
        ARouter.getInstance().build("/mine/MyInfoActivity").navigation(main);
        MyInfoActivity info = Support.openNext();
        TextView phone = info.findViewById(R.id.tv_phone);
        Support.waitUntil(() -> "13800000201".contentEquals(phone.getText()));
    }

    private static Fragment tab(JPTabMainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
    }
}
