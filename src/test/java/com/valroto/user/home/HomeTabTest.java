/*
 * Checks the Home tab against the local server by tapping its views and reading back both the
 * screen and what reached the server. Quotes are checked as the route, a spec and the car type
 * change. The city is checked from a failing and then a working location lookup, and after a pick
 * from the city list. Other tests cover the location-permission prompt, a car's detail page and
 * the car enquiry form. View text is read through the PlacesTest helpers and titles.
 * Server.lastCall gives the last request the app sent for an API and code, and Server.rows reads
 * what the server stored.
 */
package com.valroto.user.home;

import static com.valroto.user.home.PlacesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.base.App;
import com.valroto.user.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab: car types, the price quote, the city and the car details. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Joins the tv_title text of each child of a list, in child order and separated by single
     * spaces, so one assertion covers every row. Only children currently laid out are counted.
     */
    private static String titles(ViewGroup list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            b.append(i > 0 ? " " : "").append(text(list.getChildAt(i), R.id.tv_title));
        }
        return b.toString();
    }

    /** The city the last home info request asked for. */
    private static String infoCity() {
        JsonObject last = Server.lastCall("Utils", "1008");
        // Null when no home info request has been sent yet, or when the last one named no city.
        return last == null || !last.has("city_id") ? null : last.get("city_id").getAsString();
    }

    @Test
    public void quoteFollowsDistanceSpecsAndCar() {
        // Location permission is granted first, so tapping the place rows opens the place pickers
        // instead of the permission dialog seen in placesNeedPermissionAndCarsShowDetails.
        PlacesTest.grantLocation();
        JPTabMainActivity main = Support.launchMain();
        View home = PlacesTest.home(main);
        RecyclerView cars = home.findViewById(R.id.rv_tab);
        // The four car types come from the server, so the list is waited for before it is read.
        Support.waitUntil(() -> cars.getChildCount() == 4);
        assertEquals("小面包车 中面包车 小货车 中货车", titles(cars));

        PlacesTest.choose(main, home.findViewById(R.id.ll_send_root), "北京路");
        PlacesTest.choose(main, home.findViewById(R.id.ll_receive_root), "广州塔");
        // Worked quote: 30.00 + (7.8 − 5) × 3.00 = 30.00 + 8.40 = 38.40.
        TextView price = home.findViewById(R.id.tv_price);
        // 7.8 km by road in the small van: 30.00 for the first 5 km, 3.00 a km after
        Support.waitUntil(() -> price.getText().toString().equals("38.40"));
        RecyclerView specs = home.findViewById(R.id.rv_car_type);
        Support.click(specs.getChildAt(0));
        // The first spec adds 5.00: 38.40 + 5.00 = 43.40.
        Support.waitUntil(() -> price.getText().toString().equals("43.40"));
        // The last Order 1020 request the app sent carried a non-empty temporary id for this
        // quote.
        assertFalse(Server.lastCall("Order", "1020").get("index_temporary_id").getAsString().isEmpty());

        Support.click(home.findViewById(R.id.ll_enter_price));
        Activity fees = Support.openNext();
        Support.waitUntil(() -> text(fees, R.id.tv_money).equals("43.40元"));
        // The fee page lists the start price, the extra-distance fee and the chosen spec as
        // separate rows.
        assertEquals("起步价 超里程费 拆后座", titles(fees.findViewById(R.id.rv_list)));

        // another car quotes afresh, with its own specs and none of the old ones
        Support.click(cars.getChildAt(2));
        // The third car type (index 2) prices the same 7.8 km route at 71.20, and its spec list is
        // replaced by four specs of its own.
        Support.waitUntil(() -> price.getText().toString().equals("71.20"));
        Support.waitUntil(() -> specs.getChildCount() == 4);
        assertEquals("尾板 高栏 车厢清洁 冷藏", titles(specs));
    }

    @Test
    public void cityFromLocationThenPicked() {
        // This value makes the location lookup fail, so the city list shows the retry label.
        System.setProperty("valroto.location", "error:12");
        try {
            JPTabMainActivity main = Support.launchMain();
            View home = PlacesTest.home(main);
            Support.click(home.findViewById(R.id.ll_location));
            Activity cities = Support.openNext();
            TextView located = cities.findViewById(R.id.tv_location);
            Support.waitUntil(() -> located.getText().toString().equals("定位失败，点击重试"));

            // With coordinates set, tapping the failed label retries and this time finds the city.
            System.setProperty("valroto.location", "114.0595,22.5435");
            Support.click(located);
            Support.waitUntil(() -> located.getText().toString().equals("深圳"));
            // the first city found becomes the app's, and Home follows it
            Support.waitUntil(() -> text(home, R.id.tv_location).equals("深圳"));
            // Home's info request now names city 2.
            Support.waitUntil(() -> "2".equals(infoCity()));

            RecyclerView list = cities.findViewById(R.id.rv_list);
            Support.waitUntil(() -> list.getChildCount() == 3);
            // The third row is picked. Its result is passed to main by hand, and main is resumed
            // so that Home reads the new city from the model.
            Support.click(list.getChildAt(2));
            Support.deliverResult(main, cities);
            Support.resumeAgain(main);
            assertEquals("佛山", text(home, R.id.tv_location));
            assertEquals("3", App.getModel().getCity_id());
            Support.waitUntil(() -> "3".equals(infoCity()));

            main.recreate();   // a configuration change makes Home's view again; one receiver stays
            Support.idle();
            // Counts registered receivers of HomeFragment's receiver class. Two would mean the old
            // view's receiver stayed registered after the recreate.
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                    .filter(r -> r.broadcastReceiver instanceof HomeFragment.BroadCastReceive).count());
        } finally {
            System.clearProperty("valroto.location");
        }
    }

    @Test
    public void placesNeedPermissionAndCarsShowDetails() {
        JPTabMainActivity main = Support.launchMain();
        View home = PlacesTest.home(main);
        Support.click(home.findViewById(R.id.ll_send_root));
        // Without location permission, tapping the start row shows the permission dialog and
        // starts no screen.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_title) instanceof TextView
                && "定位权限".equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView cards = home.findViewById(R.id.rv_car);
        Support.waitUntil(() -> cards.getChildCount() > 0);
        // tv_info on the first car card opens that car's detail page.
        Support.click(cards.getChildAt(0).findViewById(R.id.tv_info));
        Activity info = Support.openNext();
        Support.waitUntil(() -> text(info, R.id.tv_name).equals("小面包车"));
        assertEquals("载重：0.5吨", text(info, R.id.tv_weight));
    }

    @Test
    public void carEnquiryNeedsAnOfferAndReachesTheServer() {
        Support.login("13800001011");
        View home = PlacesTest.home(Support.launchMain());
        Support.click(home.findViewById(R.id.iv_jia));
        Activity buy = Support.openNext();
        Support.click(buy.findViewById(R.id.tv_submit));
        // Submitting before choosing an offer is refused with a toast.
        assertEquals("请选择车辆", Support.lastToast());
        RecyclerView offers = buy.findViewById(R.id.rv_list);
        // Row 1 is the second offer, and the server stores it as offer 2.
        Support.clickRow(offers, 1);
        PlacesTest.type(buy, R.id.et_remark, "想要白色的");
        Support.click(buy.findViewById(R.id.tv_submit));
        Support.waitUntil(buy::isFinishing);
        assertEquals("提交成功，顾问将尽快与您联系", Support.lastToast());
        // Server.rows reads the server's enquiry table directly; the first row is the enquiry just
        // sent.
        JsonObject enquiry = Server.rows("enquiry").get(0).getAsJsonObject();
        assertEquals("2", enquiry.get("offer").getAsString());
        assertEquals("想要白色的", enquiry.get("remark").getAsString());
        assertEquals(0, enquiry.get("is_new").getAsInt());
    }
}
