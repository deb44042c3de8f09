/*
 * Robolectric tests drive the Home tab's place pickers end to end: each test logs in, launches the
 * main activity, steps through picker, saved-address and route screens with Support helpers, and
 * then checks both the Home rows and what the server stored. The static helpers are shared across
 * tests: home finds the Home fragment's view, pickFirst and choose wrap the search-and-pick flow,
 * and rows and waitForRows poll until a list reaches an exact size. Screens are reached with
 * Support.openNext, and results go back through Support.deliverResult, so each picker is confirmed
 * before its result is delivered to the screen that opened it.
 */
package com.valroto.user.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Choosing places for the Home tab: keyword search, saved addresses and common routes. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * Grants location, storage and phone-state permissions on the application shadow; the tests
     * that rely on the picker's located point call it before launchMain, while the route and Mine
     * tests skip it.
     */
    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The Home fragment is found by the string form of the rb_home id; if no fragment has that
     * tag, findFragmentByTag returns null and getView throws a NullPointerException.
     */
    static View home(JPTabMainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_home)).getView();
    }

    /**
     * The cast to TextView also covers EditText ids, because EditText extends TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the window's decor view covers the whole activity layout.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly instead of sending key events; TextWatchers on the field are still
     * notified by setText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Once the map has named the current point, searches the keyword and taps the first place found. */
    public static void pickFirst(Activity picker, String keyword) {
        // Typing waits until tv_address_info is non-empty, so the keyword search starts only after
        // the picker has named its current point.
        Support.waitUntil(() -> !text(picker, R.id.tv_address_info).isEmpty());
        type(picker, R.id.et_input, keyword);
        RecyclerView list = picker.findViewById(R.id.rv_list);
        // Child 0 is the first laid-out row, tapped only once the results list is visible and has
        // at least one child.
        Support.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        Support.click(list.getChildAt(0));
    }

    /** Opens the picker from a Home row, picks the first place the keyword finds and hands it back. */
    public static void choose(Activity main, View row, String keyword) {
        // The row's tap opens the picker; the picker is confirmed before deliverResult passes its
        // result to main, which is whichever activity opened it, such as the route add screen.
        Support.click(row);
        Activity picker = Support.openNext();
        pickFirst(picker, keyword);
        Support.click(picker.findViewById(R.id.tv_confirm));
        Support.deliverResult(main, picker);
    }

    /**
     * Polls the Member endpoint for the given code until result_data.data has exactly size
     * entries, then returns that array; the one-element array lets the lambda keep the last
     * response, because a lambda can only capture effectively final locals.
     */
    static JsonArray rows(String token, String code, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        JsonArray[] rows = new JsonArray[1];
        Support.waitUntil(() -> (rows[0] = Support.call("Member", code, data).getAsJsonObject("result_data")
                .getAsJsonArray("data")).size() == size);
        return rows[0];
    }

    /**
     * Both the adapter's data and the laid-out children must reach size, so a later getChildAt(i)
     * click hits a bound row; the cast requires the list's adapter to be a BaseQuickAdapter.
     */
    static void waitForRows(RecyclerView list, int size) {
        Support.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == size && list.getChildCount() == size);
    }

    @Test
    public void startByKeywordShowsOnHomeAndIsSaved() {
        String token = Support.login("13900000091");
        grantLocation();
        JPTabMainActivity main = Support.launchMain();
        View start = home(main).findViewById(R.id.ll_send_root);
        Support.click(start);
        Activity picker = Support.openNext();
        // The keyword 塔 is expected to resolve first to 广州塔, whose street address is checked next.
        pickFirst(picker, "塔");
        assertEquals("广州市海珠区阅江西路222号", text(picker, R.id.tv_address_info));
        type(picker, R.id.et_door, "3楼");
        type(picker, R.id.et_name, "张三");
        // The number is typed with spaces, while the Home row assertion below expects it without
        // them.
        type(picker, R.id.et_phone, "139 0000 0091");
        // Ticking cb_box stores the address, which the single saved row with floor 3楼 confirms
        // below.
        Support.click(picker.findViewById(R.id.cb_box));
        Support.click(picker.findViewById(R.id.tv_confirm));
        Support.deliverResult(main, picker);

        assertEquals("广州塔", text(start, R.id.tv_send_address));
        assertEquals("张三 13900000091", text(start, R.id.tv_send_name));
        // Exactly one saved row is expected; its longitude comes from the picked place, not from
        // any typed field.
        JsonObject saved = rows(token, "1020", 1).get(0).getAsJsonObject();
        assertEquals("3楼", saved.get("floor").getAsString());
        assertEquals("113.32452", saved.get("longitude").getAsString());
    }

    /** Types a keyword, sees the list, clears it: the list goes, and confirming hands back the picker's own point. */
    private static void searchClearAndConfirm(JPTabMainActivity main, View start) {
        Support.click(start);
        Activity picker = Support.openNext();
        // Idling lets the picker's pending main-looper work run before the keyword is typed.
        Support.idle();
        type(picker, R.id.et_input, "塔");
        RecyclerView list = picker.findViewById(R.id.rv_list);
        Support.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // Clearing the keyword must hide the results list at once; the assertion does not wait.
        Support.click(picker.findViewById(R.id.iv_clear));
        assertEquals(View.GONE, list.getVisibility());
        Support.click(picker.findViewById(R.id.tv_confirm));
        Support.deliverResult(main, picker);
    }

    @Test
    public void emptyKeywordShowsNothingAndSendsNothing() {
        grantLocation();
        // The valroto.location property makes locating fail with error 12, so the picker has no
        // point of its own; the finally block clears it even if the flow throws.
        System.setProperty("valroto.location", "error:12");
        JPTabMainActivity main = Support.launchMain();
        View start = home(main).findViewById(R.id.ll_send_root);
        try {
            searchClearAndConfirm(main, start);
        } finally {
            System.clearProperty("valroto.location");
        }
        // With no point, confirming sends nothing back: the tv_send placeholder stays visible and
        // the address stays empty.
        assertEquals(View.VISIBLE, start.findViewById(R.id.tv_send).getVisibility());
        assertEquals("", text(start, R.id.tv_send_address));

        // with a located point, clearing the search keeps that point (the row takes a tap again after 3 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // On the second round the property is cleared, so the picker locates, and clearing the
        // search hands back that located point.
        searchClearAndConfirm(main, start);
        assertEquals("中山纪念堂", text(start, R.id.tv_send_address));
    }

    @Test
    public void savedAddressBecomesTheEnd() {
        String token = Support.login("13900000092");
        grantLocation();
        JPTabMainActivity main = Support.launchMain();
        View end = home(main).findViewById(R.id.ll_receive_root);
        Support.click(end);
        Activity picker = Support.openNext();
        // ticked here, the box is cleared when a saved address comes back, so it is not saved twice
        Support.click(picker.findViewById(R.id.cb_box));
        // tv_my_address opens the saved list, its tv_add opens the add screen, and ll_address
        // there opens another point picker, so four screens are stacked on main.
        Support.click(picker.findViewById(R.id.tv_my_address));
        Activity saved = Support.openNext();
        Support.click(saved.findViewById(R.id.tv_add));
        Activity add = Support.openNext();
        Support.click(add.findViewById(R.id.ll_address));
        Activity point = Support.openNext();
        pickFirst(point, "天河");
        Support.click(point.findViewById(R.id.tv_confirm));
        // The point picker's result goes to the add screen, not to main.
        Support.deliverResult(add, point);
        type(add, R.id.et_door, "5楼");
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13900000092");
        Support.click(add.findViewById(R.id.tv_save));
        // Waiting for isFinishing makes sure the save has completed before its toast is read.
        Support.waitUntil(add::isFinishing);
        assertEquals("保存成功", Support.lastToast());

        // Resuming the saved list again must make it show the new address as its only row.
        Support.resumeAgain(saved);
        RecyclerView list = saved.findViewById(R.id.rv_list);
        waitForRows(list, 1);
        Support.click(list.getChildAt(0));
        // Tapping the row picks it, and its result goes back to the first picker, which then shows
        // the saved street address.
        Support.deliverResult(picker, saved);
        assertEquals("广州市天河区天河路208号", text(picker, R.id.tv_address_info));
        Support.click(picker.findViewById(R.id.tv_confirm));
        Support.deliverResult(main, picker);

        assertEquals("天河城", text(end, R.id.tv_receive_address));
        assertEquals("李四 13900000092", text(end, R.id.tv_receive_name));
        // Still one saved row: the picked address was not stored a second time even though cb_box
        // had been ticked.
        rows(token, "1020", 1);
    }

    @Test
    public void routeWithWaypointAppliesOnHome() {
        String token = Support.login("13900000093");
        JPTabMainActivity main = Support.launchMain();
        View home = home(main);
        Support.click(home.findViewById(R.id.ll_route));
        Activity routes = Support.openNext();
        Support.click(routes.findViewById(R.id.tv_add));
        Activity add = Support.openNext();
        Support.click(add.findViewById(R.id.tv_add));
        // Adding a route with no name is refused with a toast before any place is chosen.
        assertEquals("请输入路线名称", Support.lastToast());
        type(add, R.id.et_route, "送货");
        choose(add, add.findViewById(R.id.ll_send_root), "北京路");
        choose(add, add.findViewById(R.id.ll_receive_root), "广州塔");
        // ll_add_tujing adds one empty waypoint row, which choose then fills just like the start
        // and end rows.
        Support.click(add.findViewById(R.id.ll_add_tujing));
        RecyclerView waypoints = add.findViewById(R.id.recyclerView);
        Support.waitUntil(() -> waypoints.getChildCount() == 1);
        choose(add, waypoints.getChildAt(0), "花城");
        Support.click(add.findViewById(R.id.tv_add));
        Support.waitUntil(add::isFinishing);
        assertEquals("添加成功", Support.lastToast());
        // The stored route's first passing entry holds the waypoint's place name.
        assertEquals("花城广场", rows(token, "1016", 1).get(0).getAsJsonObject().getAsJsonArray("passing")
                .get(0).getAsJsonObject().get("local").getAsString());

        // Resuming the routes list reloads it; tapping its row applies the route to Home through
        // deliverResult.
        Support.resumeAgain(routes);
        RecyclerView list = routes.findViewById(R.id.rv_list);
        waitForRows(list, 1);
        Support.click(list.getChildAt(0));
        Support.deliverResult(main, routes);

        assertEquals("北京路步行街", text(home.findViewById(R.id.ll_send_root), R.id.tv_send_address));
        assertEquals("广州塔", text(home.findViewById(R.id.ll_receive_root), R.id.tv_receive_address));
        RecyclerView homeWaypoints = home.findViewById(R.id.recyclerView);
        Support.waitUntil(() -> homeWaypoints.getChildCount() == 1);
        assertEquals("花城广场", text(homeWaypoints.getChildAt(0), R.id.tv_receive_address));
        // A visible ll_price shows Home has quoted the route before the swap is tapped.
        Support.waitUntil(() -> home.findViewById(R.id.ll_price).getVisibility() == View.VISIBLE);

        // the swap makes the waypoint the start, and the route is measured and quoted again from it
        Support.click(home.findViewById(R.id.iv_change));
        assertEquals("花城广场", text(home.findViewById(R.id.ll_send_root), R.id.tv_send_address));
        // Server.lastCall returns the latest Order 1020 request; a start longitude of 113.3241
        // belongs to the waypoint, so the quote was sent again after the swap.
        Support.waitUntil(() -> "113.3241".equals(Server.lastCall("Order", "1020").getAsJsonObject("start").get("longitude").getAsString()));
    }

    @Test
    public void mineTabEditsAndDeletesAddresses() {
        String token = Support.login("13900000094");
        // Two addresses are created straight through the server, both with the same coordinates.
        for (String local : new String[]{"广州塔", "天河城"}) {
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.addProperty("local", local);
            data.addProperty("longitude", "113.32");
            data.addProperty("latitude", "23.12");
            Support.call("Member", "1021", data);
        }
        // Mine entry 4 opens the saved address list.
        Support.mineEntry(Support.mineTab(Support.launchMain()), "4");
        Activity saved = Support.openNext();
        RecyclerView list = saved.findViewById(R.id.rv_list);
        waitForRows(list, 2);
        Support.click(list.getChildAt(0));
        assertFalse(saved.isFinishing()); // opened from Mine, a row is not a pick
        Support.click(list.getChildAt(1).findViewById(R.id.tv_edit));
        Activity edit = Support.openNext();
        // The second row is expected to hold 天河城, the second address created.
        assertEquals("天河城", text(edit, R.id.tv_address));
        type(edit, R.id.et_door, "9楼");
        Support.click(edit.findViewById(R.id.tv_save));
        Support.waitUntil(edit::isFinishing);
        Support.resumeAgain(saved);
        // Deleting row 0 leaves one row, which must carry the edited floor and is_default 1.
        Support.click(list.getChildAt(0).findViewById(R.id.tv_delete));
        Support.waitUntil(() -> "删除成功".equals(Support.lastToast()));
        waitForRows(list, 1);
        JsonObject left = rows(token, "1020", 1).get(0).getAsJsonObject();
        assertEquals("9楼", left.get("floor").getAsString());
        assertEquals("1", left.get("is_default").getAsString());
    }
}
