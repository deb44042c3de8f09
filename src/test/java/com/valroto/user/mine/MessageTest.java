/*
 * Drives the message screens with Robolectric, using Server and Support.call to place, accept and
 * cancel orders before the main activity is launched. The first test follows one accept event
 * through four screens: the notice badge on the message home, the list row, and the detail page.
 * It then reopens the home and watches the unread count fall from 2 to 1. The second test cancels
 * ten orders and pages the message list opened from the Mine grid. Each Support.openNext call
 * takes the activity started by the click just before it, so clicks and openNext calls must stay
 * paired in order.
 */
package com.valroto.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.base.App;
import com.valroto.user.entrance.activity.SimpleWebViewActivity;
import com.valroto.user.home.activity.MessageHomeActivity;
import com.valroto.user.mine.activity.MessageActivity;
import com.valroto.user.mine.activity.MessageInfoActivity;
import com.valroto.user.mine.adapter.MessageListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: an order event becomes an unread message, read once opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void acceptedOrderBecomesAMessageThatIsReadOnceOpened() {
        // Login comes first because placeOrder needs the token. The accept event is pushed before
        // launchMain, so the main screen already finds an unread message.
        String token = Support.login("13800001601");
        Server.driver("accept", placeOrder(token));
        JPTabMainActivity main = Support.launchMain();
        // The notice view turns visible only after the main screen has loaded its unread state.
        // Opening the message home earlier could show a stale badge.
        Support.waitUntil(() -> main.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);

        MessageHomeActivity home = openMessageHome(main);
        TextView badge = home.findViewById(R.id.tv_notice);
        // Two unread messages are expected: the accept event plus one already on the account. The
        // other test shows that every account's list also holds a welcome entry.
        Support.waitUntil(() -> "2".contentEquals(badge.getText()));
        assertEquals("司机已接单", ((TextView) home.findViewById(R.id.tv_message_content)).getText().toString());
        // The customer-service entry must start a web page whose url extra is exactly the model's
        // server_h5_url. The url must also end in the h5 path.
        Support.click(home.findViewById(R.id.ll_kefu));
        Intent web = Support.nextStarted();
        assertEquals("在线客服", web.getStringExtra("title"));
        assertEquals(App.getModel().getServer_h5_url(), web.getStringExtra("url"));
        assertTrue(web.getStringExtra("url").endsWith("/h5/server_h5_url"));
        // Support.open builds the page from the captured intent. The shadow WebView then proves
        // the page loads the passed URL unchanged.
        SimpleWebViewActivity page = Support.open(web);
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.wb_web)).getLastLoadedUrl());

        Support.click(home.findViewById(R.id.ll_message));
        MessageActivity list = Support.openNext();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Rows arrive asynchronously, so the test waits for both. The accept message is the newer
        // one and sorts to index 0.
        Support.waitUntil(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("司机已接单", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        Support.click(first.findViewById(R.id.ll_root));
        MessageInfoActivity info = Support.openNext();
        TextView content = info.findViewById(R.id.tv_content);
        // The detail body is fetched after the screen opens, hence the wait. Opening it is what
        // marks this message read.
        Support.waitUntil(() -> content.getText().toString().contains("已接单，正在前往装货地"));

        // The home is opened afresh so it refetches the count. A count of 1 means only the opened
        // message turned read and the other stays unread.
        TextView badgeAfter = openMessageHome(main).findViewById(R.id.tv_notice);
        Support.waitUntil(() -> "1".contentEquals(badgeAfter.getText()));
    }

    @Test
    public void cancelledOrdersFillPagesOfTheListOpenedFromTheMineGrid() {
        // A separate phone number keeps this account's messages apart from the first test's.
        String token = Support.login("13800001602");
        // Each pass places a fresh order and cancels it at once. The cancel call must answer
        // result_code 200, or the later count of ten would be wrong.
        for (int i = 0; i < 10; i++) {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("access_token", token);
            cancel.addProperty("order_sn", placeOrder(token));
            cancel.addProperty("cancel_id", "1");
            assertEquals(200, Support.call("Order", "1018", cancel).get("result_code").getAsInt());
        }
        JPTabMainActivity main = Support.launchMain();
        Support.click(main.findViewById(R.id.rb_mine));
        RecyclerView grid = main.findViewById(R.id.rv_other);
        // The Mine grid is filled asynchronously. Its eighth child (index 7) is the entry that
        // opens the message list.
        Support.waitUntil(() -> grid.getChildCount() == 10);
        Support.click(grid.getChildAt(7));
        MessageActivity list = Support.openNext();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        MessageListAdapter adapter = (MessageListAdapter) rows.getAdapter();
        // The first page holds exactly the ten cancellation messages, newest first. The welcome
        // message is not loaded yet.
        Support.waitUntil(() -> adapter.getData().size() == 10);
        assertEquals("订单已取消", adapter.getData().get(0).getTitle());
        // Scrolling to the last loaded row triggers the next page, which brings the data size from
        // 10 to 11.
        rows.scrollToPosition(9);
        Support.waitUntil(() -> adapter.getData().size() == 11);
        // The welcome message is the oldest entry, so it lands last, at index 10.
        assertEquals("欢迎加入", adapter.getData().get(10).getTitle());
    }

    /**
     * The rl_notice tap on the main screen starts the message home. The activity it started is
     * returned, built by Support.openNext.
     */
    private static MessageHomeActivity openMessageHome(JPTabMainActivity main) {
        Support.click(main.findViewById(R.id.rl_notice));
        return Support.openNext();
    }

    /** A cash-on-delivery order in Guangzhou, dispatched at once; returns its order_sn. */
    private static String placeOrder(String token) {
        // Two booking calls run in order. Order 1001 takes the draft and returns a temporary_id,
        // and Order 1012 turns that id into a placed order and returns its order_sn.
        JsonObject draft = JsonParser.parseString("{\"car_id\":\"1\",\"type\":1,"
                + "\"start\":{\"local\":\"A\",\"longitude\":\"113.26\",\"latitude\":\"23.12\"},"
                + "\"end\":{\"local\":\"B\",\"longitude\":\"113.32\",\"latitude\":\"23.13\"}}").getAsJsonObject();
        draft.addProperty("access_token", token);
        JsonObject place = new JsonObject();
        place.addProperty("access_token", token);
        place.addProperty("temporary_id", Support.call("Order", "1001", draft)
                .getAsJsonObject("result_data").get("temporary_id").getAsString());
        place.addProperty("contact_mobile", "13800001601");
        place.addProperty("is_friend_pay", 1);
        return Support.call("Order", "1012", place).getAsJsonObject("result_data").get("order_sn").getAsString();
    }
}
