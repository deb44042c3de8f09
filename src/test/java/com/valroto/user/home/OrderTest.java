/*
 * Runs whole order flows from the Home tab against the local server. home signs in once per test
 * and keeps the main screen in the main field. It picks a start and an end through the place
 * picker and then taps one of the order buttons. companyOrder builds on home with the unit form
 * and the company confirm page's pricing picker. Screens are taken with Support.openNext, and
 * their results are passed back by hand with Support.deliverResult. The stored order is then read
 * back through order (Order 1015) or the Server helpers. The idleFor calls move the main looper's
 * clock past the app's guards against quick repeated taps.
 */
package com.valroto.user.home;

import static com.valroto.user.Support.click;
import static com.valroto.user.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.base.App;
import com.valroto.user.home.activity.ConfirmOrderActivity;
import com.valroto.user.home.activity.DanWeiConfirmOrderActivity;
import com.valroto.user.home.activity.GoodsTypeActivity;
import com.valroto.user.home.activity.OfflinePayActivity;
import com.valroto.user.home.activity.OrderInfoActivity;
import com.valroto.user.home.activity.PayActivity;
import com.valroto.user.home.activity.UnacceptedOrdersActvity;
import com.valroto.user.home.bean.HomeCarTypeBean;
import com.valroto.user.home.fragment.HomeFragment;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/** Placing an order from the Home tab (now, booked, for a company unit) and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Set by the first home call of a test and reused by later calls in the same test. JUnit makes
     * a new instance for each test, so every test starts with it null.
     */
    private JPTabMainActivity main;

    @Test
    public void orderNowWithGoodsServiceAndCoupon() {
        home("13800001001", R.id.tv_use);
        ConfirmOrderActivity confirm = Support.openNext();
        click(confirm.findViewById(R.id.ll_goods_type));
        Activity goods = Support.openNext();
        waitUntil(() -> Support.rows(goods.findViewById(R.id.rv_list)) > 0);
        click(goods.findViewById(R.id.tv_goods_type));
        // Submitting the type picker unchanged takes its first type.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        // The first row of the list is chosen; its name shows second in the goods summary.
        tapRow(goods.findViewById(R.id.rv_list), 0);
        ((EditText) goods.findViewById(R.id.et_weight)).setText("200");
        ((EditText) goods.findViewById(R.id.et_long)).setText("2");
        click(goods.findViewById(R.id.tv_confirm));
        waitUntil(goods::isFinishing);
        Support.deliverResult(confirm, goods);
        // The summary joins the type, the chosen row, the weight and the length with 、.
        assertEquals("日用百货、纸箱、200、2", text(confirm, R.id.tv_goods_type));

        click(confirm.findViewById(R.id.ll_service));
        Activity service = Support.openNext();
        tapRow(service.findViewById(R.id.rv_list), 0);
        click(service.findViewById(R.id.tv_confirm));
        waitUntil(service::isFinishing);
        Support.deliverResult(confirm, service);
        // the 30.00 start price and the 10.00 receipt service
        waitUntil(() -> "回单".equals(text(confirm, R.id.tv_service)) && "40.00".equals(text(confirm, R.id.tv_price)));

        click(confirm.findViewById(R.id.ll_discount));
        Activity coupons = Support.openNext();
        // Tapping the first usable coupon applies it and closes the coupon screen by itself.
        tapRow(coupons.findViewById(R.id.rv_use), 0);
        waitUntil(coupons::isFinishing);
        assertEquals("使用成功", Support.lastToast());
        Support.deliverResult(confirm, coupons);
        waitUntil(() -> "新人立减券".equals(text(confirm, R.id.tv_discount)));

        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        // The coupon takes 10.00 off: 40.00 − 10.00 = 30.00. That amount is both the money handed
        // to the pay screen and the money stored on the order.
        Intent pay = Support.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("30.00", pay.getStringExtra("money"));
        JsonObject placed = order(pay.getStringExtra("order_sn"));
        assertEquals("30.00", placed.get("money").getAsString());
        // The stored detail names both the goods type and the service picked above.
        assertTrue(placed.get("detail").toString().contains("日用百货"));
        assertTrue(placed.get("detail").toString().contains("回单"));
    }

    @Test
    public void bookedOrderKeepsItsTime() {
        // tv_appoint books a time, so the time picker dialog shows before the confirm page opens.
        home("13800001002", R.id.tv_appoint);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker day = wheel(picker.findViewById(R.id.tv_confirm));
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand to move the app's day choice to row 1.
        day.setValue(1);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, 1);
        click(picker.findViewById(R.id.tv_confirm));
        ConfirmOrderActivity confirm = Support.openNext();
        // Day row 1 is tomorrow, and its first time slot is 00:00.
        waitUntil(() -> "明天 00:00".equals(text(confirm, R.id.tv_time)));
        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        Intent pay = Support.nextStarted();
        // The expected use time is tomorrow's date, taken from the test's clock, followed by
        // 00:00.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 00:00", order(pay.getStringExtra("order_sn")).get("use_time").getAsString());
    }

    @Test
    public void companyOrderThroughAUnitPaysItsDepositByTransfer() {
        // Pricing row 2 with 2 trips at 300 each gives 600.00 in all, of which the 30% deposit is
        // 180.00.
        DanWeiConfirmOrderActivity confirm = companyOrder("13800001003", 2, R.id.et_car_num, "2", "300");   // 按车次计费, a 30% deposit
        waitUntil(() -> "按车次计费".equals(text(confirm, R.id.tv_jishu_type)) && text(confirm, R.id.tv_price).startsWith("180"));
        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        PayActivity pay = Support.openNext();
        // orderType 3 marks this payment as a company order's deposit.
        assertEquals(3, pay.getIntent().getIntExtra("orderType", 0));
        assertEquals("600.00", order(pay.getIntent().getStringExtra("order_sn")).get("money").getAsString());
        // ll_card is payment by transfer. It opens the offline page with the account details and
        // the deposit amount.
        choose(pay, R.id.ll_card);
        OfflinePayActivity offline = Support.openNext();
        assertEquals("4000 0212 0910 0088 888", text(offline, R.id.tv_kahao));
        assertEquals("广州瓦罗托物流科技有限公司", text(offline, R.id.tv_company));
        assertEquals("180.00", text(offline, R.id.tv_price));
        // tv_fenbuhao shows the order sn, and after choosing the transfer the stored order has
        // status 1.
        assertEquals("1", order(text(offline, R.id.tv_fenbuhao)).get("status").getAsString());

        // the transfer cleared the Home tab, unit included: the next order is a plain one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the Home rows ignore taps within 3 s
        // The second call reuses main and the same sign-in. With the unit cleared, tv_use now
        // starts the plain confirm page.
        home("13800001003", R.id.tv_use);
        assertEquals(ConfirmOrderActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
    }

    @Test
    public void missingContactPhoneSendsNothing() {
        home("13800001004", R.id.tv_use);
        click(main.findViewById(R.id.tv_use));   // a quick second tap opens no second confirm page
        ConfirmOrderActivity confirm = Support.openNext();
        waitUntil(() -> "13800001004".equals(text(confirm, R.id.tv_phone)));
        click(confirm.findViewById(R.id.ll_phone));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("");
        // The phone dialog is confirmed with the phone emptied.
        click(phone.findViewById(R.id.tv_confirm));
        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        // Confirming without a phone only shows a toast: no pay screen starts, and Order 1014
        // lists no order for this user.
        assertEquals("请输入联系电话", Support.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        JsonObject data = new JsonObject();
        data.addProperty("access_token", App.getModel().getAccess_token());
        assertEquals(0, Support.call("Order", "1014", data).getAsJsonObject("result_data").getAsJsonArray("data").size());
    }

    @Test
    public void noTimeLeftTodayOrNoCarTakesNoOrder() {
        // At 23:40 no booking slot is left today.
        Calendar late = Calendar.getInstance();
        late.set(Calendar.HOUR_OF_DAY, 23);
        late.set(Calendar.MINUTE, 40);
        SystemClock.setCurrentTimeMillis(late.getTimeInMillis());   // before the app builds its booking wheels
        home("13800001007", R.id.tv_appoint);
        // Confirming the picker with no time available is refused.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请选择用车时间", Support.lastToast());

        // The Home fragment is tagged with the id of its tab button.
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_home));
        fragment.getCarTypeSuccess(new Gson().fromJson("{\"data\":[]}", HomeCarTypeBean.class));   // a city without car types
        // Both the now button and the unit button refuse to go on without a car type.
        for (int button : new int[]{R.id.tv_use, R.id.iv_unit}) {
            click(main.findViewById(button));
            assertEquals("请选择车型", Support.lastToast());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payingAnOrder() {
        home("13800001005", R.id.tv_use);
        ConfirmOrderActivity confirm = Support.openNext();
        waitUntil(() -> "13800001005".equals(text(confirm, R.id.tv_phone)));
        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        PayActivity pay = Support.openNext();
        // A new account has no balance, so paying from the balance is refused.
        choose(pay, R.id.ll_yu);
        waitUntil(() -> "余额不足，请充值或选择其他支付方式".equals(Support.lastToast()));
        choose(pay, R.id.ll_ali);   // the Alipay stand-in answers unpaid
        waitUntil(() -> "支付失败".equals(Support.lastToast()));
        choose(pay, R.id.ll_wx);
        waitUntil(() -> "本地需要安装微信客户端".equals(Support.lastToast()));
        assertFalse(pay.isFinishing());

        // Crediting 100.00 makes the balance enough for the 30.00 order.
        Server.credit("13800001005", "100.00");
        choose(pay, R.id.ll_yu);
        // A paid order goes to the tracking screen. Its status becomes 2, and the wallet keeps
        // 100.00 − 30.00 = 70.00.
        Intent tracking = Support.nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), tracking.getComponent().getClassName());
        String orderSn = tracking.getStringExtra("order_sn");
        assertEquals("2", order(orderSn).get("status").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("access_token", App.getModel().getAccess_token());
        assertEquals("70.00", Support.call("Wallet", "1001", data).getAsJsonObject("result_data").get("money").getAsString());
    }

    @Test
    public void goodsScreenIgnoresAnEarlyPickAndShowsTheSavedSizesAgain() {
        home("13800001009", R.id.tv_use);
        ConfirmOrderActivity confirm = Support.openNext();
        click(confirm.findViewById(R.id.ll_goods_type));
        // the type picker submitted before the types have come picks nothing
        ActivityController<GoodsTypeActivity> opening = Robolectric.buildActivity(GoodsTypeActivity.class, Support.nextStarted()).create().start().resume();
        Activity goods = opening.get();
        // The picker is opened and submitted before the screen has been made visible.
        goods.findViewById(R.id.tv_goods_type).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        // Only now is the screen shown and its types awaited; the real pick follows.
        opening.visible();
        waitUntil(() -> Support.rows(goods.findViewById(R.id.rv_list)) > 0);
        click(goods.findViewById(R.id.tv_goods_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        tapRow(goods.findViewById(R.id.rv_list), 0);
        ((EditText) goods.findViewById(R.id.et_weight)).setText("2");
        ((EditText) goods.findViewById(R.id.et_wide)).setText("1.5");
        click(goods.findViewById(R.id.tv_confirm));
        waitUntil(goods::isFinishing);
        // The goods result was not delivered here, yet reopening the goods screen still shows the
        // sizes typed before.
        click(confirm.findViewById(R.id.ll_goods_type));
        Activity again = Support.openNext();
        waitUntil(() -> "2".equals(text(again, R.id.et_weight)));
        assertEquals("1.5", text(again, R.id.et_wide));
    }

    @Test
    public void companyOrderKeepsTheEditedPhoneAndTheGoodsSizes() {
        DanWeiConfirmOrderActivity confirm;
        System.setProperty("valroto.wechat", "wx_13800001008");   // WeChat on the phone, for the share below
        try {
            // The property is cleared in finally even when companyOrder fails.
            confirm = companyOrder("13800001008", 1, R.id.et_js_content, "5", "20");
        } finally {
            System.clearProperty("valroto.wechat");
        }
        // Pricing row 1 with 5 pieces at 20.00 gives 5 × 20.00 = 100.00.
        waitUntil(() -> text(confirm, R.id.tv_old_price).equals("¥100.00"));
        click(confirm.findViewById(R.id.ll_phone));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900001008");
        // The contact phone is changed to another number through the phone dialog.
        click(phone.findViewById(R.id.tv_confirm));

        click(confirm.findViewById(R.id.ll_goods_type));
        Activity goods = Support.openNext();
        waitUntil(() -> Support.rows(goods.findViewById(R.id.rv_list)) > 0);
        click(goods.findViewById(R.id.tv_goods_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        ((EditText) goods.findViewById(R.id.et_weight)).setText("2");
        ((EditText) goods.findViewById(R.id.et_volume)).setText("3");
        ((EditText) goods.findViewById(R.id.et_wide)).setText("1.5");
        click(goods.findViewById(R.id.tv_confirm));
        waitUntil(goods::isFinishing);
        Support.deliverResult(confirm, goods);

        // another price reloads the order and keeps the phone; the goods screen shows the sizes sent
        ((EditText) confirm.findViewById(R.id.et_price)).setText("30");
        // Submitting the pricing picker again reloads the order with the new price: 5 × 30.00 =
        // 150.00. The edited phone survives the reload.
        click(confirm.findViewById(R.id.ll_jifei_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        waitUntil(() -> text(confirm, R.id.tv_old_price).equals("¥150.00"));
        assertEquals("13900001008", text(confirm, R.id.tv_phone));
        click(confirm.findViewById(R.id.ll_goods_type));
        Activity again = Support.openNext();
        waitUntil(() -> "2".equals(text(again, R.id.et_weight)));
        assertEquals("3", text(again, R.id.et_volume));
        assertEquals("1.5", text(again, R.id.et_wide));

        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Right after confirming, the latest dialog is still an earlier one. The dialog that
        // follows once the order is placed is the one whose right button goes on to the
        // unaccepted-order screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != picker);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // share and copy tapped before the order has come: nothing to share or copy yet
        UnacceptedOrdersActvity unaccepted = Robolectric.buildActivity(UnacceptedOrdersActvity.class, Support.nextStarted())
                .create().start().resume().get();
        ((CommonTitleBar) unaccepted.findViewById(R.id.title_bar)).getRightTextView().performClick();
        unaccepted.findViewById(R.id.tv_copy).performClick();
        waitUntil(() -> "13900001008".equals(text(unaccepted, R.id.tv_phone)));
    }

    /** From the app's start (signed in once): sets a start and an end on the Home tab and taps the order button. */
    private void home(String mobile, int button) {
        if (main == null) {
            Support.login(mobile);
            main = Support.launchMain();
            // Granting location, storage and phone-state permissions lets the place rows open the
            // picker instead of the permission dialog.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        }
        String[] places = {"天河城", "广州塔"};
        int[] roots = {R.id.ll_send_root, R.id.ll_receive_root};
        for (int i = 0; i < 2; i++) {
            click(main.findViewById(roots[i]));
            Activity pick = Support.openNext();
            // The test waits for the picker's current address to load before typing a search.
            waitUntil(() -> text(pick, R.id.tv_address).length() > 0);
            ((EditText) pick.findViewById(R.id.et_input)).setText(places[i]);
            // The first suggestion for the typed place is taken.
            tapRow(pick.findViewById(R.id.rv_list), 0);
            ((EditText) pick.findViewById(R.id.et_name)).setText("张三");
            ((EditText) pick.findViewById(R.id.et_phone)).setText(mobile);
            click(pick.findViewById(R.id.tv_confirm));
            // Each picker's result is passed to main by hand before the next place is set.
            Support.deliverResult(main, pick);
        }
        waitUntil(() -> !"0.0".equals(text(main, R.id.tv_price3)));   // the quote for this route
        click(main.findViewById(button));
    }

    /** From the app's start: a company order through a new unit, in this pricing mode (picker row) with a quantity and a price. */
    private DanWeiConfirmOrderActivity companyOrder(String mobile, int row, int quantity, String count, String price) {
        // iv_unit starts a company order, which opens the unit form first.
        home(mobile, R.id.iv_unit);
        Activity unit = Support.openNext();
        ((EditText) unit.findViewById(R.id.et_company)).setText("广州某某贸易有限公司");
        ((EditText) unit.findViewById(R.id.et_name)).setText("王五");
        ((EditText) unit.findViewById(R.id.et_mobile)).setText(mobile);
        click(unit.findViewById(R.id.tv_confirm));
        waitUntil(unit::isFinishing);
        Support.deliverResult(main, unit);
        DanWeiConfirmOrderActivity confirm = Support.openNext();
        waitUntil(() -> text(confirm, R.id.tv_price).length() > 0);
        NumberPicker[] mode = new NumberPicker[1];
        waitUntil(() -> {   // the pricing modes arrive with their own reply
            // Each round reopens the pricing picker and reads its wheel. Until the modes have
            // arrived, the wheel's max value stays 0.
            click(confirm.findViewById(R.id.ll_jifei_type));
            mode[0] = wheel(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
            return mode[0].getMaxValue() > 0;
        });
        ((EditText) confirm.findViewById(quantity)).setText(count);
        ((EditText) confirm.findViewById(R.id.et_price)).setText(price);
        // The quantity and price are typed before the same picker is moved to the wanted row and
        // submitted.
        mode[0].setValue(row);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        return confirm;
    }

    /** Picks the way to pay and taps pay, a second after the last tap (the button ignores quicker ones). */
    private static void choose(PayActivity pay, int way) {
        click(pay.findViewById(way));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(pay.findViewById(R.id.tv_pay));
    }

    private static void tapRow(RecyclerView list, int row) {
        // Rows can arrive with a server reply, so the list must be shown and hold the row before
        // it is tapped.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > row);
        click(list.getChildAt(row));
    }

    /** The first wheel of a time or option picker, found from a button in its title row. */
    private static NumberPicker wheel(View button) {
        // Climbs from the button through its title row to the dialog's content, then takes the
        // first wheel inside the content's second child. This depends on the picker's layout.
        return (NumberPicker) ((ViewGroup) ((ViewGroup) button.getParent().getParent()).getChildAt(1)).getChildAt(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The placed order as the server shows it to its user (Order 1015). */
    private static JsonObject order(String orderSn) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", App.getModel().getAccess_token());
        data.addProperty("order_sn", orderSn);
        return Support.call("Order", "1015", data).getAsJsonObject("result_data");
    }

    @Test
    public void favouriteDriverChosenForTheOrderTakesIt() {
        home("13800001006", R.id.tv_use);
        JsonObject fav = new JsonObject();
        fav.addProperty("access_token", App.getModel().getAccess_token());
        fav.addProperty("driver_id", "9");   // a Foshan driver with a small van: never the nearest one
        fav.addProperty("do", 1);
        // Utils 1015 with do 1 marks driver 9 as this user's favourite; the first row of the
        // driver list below is that driver.
        Support.call("Utils", "1015", fav);
        ConfirmOrderActivity confirm = Support.openNext();
        waitUntil(() -> "13800001006".equals(text(confirm, R.id.tv_phone)));
        click(confirm.findViewById(R.id.ll_driver));
        Activity drivers = Support.openNext();
        Support.clickRow(drivers.findViewById(R.id.rv_list), 0);
        waitUntil(drivers::isFinishing);
        Support.deliverResult(confirm, drivers);
        // Choosing from the list marks the order as for a designated driver.
        assertEquals("指定司机", text(confirm, R.id.tv_driver));
        click(confirm.findViewById(R.id.ll_agree));
        // tv_cash_delivery places the order, and the next started screen carries its order_sn.
        click(confirm.findViewById(R.id.tv_cash_delivery));
        String orderSn = Support.nextStarted().getStringExtra("order_sn");
        // Server.driver reads the server's accept record for the order, which shows the chosen
        // favourite took it.
        assertEquals("9", Server.driver("accept", orderSn).get("driver_id").getAsString());
    }

    @Test
    public void companyOrderWithoutDepositShowsAsNotYetTaken() {
        // Pricing row 1 with 5 pieces at 20.00 gives 100.00.
        DanWeiConfirmOrderActivity confirm = companyOrder("13800001007", 1, R.id.et_js_content, "5", "20");   // 按件数计费, no deposit
        waitUntil(() -> text(confirm, R.id.tv_old_price).equals("¥100.00"));
        click(confirm.findViewById(R.id.ll_agree));
        click(confirm.findViewById(R.id.tv_confirm));
        Dialog picker = ShadowDialog.getLatestDialog();
        waitUntil(() -> ShadowDialog.getLatestDialog() != picker);
        Dialog partner = ShadowDialog.getLatestDialog();
        // A partner unit settled on account gets this dialog instead of a pay screen.
        assertEquals("合作伙伴账期结算，无需付款", ((TextView) partner.findViewById(R.id.tv_text)).getText().toString());
        click(partner.findViewById(R.id.tv_right));
        UnacceptedOrdersActvity unaccepted = Support.openNext();
        String orderSn = unaccepted.getIntent().getStringExtra("order_sn");
        waitUntil(() -> orderSn.equals(text(unaccepted, R.id.tv_order_sn)));
        assertEquals("100.00", text(unaccepted, R.id.tv_price));
        // Status 2 is the same status payingAnOrder sees for an order paid in full.
        assertEquals("2", order(orderSn).get("status").getAsString());
    }
}
