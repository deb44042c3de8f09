/*
 * Walks orders through their life on real screens. Orders are placed through Support, moved along
 * by Server.driver calls acting as the driver, and watched on the detail screen, the Orders tab's
 * three pages and the finish and driver screens. The detail screen polls on the main looper's
 * paused clock, so passTimeUntil moves that clock in 500 ms steps. The wait counter ticks from its
 * own thread, so realTime waits in real time instead. ordersTab needs a launched main activity,
 * and each test logs in with a different phone number so that its row counts see only its own
 * orders.
 */
package com.valroto.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.home.activity.CancelReasonActivity;
import com.valroto.user.home.activity.CollectionDriverActivity;
import com.valroto.user.home.activity.DriverInfoActivity;
import com.valroto.user.home.activity.OrderFinishActivity;
import com.valroto.user.home.activity.OrderInfoActivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrderLifeTest {

    /** Lets the screen's clock run (it polls the server every few seconds) until the condition holds. */
    static void passTimeUntil(BooleanSupplier condition) {
        // Thirty seconds of wall-clock time bound the loop, while looper time can run much
        // further: each pass adds 500 ms of looper time but sleeps only 10 ms for real.
        long end = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting");
            // idleFor moves the paused main-looper clock forward and runs every task due in that
            // span, which is what fires the screen's delayed polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // The short real sleep gives background threads time to post their results before
                // the condition is checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Shows the Orders tab's page (0 in progress, 1 finished, 2 cancelled), pulls it to refresh and returns its list. */
    static RecyclerView ordersTab(JPTabMainActivity main, int page) {
        Support.click(main.findViewById(R.id.rb_order));
        // The lookup finds tab fragments by the string form of their radio button id.
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_order));
        ((android.view.ViewGroup) orders.getView().findViewById(R.id.tab_order)).getChildAt(page).performClick();
        Support.idle();
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            // The "pos" argument is one above the page index, so page 1 (finished) is the fragment
            // with pos 2; autoRefresh then reloads it so orders changed since it was built appear.
            if (f instanceof com.valroto.user.order.fragment.OrderListFragment && f.getArguments().getInt("pos") == page + 1) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.srl_layout)).autoRefresh();
                // This returns right after starting the refresh, so callers must wait for rows
                // themselves.
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        // Reached when no child fragment for that page exists yet.
        throw new AssertionError("no page " + page);
    }

    /**
     * The tests treat the title bar's centre text as the order's current status.
     */
    static String title(Activity a) {
        return ((CommonTitleBar) a.findViewById(R.id.title_bar)).getCenterTextView().getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderIsTrackedFinishedAndRated() {
        // The returned order number is what Server.driver acts on.
        String sn = Support.placeOrder(Support.login("13700001201"), 1);
        JPTabMainActivity main = Support.launchMain();
        RecyclerView going = ordersTab(main, 0);
        Support.waitUntil(() -> Support.rows(going) == 1);
        Support.clickRow(going, 0);
        OrderInfoActivity info = Support.openNext();
        Support.waitUntil(() -> "正在为您寻找司机".equals(title(info)));
        AMap map = ((MapView) info.findViewById(R.id.map)).getMap();

        Server.driver("accept", sn);
        // Acceptance must both change the title and draw a route on the map before the test goes
        // on.
        passTimeUntil(() -> "司机已接单".equals(title(info)) && !map.getPolylines().isEmpty());
        assertFalse(map.getMapScreenMarkers().isEmpty());
        // Entries are read in pairs of driver action and expected title: i=0 sends arrive and
        // waits for its title, i=2 sends next, and so on up to i=6.
        String[] steps = {"arrive", "司机已到达装货地", "next", "前往途经点", "arrive", "司机已到达途经点", "next", "运输中"};
        for (int i = 0; i < steps.length; i += 2) {
            Server.driver(steps[i], sn);
            String state = steps[i + 1];
            // The title is copied into a local because the lambda cannot capture the changing
            // index i.
            passTimeUntil(() -> state.equals(title(info)));
        }
        // In transit the screen stops polling until it is shown again (its own rule).
        Server.driver("arrive", sn);
        // Pausing and then resuming the activity restarts its polling, so the arrival sent above
        // reaches the title.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(info);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
        passTimeUntil(() -> "已到达卸货地".equals(title(info)));
        Server.driver("finish", sn);
        passTimeUntil(() -> "已完成".equals(title(info)));

        // Finishing opens the rating dialog; taking the latest dialog assumes no other dialog
        // opened since.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((RatingBar) popup.findViewById(R.id.rating_bar)).setRating(4);
        Support.clickRow(popup.findViewById(R.id.rv_tag), 0);
        ((EditText) popup.findViewById(R.id.et_content)).setText("搬运很小心");
        Support.click(popup.findViewById(R.id.tv_submit));
        // Submitting the rating opens the finish screen and closes the detail screen.
        OrderFinishActivity finished = Support.openNext();
        assertTrue(info.isFinishing());
        Support.waitUntil(() -> text(finished, R.id.tv_name).length() > 0);
        Support.click(finished.findViewById(R.id.civ_head));
        DriverInfoActivity driver = Support.openNext();
        RecyclerView comments = driver.findViewById(R.id.rv_list);
        Support.waitUntil(() -> Support.rows(comments) == 1);
        // A row count alone does not mean position 0 has a view holder yet, so this waits for one
        // before reading it.
        Support.waitUntil(() -> comments.findViewHolderForAdapterPosition(0) != null);
        TextView comment = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text);
        // The text typed into the dialog must appear among the driver's comments.
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("搬运很小心"));
        // The same order now has to show on the finished page.
        RecyclerView done = ordersTab(main, 1);
        Support.waitUntil(() -> Support.rows(done) == 1);
    }

    /** Opens the one order in progress from the Orders tab. */
    private static OrderInfoActivity openOrder(JPTabMainActivity main) {
        RecyclerView going = ordersTab(main, 0);
        Support.waitUntil(() -> Support.rows(going) == 1);
        Support.clickRow(going, 0);
        return Support.openNext();
    }

    /** Runs the main looper while this much real time passes (the wait counter ticks on its own thread). */
    private static void realTime(long millis) {
        // Support.waitUntil keeps running the main looper while real time passes, so ticks posted
        // from the counter's thread are handled.
        long end = System.nanoTime() + millis * 1_000_000;
        Support.waitUntil(() -> System.nanoTime() > end);
    }

    private static int seconds(TextView clock) {
        // The label is parsed as h:m:s, so "01:02:03" gives 3600+120+3 = 3723; an empty label or
        // one with fewer parts throws.
        String[] hms = clock.getText().toString().split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void callingMarkerStaysAndTheWaitIsCountedOnceUntilTheEnd() {
        String sn = Support.placeOrder(Support.login("13700001204"), 1);
        OrderInfoActivity info = openOrder(Support.launchMain());
        Support.waitUntil(() -> "正在为您寻找司机".equals(title(info)));
        AMap map = ((MapView) info.findViewById(R.id.map)).getMap();
        // Server.lastCall stays null until the app calls Order 1016, so this runs the clock until
        // the screen's own poll reaches the server.
        passTimeUntil(() -> Server.lastCall("Order", "1016") != null);   // a poll, the push count unchanged
        // This lets the poll's reply be applied before the circles are counted.
        Support.awaitRequests();
        // The test requires exactly two circles after a poll, so redrawing without removing the
        // old circles would fail here.
        assertEquals(2, map.getCircles().size());

        Server.driver("accept", sn);
        Server.driver("arrive", sn);
        TextView waited = info.findViewById(R.id.tv_wait_time);
        passTimeUntil(() -> "司机已到达装货地".equals(title(info)) && waited.length() > 0);
        // a status push reloads the order: the counter still counts one second a second
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("orderAction").putExtra("data", "status"));
        Support.awaitRequests();
        int before = seconds(waited);
        long start = System.nanoTime();
        realTime(3000);
        // The bound is elapsed whole seconds plus 2. For example, 3.1 s elapsed allows a rise of
        // at most 5, while two counters would add about 6.
        assertTrue(seconds(waited) - before <= (System.nanoTime() - start) / 1_000_000_000 + 2);   // twice as fast with two counters

        // All remaining steps are sent at once; only the final title is awaited.
        for (String step : new String[]{"next", "arrive", "next", "arrive", "finish"}) Server.driver(step, sn);
        passTimeUntil(() -> "已完成".equals(title(info)));
        // This gives any pending tick 1.5 s to land before checking that the counter cleared its
        // label.
        realTime(1500);
        assertEquals("", waited.getText().toString());
    }

    @Test
    public void leavingTheScreenStopsItsWaitCounter() throws InterruptedException {
        String sn = Support.placeOrder(Support.login("13700001205"), 1);
        Server.driver("accept", sn);
        Server.driver("arrive", sn);
        OrderInfoActivity info = openOrder(Support.launchMain());
        TextView waited = info.findViewById(R.id.tv_wait_time);
        Support.waitUntil(() -> waited.length() > 0);
        info.onBackPressed();
        // Going back and then destroying runs the activity's full teardown.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info);
        realTime(1500);   // a tick already on its way may still land
        // A plain sleep with the looper idle follows, so a late tick stays queued where
        // hasMessages can see it.
        Thread.sleep(1500);
        assertFalse(info.handler.hasMessages(0));   // no more ticks (START) to the closed screen
    }

    @Test
    public void ratedFromTheFinishedTabAndDriverKeptAsFavourite() {
        String sn = Support.placeOrder(Support.login("13700001203"), 1);
        // All seven driver steps run before the app opens, so the order already sits on the
        // finished page.
        for (String step : new String[]{"accept", "arrive", "next", "arrive", "next", "arrive", "finish"}) Server.driver(step, sn);
        JPTabMainActivity main = Support.launchMain();
        RecyclerView done = ordersTab(main, 1);
        Support.waitUntil(() -> Support.rows(done) == 1);
        Support.clickRow(done, 0);
        OrderFinishActivity finished = Support.openNext();
        View rating = finished.findViewById(R.id.ll_comment);
        Support.waitUntil(() -> rating.getVisibility() == View.VISIBLE);
        // Submitting with the defaults is enough for success and hides the rating area.
        Support.click(finished.findViewById(R.id.tv_submit));
        Support.waitUntil(() -> rating.getVisibility() == View.GONE);
        assertEquals("评价成功", Support.lastToast());

        Support.click(finished.findViewById(R.id.civ_head));
        DriverInfoActivity driver = Support.openNext();
        TextView collect = driver.findViewById(R.id.tv_collect);
        // The label first shows the not-saved state for this driver.
        Support.waitUntil(() -> "收藏".equals(collect.getText().toString()));
        Support.click(collect);
        Support.waitUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("收藏成功", Support.lastToast());

        Support.click(main.findViewById(R.id.rb_mine));
        RecyclerView grid = main.findViewById(R.id.rv_other);
        // The Mine tab's grid loads after a reply, so the test waits for its entries before
        // tapping the first one.
        Support.waitUntil(() -> Support.rows(grid) > 0);
        Support.clickRow(grid, 0); // 收藏司机
        CollectionDriverActivity favourites = Support.openNext();
        RecyclerView drivers = favourites.findViewById(R.id.rv_list);
        Support.waitUntil(() -> Support.rows(drivers) == 1);
        Support.clickRow(drivers, 0);
        DriverInfoActivity again = Support.openNext();
        TextView collected = again.findViewById(R.id.tv_collect);
        Support.waitUntil(() -> "已收藏".equals(collected.getText().toString()));
        // Tapping again here removes the saved driver, so the toggle is checked from the
        // favourites path as well.
        Support.click(collected);
        Support.waitUntil(() -> "收藏".equals(collected.getText().toString()));
        assertEquals("已取消收藏", Support.lastToast());
    }

    @Test
    public void cancellingWithAReasonRefundsTheBalance() {
        String token = Support.login("13700001202");
        // The 500.00 credit lets the payment below come out of the balance, which the wallet check
        // then shows dropping below 500.
        Server.credit("13700001202", "500.00");
        JsonObject pay = new JsonObject();
        pay.addProperty("access_token", token);
        pay.addProperty("order_sn", Support.placeOrder(token, 0));
        pay.addProperty("pay_type", 3);
        // The order is paid through the HTTP API directly, before any screen opens.
        Support.call("Order", "1013", pay);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("access_token", token);
        assertTrue(Support.call("Wallet", "1001", wallet).getAsJsonObject("result_data").get("money").getAsDouble() < 500);

        JPTabMainActivity main = Support.launchMain();
        RecyclerView going = ordersTab(main, 0);
        Support.waitUntil(() -> Support.rows(going) == 1);
        Support.clickRow(going, 0);
        OrderInfoActivity info = Support.openNext();
        CommonTitleBar bar = info.findViewById(R.id.title_bar);
        Support.waitUntil(() -> "正在为您寻找司机".equals(title(info)));
        Support.click(bar.getRightTextView());
        // The title bar's right text opens a confirm dialog, and its cancel button leads to the
        // reasons screen.
        Support.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        CancelReasonActivity reason = Support.openNext();
        RecyclerView reasons = reason.findViewById(R.id.rv_list);
        Support.waitUntil(() -> Support.rows(reasons) > 0);
        // Submitting with no reason picked is refused with a toast and leaves the screen open.
        Support.click(reason.findViewById(R.id.tv_sure));
        assertEquals("请选择取消原因", Support.lastToast());
        Support.clickRow(reasons, 0);
        Support.click(reason.findViewById(R.id.tv_sure));
        Support.waitUntil(() -> reason.isFinishing());
        assertEquals("订单已取消", Support.lastToast());
        // The reasons screen's result is handed back to the detail screen, which closes on it.
        Support.deliverResult(info, reason);
        assertTrue(info.isFinishing());

        // Cancelling returns the full 500 paid earlier.
        assertEquals(500, Support.call("Wallet", "1001", wallet).getAsJsonObject("result_data").get("money").getAsDouble(), 0.001);
        RecyclerView cancelled = ordersTab(main, 2);
        Support.waitUntil(() -> Support.rows(cancelled) == 1);
        RecyclerView goingAgain = ordersTab(main, 0);
        Support.waitUntil(() -> Support.rows(goingAgain) == 0 && goingAgain.getAdapter().getItemCount() == 1);
    }
}
