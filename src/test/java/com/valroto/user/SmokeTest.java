package com.valroto.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.mine.activity.EditNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void routeOpensScreen() throws Exception {
        Activity a = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        ARouter.getInstance().build("/mine/EditEmailActivity").navigation(a);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertEquals("com.valroto.user.mine.activity.EditEmailActivity", next.getComponent().getClassName());
    }
}
