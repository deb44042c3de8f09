/*
 * Drives real screens under Robolectric against the HTTP server kept in TestApp, and waits on the
 * main looper until each reply shows in the views. The second test changes shared process state: a
 * system property and the server in TestApp's static field. It restores both in finally blocks so
 * later tests see neither change.
 */
package com.valroto.user.network;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.TestApp;
import com.valroto.user.base.App;
import com.valroto.user.entrance.activity.LoginActivity;
import com.valroto.user.home.activity.ChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Model calls over HTTP to the server replacement: typed data, failure replies, transport errors, a stale login. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void cityListReachesTheScreen() {
        JPTabMainActivity main = Support.launchMain();
        Support.click(main.findViewById(R.id.ll_location));
        ChooseCityActivity choose = Support.openNext();
        RecyclerView list = choose.findViewById(R.id.rv_list);
        TextView located = choose.findViewById(R.id.tv_location);
        // Both views are checked in one condition, so row 1 is read only once the list has its
        // three rows and the label shows the located city.
        Support.waitUntil(() -> list.getChildCount() == 3 && "广州".contentEquals(located.getText()));
        assertEquals("深圳", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void failureReplyAndLostServerReachTheView() throws Exception {
        // Going by the asserts below, this location makes the city lookup fail, which leaves a
        // retry label and a toast asking for a manual choice.
        System.setProperty("valroto.location", "0,0");
        ChooseCityActivity choose;
        try {
            choose = Support.open(new android.content.Intent(App.getInstance(), ChooseCityActivity.class));
            TextView located = choose.findViewById(R.id.tv_location);
            Support.waitUntil(() -> "定位失败，点击重试".contentEquals(located.getText()));
            assertEquals("定位失败，请手动选择城市", Support.lastToast());
        } finally {
            System.clearProperty("valroto.location");
        }
        // The server sits in a private static field, so reflection is used to stop it and later
        // put a new one back.
        Field field = TestApp.class.getDeclaredField("server");
        field.setAccessible(true);
        Server server = (Server) field.get(null);
        // The port is kept so the restarted server listens where the app's client already sends
        // requests.
        int port = server.port();
        server.stop();
        try {
            TextView located = choose.findViewById(R.id.tv_location);
            // With no server, the retry tap meets a transport error: a network toast appears and
            // the label keeps its retry text.
            Support.click(located);
            Support.waitUntil(() -> "网络连接失败，请稍后重试".equals(Support.lastToast()));
            assertEquals("定位失败，点击重试", located.getText().toString());
        } finally {
            // Restarting in finally refills the static field even if a wait above times out.
            field.set(null, Server.start(port));
        }
    }

    @Test
    public void staleLoginIsClearedAndLoginOpens() {
        // The server does not know this token; the notice tap is expected to clear it, show a
        // re-login toast and start LoginActivity.
        App.getModel().setAccess_token("token-of-an-earlier-run");
        JPTabMainActivity main = Support.launchMain();
        Support.click(main.findViewById(R.id.rl_notice));
        Support.openNext();
        assertEquals(LoginActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
        assertEquals("", App.getModel().getAccess_token());
        assertEquals("登录已失效，请重新登录", Support.lastToast());
    }
}
