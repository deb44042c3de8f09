/*
 * Exercises the wallet and invitation screens reached from the Mine tab. State is seeded with
 * Server.credit, direct Support.call requests and the booking calls in placeOrder, then checked
 * through screen text, toasts and server rows. Lists are inspected through BaseQuickAdapter data.
 * The rows helper counts data items, while getItemCount also counts the adapter's empty view, so
 * getItemCount 1 with no data rows is the empty state. Helpers open the wallet with its bill list,
 * or the withdraw screen, and wait until the expected balance shows before returning.
 */
package com.valroto.user.mine;

import static com.valroto.user.Support.click;
import static com.valroto.user.Support.mineEntry;
import static com.valroto.user.Support.mineTab;
import static com.valroto.user.Support.openNext;
import static com.valroto.user.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.mine.activity.AddCardActivity;
import com.valroto.user.mine.activity.BillDetailActivity;
import com.valroto.user.mine.activity.CashActivity;
import com.valroto.user.mine.activity.InvalidCouponsActivity;
import com.valroto.user.mine.activity.MyConponsActivity;
import com.valroto.user.mine.activity.PackActivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The wallet from the Mine tab: balance, bills, withdrawal to a bank card or WeChat, cards, coupons; the invitation screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Reads a TextView's text on a screen. The cast fails for any other view type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts data items only, never the empty view.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of a view in one row of a list. */
    private static String cell(RecyclerView list, int row, int id) {
        // The view holder is null for a row that has not been laid out, so this is used only on
        // visible rows.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The wallet (grid entry 1) and its bill list, which the test leaves open. */
    private static RecyclerView bills(View mine, String balance) {
        // Grid entry 1 opens the wallet. The balance text is awaited before the bill list is
        // opened, so the bills reflect that balance.
        mineEntry(mine, "1");
        PackActivity pack = openNext();
        waitUntil(() -> balance.equals(text(pack, R.id.tv_money)));
        click(pack.findViewById(R.id.ll_bill));
        BillDetailActivity bills = openNext();
        RecyclerView list = bills.findViewById(R.id.rv_list);
        // Any row means the first page has loaded; callers then check the exact count.
        waitUntil(() -> rows(list) > 0);
        return list;
    }

    /** The withdraw screen from the Mine tab, once it shows the balance. */
    private static CashActivity cashScreen(View mine, String balance) {
        click(mine.findViewById(R.id.tv_cash));
        CashActivity cash = openNext();
        // The balance sits inside a longer text, for example 可提现余额 88.50元, so only containment is
        // checked.
        waitUntil(() -> text(cash, R.id.tv_yu).contains(balance));
        return cash;
    }

    @Test
    public void creditedBalanceShowsOnCashScreenAndInBills() {
        Support.login("13800140001");
        // The credit happens before launch, so the Mine tab shows it at once.
        Server.credit("13800140001", "88.50");
        View mine = mineTab(Support.launchMain());
        assertEquals("88.50", ((TextView) mine.findViewById(R.id.tv_yue)).getText().toString());
        click(mine.findViewById(R.id.tv_cash));
        // The screen is only created, and withdraw-all is tapped while no balance is known yet. It
        // must not crash or fill a stale amount.
        ActivityController<CashActivity> opening = Robolectric.buildActivity(CashActivity.class, Support.nextStarted()).create();
        click(opening.get().findViewById(R.id.tv_all));   // withdraw all, tapped before the balance has come
        CashActivity cash = opening.start().resume().visible().get();
        waitUntil(() -> text(cash, R.id.tv_yu).contains("可提现余额 88.50元"));
        // After the balance arrives, withdraw-all fills the input with the full 88.50.
        click(cash.findViewById(R.id.tv_all));
        assertEquals("88.50", text(cash, R.id.et_input));
        RecyclerView list = bills(mine, "88.50");
        // The credit appears as one bill row with a plus sign.
        assertEquals(1, rows(list));
        assertEquals("平台充值", cell(list, 0, R.id.tv_title));
        assertEquals("+88.50", cell(list, 0, R.id.tv_money));
    }

    @Test
    public void alipayBindingIsRefusedAndSaysSo() {
        Support.login("13800140009");
        View mine = mineTab(Support.launchMain());
        click(mine.findViewById(R.id.tv_cash));
        CashActivity cash = openNext();
        click(cash.findViewById(R.id.tv_ali));
        // The Alipay method is chosen first and then bound. The binding fails and says so in a
        // toast.
        click(cash.findViewById(R.id.tv_bind_ali));
        waitUntil(() -> "支付宝授权失败".equals(Support.lastToast()));
    }

    @Test
    public void withdrawalToAnAddedCardLowersTheBalanceAndOneAboveItIsRefused() {
        Support.login("13800140002");
        Server.credit("13800140002", "100");
        View mine = mineTab(Support.launchMain());
        // A credit of 100 is shown with two decimals, as 100.00.
        CashActivity cash = cashScreen(mine, "100.00");
        click(cash.findViewById(R.id.tv_card));
        // With no card saved, the card method shows a bind prompt.
        assertEquals("绑定银行卡", text(cash, R.id.tv_card_text));
        click(cash.findViewById(R.id.tv_bind_card));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.ll_add));
        AddCardActivity add = openNext();
        click(add.findViewById(R.id.tv_bank));
        RecyclerView banks = add.findViewById(R.id.rv_bank);
        waitUntil(() -> rows(banks) > 1);
        // Row 1 of the bank list is the bank expected below.
        click(banks.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("中国建设银行", text(add, R.id.tv_bank));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_card, "6217000012345678");
        click(add.findViewById(R.id.tv_save));
        waitUntil(add::isFinishing);
        assertEquals("添加成功", Support.lastToast());
        Support.resumeAgain(cash);
        // After the cash screen resumes, it shows the bank with the last four digits of the
        // number: 6217000012345678 gives 5678.
        waitUntil(() -> "中国建设银行 (5678)".equals(text(cash, R.id.tv_card_text)));

        // 100.01 is one cent above the 100.00 balance, so it is refused and the screen stays open.
        type(cash, R.id.et_input, "100.01");
        click(cash.findViewById(R.id.tv_cash));
        waitUntil(() -> "可提现余额不足".equals(Support.lastToast()));
        assertFalse(cash.isFinishing());
        // 30 is accepted. The balance becomes 100 - 30 = 70.00, and the bills gain a -30.00 row on
        // top.
        type(cash, R.id.et_input, "30");
        click(cash.findViewById(R.id.tv_cash));
        waitUntil(cash::isFinishing);
        assertEquals("提现申请已提交，请等待处理", Support.lastToast());

        RecyclerView list = bills(mine, "70.00");
        assertEquals(2, rows(list));
        assertEquals("-30.00", cell(list, 0, R.id.tv_money));
    }

    @Test
    public void weChatIsBoundOnTheCashScreenAndTakesAWithdrawal() {
        // The property is set only for this test and cleared in finally, so later tests do not
        // inherit it.
        System.setProperty("valroto.wechat", "wx-7788,阿明");
        try {
            String token = Support.login("13800140010");
            Server.credit("13800140010", "40");
            View mine = mineTab(Support.launchMain());
            CashActivity cash = cashScreen(mine, "40.00");
            click(cash.findViewById(R.id.tv_wx));
            click(cash.findViewById(R.id.tv_bind_wx));
            // Binding succeeds and the button reads 已绑定, so a withdrawal may go to WeChat.
            waitUntil(() -> "已绑定".equals(text(cash, R.id.tv_bind_wx)));
            type(cash, R.id.et_input, "25.50");
            click(cash.findViewById(R.id.tv_cash));
            waitUntil(cash::isFinishing);
            assertEquals("提现申请已提交，请等待处理", Support.lastToast());
            // Wallet 1006 lists the account's entries. The newest is the 25.50 WeChat withdrawal.
            JsonObject withdrawal = Support.call("Wallet", "1006", token(token)).getAsJsonObject("result_data")
                    .getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("提现到微信", withdrawal.get("title").getAsString());
            assertEquals(25.5, withdrawal.get("money").getAsDouble(), 0.001);
        } finally {
            System.clearProperty("valroto.wechat");
        }
    }

    @Test
    public void usedCouponMovesToInvalidCoupons() {
        String token = Support.login("13800140003");
        View mine = mineTab(Support.launchMain());
        mineEntry(mine, "2");
        MyConponsActivity valid = openNext();
        RecyclerView list = valid.findViewById(R.id.rv_list);
        // A new account holds exactly one coupon.
        waitUntil(() -> rows(list) == 1);
        assertEquals("新人立减券", cell(list, 0, R.id.tv_desc));
        valid.finish();

        // An order is placed with the coupon, through the booking calls.
        String couponId = Support.call("Wallet", "1009", token(token)).getAsJsonObject("result_data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        placeOrder(token, "13800140003", couponId);

        mineEntry(mine, "2");
        MyConponsActivity after = openNext();
        RecyclerView none = after.findViewById(R.id.rv_list);
        // Reopening shows the empty state: one adapter item and no data rows.
        waitUntil(() -> none.getAdapter().getItemCount() == 1 && rows(none) == 0);
        // The title bar's right text opens the invalid-coupon list.
        click(((CommonTitleBar) after.findViewById(R.id.title_bar)).getRightTextView());
        InvalidCouponsActivity invalid = openNext();
        // The used coupon is counted there as 1张 and listed with the same description.
        waitUntil(() -> "1张".equals(text(invalid, R.id.tv_use)));
        assertEquals("新人立减券", cell(invalid.findViewById(R.id.rv_use), 0, R.id.tv_desc));
    }

    @Test
    public void bankCardsAreEditedAndDeletedInMyCards() {
        String token = Support.login("13800140004");
        JsonObject card = token(token);
        // The card is saved straight through Wallet 1017, so the list has one row on opening.
        card.addProperty("bank_id", "中国工商银行");
        card.addProperty("bank_user_name", "李四");
        card.addProperty("card_nums", "6222021234567890");
        Support.call("Wallet", "1017", card);
        mineEntry(mineTab(Support.launchMain()), "1");
        PackActivity pack = openNext();
        click(pack.findViewById(R.id.ll_card));
        Activity cards = openNext();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        // In this list the bank and last four digits come with no space, unlike the cash screen.
        assertEquals("中国工商银行(7890)", cell(list, 0, R.id.tv_bank_card_name));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent edit = Support.nextStarted();
        // The same edit intent is opened twice: first to rename the holder, then to delete the
        // card.
        AddCardActivity editor = Support.open(edit);
        assertEquals("李四", text(editor, R.id.et_name));
        type(editor, R.id.et_name, "李小四");
        click(editor.findViewById(R.id.tv_save));
        waitUntil(editor::isFinishing);
        assertEquals("保存成功", Support.lastToast());
        // The server row must carry the new holder name.
        assertEquals("李小四", Server.rows("card").get(0).getAsJsonObject().get("bank_user_name").getAsString());
        AddCardActivity remover = Support.open(edit);
        click(remover.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitUntil(remover::isFinishing);
        assertEquals("删除成功", Support.lastToast());
        Support.resumeAgain(cards);
        // After resuming, the list must reach the empty state, and the server must hold no card.
        waitUntil(() -> rows(list) == 0 && list.getAdapter().getItemCount() == 1);
        assertEquals(0, Server.rows("card").size());
    }

    @Test
    public void myCardsShowNoCardOfTheUserSignedInBefore() {
        JsonObject card = token(Support.login("13800140011"));
        card.addProperty("bank_id", "中国工商银行");
        card.addProperty("bank_user_name", "李四");
        card.addProperty("card_nums", "6222021234567890");
        Support.call("Wallet", "1017", card);
        mineEntry(mineTab(Support.launchMain()), "1");
        click(((Activity) openNext()).findViewById(R.id.ll_card));
        Activity cards = openNext();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        // A second user logs in while the first user's card list is still open.
        Support.login("13800140012");   // another user signs in on the phone; the cards screen comes back to the front
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        // Registered only after the second login, so it records the row count at each later data
        // change.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(rows(list));
            }
        });
        Support.resumeAgain(cards);
        waitUntil(() -> rows(list) == 0 && list.getAdapter().getItemCount() == 1);
        // No refresh may ever show the previous user's single card, even for a moment. The failure
        // message lists every count seen.
        assertFalse(shown.toString(), shown.contains(1));
    }

    @Test
    public void invitedUserAndTheRewardForTheirFirstOrderShowInTheInvitationScreens() {
        String token = Support.login("13800140005");
        JsonObject invitee = new JsonObject();
        invitee.addProperty("mobile", "13800140006");
        invitee.addProperty("type", 2);
        // This request sends a code to the invitee, read back with Server.lastSmsCode.
        Support.call("Utils", "1001", invitee);
        invitee.addProperty("captcha", Server.lastSmsCode("13800140006"));
        invitee.addProperty("invite_code", Support.call("Member", "1009", token(token))
                .getAsJsonObject("result_data").get("invite_code").getAsString());
        // Registering with the inviter's invite_code links the two accounts and returns the
        // invitee's token.
        String inviteeToken = Support.call("Member", "1004", invitee).getAsJsonObject("result_data").get("access_token").getAsString();

        Activity invite = route("/mine/InviteFriendActivity");
        click(invite.findViewById(R.id.tv_sub));
        RecyclerView subs = ((Activity) openNext()).findViewById(R.id.rv_list);
        waitUntil(() -> rows(subs) == 1);
        // The invitee is listed as 用户 followed by the last four digits of the mobile: 13800140006
        // gives 0006.
        assertEquals("用户0006", cell(subs, 0, R.id.tv_name));
        click(invite.findViewById(R.id.tv_reward));
        RecyclerView none = ((Activity) openNext()).findViewById(R.id.rv_list);
        // Before any order there is no reward, so the list shows its empty state.
        waitUntil(() -> none.getAdapter().getItemCount() == 1 && rows(none) == 0);

        // The invitee's first order is paid from the wallet and finished by the driver.
        Server.credit("13800140006", "200");
        // The 200 credit pays for the order from the wallet. Paying must answer result_code 200.
        JsonObject pay = token(inviteeToken);
        pay.addProperty("order_sn", placeOrder(inviteeToken, "13800140006", null));
        pay.addProperty("pay_type", 3);
        assertEquals(200, Support.call("Order", "1013", pay).get("result_code").getAsInt());
        // The driver steps run in this order to bring the order to finished.
        for (String step : new String[]{"accept", "arrive", "next", "arrive", "finish"}) {
            Server.driver(step, pay.get("order_sn").getAsString());
        }
        click(invite.findViewById(R.id.tv_reward));
        RecyclerView rewards = ((Activity) openNext()).findViewById(R.id.rv_list);
        waitUntil(() -> rows(rewards) == 1);
        // The invitee's finished first order gives the inviter one reward of +5.00.
        assertEquals("+5.00", cell(rewards, 0, R.id.tv_money));
    }

    /**
     * Navigates by ARouter path and returns the screen it started.
     */
    private static Activity route(String path) {
        ARouter.getInstance().build(path).navigation();
        return openNext();
    }

    private static JsonObject token(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return data;
    }

    /** The booking calls: a draft across Guangzhou (with the coupon, if any) placed as an order. */
    private static String placeOrder(String token, String mobile, String couponId) {
        // Fixed coordinates and a distance make the draft. Order 1001 returns its temporary_id.
        JsonObject draft = token(token);
        draft.addProperty("car_id", "1");
        draft.add("start", point(113.264385, 23.129112));
        draft.add("end", point(113.324520, 23.106414));
        draft.addProperty("distance", "10000");
        JsonObject data = token(token);
        data.addProperty("temporary_id", Support.call("Order", "1001", draft)
                .getAsJsonObject("result_data").get("temporary_id").getAsString());
        // With a coupon, Order 1009 attaches it to the draft and must answer 200 before the order
        // is placed. A null couponId skips this step.
        if (couponId != null) {
            data.addProperty("coupon_log_id", couponId);
            assertEquals(200, Support.call("Order", "1009", data).get("result_code").getAsInt());
        }
        data.addProperty("contact_mobile", mobile);
        // Order 1012 places the order for the contact mobile and returns its order_sn.
        return Support.call("Order", "1012", data).getAsJsonObject("result_data").get("order_sn").getAsString();
    }

    /**
     * Coordinates are stored as strings, for example String.valueOf(113.26452) gives "113.26452".
     */
    private static JsonObject point(double lng, double lat) {
        JsonObject p = new JsonObject();
        p.addProperty("local", "地点");
        p.addProperty("longitude", String.valueOf(lng));
        p.addProperty("latitude", String.valueOf(lat));
        return p;
    }

    @Test
    public void rechargeByAlipayThatFailsLeavesTheBalance() {
        String token = Support.login("13800140010");
        Server.credit("13800140010", "20");
        mineEntry(mineTab(Support.launchMain()), "1");
        PackActivity pack = openNext();
        waitUntil(() -> "20.00".equals(text(pack, R.id.tv_money)));
        click(pack.findViewById(R.id.tv_chong));
        Activity chong = openNext();
        // The first visit shows the recharge terms, and tv_sure accepts them.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));   // the recharge treaty, shown to a first-time user
        RecyclerView presets = chong.findViewById(R.id.rv_list);
        // Five preset amounts are listed. The one at index 1 is 100.
        waitUntil(() -> rows(presets) == 5);
        Support.clickRow(presets, 1);
        Activity pay = openNext();
        assertEquals("100", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.tv_pay));   // Alipay, the default; its stand-in answers unpaid
        // The failed payment toasts and the pay screen stays open. The recharge row keeps status
        // "0", and Wallet 1001 still reports the credited 20.00.
        waitUntil(() -> "支付失败".equals(Support.lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals("0", Server.rows("recharge").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("20.00", Support.call("Wallet", "1001", token(token)).getAsJsonObject("result_data").get("money").getAsString());
    }
}
