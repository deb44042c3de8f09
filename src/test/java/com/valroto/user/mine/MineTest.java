/*
 * Exercises the Mine tab and the screens it leads to. Most tests log in with their own phone
 * number, though the guest test logs in with none, and each then launches the main activity
 * through Support. A test clicks an entry, takes the started screen with openNext, types into it,
 * and checks visible text, the last toast, or server state read back through Support.call or
 * Server.rows. Child screens hand results to their parent with Support.deliverResult, and screens
 * that reload on resume are brought back with Support.resumeAgain. Private helpers answer the
 * image picker with a generated PNG, fetch uploaded files over HTTP, feed text to the scanner
 * screen and build token-only request bodies.
 */
package com.valroto.user.mine;

import static com.valroto.user.Support.click;
import static com.valroto.user.Support.mineEntry;
import static com.valroto.user.Support.mineTab;
import static com.valroto.user.Support.nextStarted;
import static com.valroto.user.Support.openNext;
import static com.valroto.user.Support.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.arouter.Router;
import com.valroto.user.base.App;
import com.valroto.user.entrance.activity.LoginActivity;
import com.valroto.user.home.PlacesTest;
import com.valroto.user.home.activity.DriverEnterActivity;
import com.valroto.user.home.activity.DriverInfoActivity;
import com.valroto.user.home.activity.PayActivity;
import com.valroto.user.home.activity.RegisterResultActivity;
import com.valroto.user.mine.activity.AccountActivity;
import com.valroto.user.mine.activity.DriverRecruitActivity;
import com.valroto.user.mine.activity.EditNameActivity;
import com.valroto.user.mine.activity.MyInfoActivity;
import com.valroto.user.mine.activity.RealNameActivity;
import com.valroto.user.mine.activity.SettingActivity;
import com.valroto.user.mine.activity.YiJianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Mine tab from the app's start: guest view, profile, settings and account, feedback, driver sign-up, scan, routes; the recruit page. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Reads the text of the view with this id anywhere under root. The cast fails if that view is
     * not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so each guarded tap needs its own call right after it.
     */
    private static void assertLoginOpens() {
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guestSeesTheLoginPromptAndIsSentToLogin() {
        // No login happens, so the tab shows the guest texts.
        View mine = mineTab(Support.launchMain());
        assertEquals("未登录", text(mine, R.id.tv_name));
        assertEquals("请先登录", text(mine, R.id.tv_phone));
        click(mine.findViewById(R.id.ll_basic));
        assertLoginOpens();
        // Three guarded places are tapped, the profile row, grid entry 2 and the withdraw button.
        // Each must redirect to login instead of opening its own screen.
        mineEntry(mine, "2");
        assertLoginOpens();
        click(mine.findViewById(R.id.tv_cash));
        assertLoginOpens();
    }

    @Test
    public void nicknameChangedInProfileShowsOnMineTab() {
        Support.login("13800130001");
        JPTabMainActivity main = Support.launchMain();
        View mine = mineTab(main);
        click(mine.findViewById(R.id.ll_basic));
        MyInfoActivity info = openNext();
        // The phone number appears only once the profile has loaded, and editing before that could
        // be overwritten by the load.
        waitUntil(() -> "13800130001".equals(text(info.getWindow().getDecorView(), R.id.tv_phone)));
        click(info.findViewById(R.id.ll_name));
        EditNameActivity edit = openNext();
        ((EditText) edit.findViewById(R.id.et_input)).setText(" 老王搬家 ");
        click(edit.findViewById(R.id.tv_save));
        // The edit screen's result is passed to the profile screen, which then shows the new name.
        Support.deliverResult(info, edit);
        waitUntil(() -> "老王搬家".equals(text(info.getWindow().getDecorView(), R.id.tv_name)));
        info.finish();
        // The Mine tab picks up the new nickname only when the main activity resumes again.
        Support.resumeAgain(main);
        waitUntil(() -> "老王搬家".equals(text(mine, R.id.tv_name)));
    }

    @Test
    public void logOutReturnsToGuestViewAndEntriesAskForLoginAgain() {
        String token = Support.login("13800130002");
        JPTabMainActivity main = Support.launchMain();
        View mine = mineTab(main);
        assertEquals("13800130002", text(mine, R.id.tv_phone));
        // Grid entry 13 opens the settings screen.
        mineEntry(mine, "13");
        SettingActivity setting = openNext();
        click(setting.findViewById(R.id.tv_quit));
        waitUntil(setting::isFinishing);
        // Logging out clears the local token and finishes settings.
        assertEquals("已退出登录", Support.lastToast());
        assertTrue(TextUtils.isEmpty(App.getModel().getAccess_token()));
        // The server must also refuse the old token with 401, so the logout reached it and was not
        // only local.
        assertEquals(401, Support.call("Member", "1009", token(token)).get("result_code").getAsInt());
        Support.resumeAgain(main);
        waitUntil(() -> "未登录".equals(text(mine, R.id.tv_name)));
        // After logout the same entry is guarded again.
        mineEntry(mine, "13");
        assertLoginOpens();
    }

    @Test
    public void feedbackWithAnImageReachesTheServer() throws Exception {
        Support.login("13800130003");
        mineEntry(mineTab(Support.launchMain()), "11");
        YiJianActivity yiJian = openNext();
        RecyclerView images = yiJian.findViewById(R.id.rv_img);
        // The first cell of the image grid is the one whose fiv view starts the picker.
        click(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        // The picker is answered before the text is typed, so the image is already attached when
        // the form is submitted.
        byte[] png = pickImage(yiJian);
        ((EditText) yiJian.findViewById(R.id.et_content)).setText("司机很准时");
        click(yiJian.findViewById(R.id.tv_submit));
        waitUntil(yiJian::isFinishing);
        assertEquals("提交成功，感谢您的反馈", Support.lastToast());
        // The stored feedback row keeps the text and a cert list. Fetching the first cert URL must
        // return the very bytes that were picked.
        JsonObject row = Server.rows("feedback").get(0).getAsJsonObject();
        assertEquals("司机很准时", row.get("content").getAsString());
        assertArrayEquals(png, fetch(row.getAsJsonArray("cert").get(0).getAsJsonObject().get("url").getAsString()));
    }

    @Test
    public void recruitPageSharesAndDownloadsOnlyOnceLoaded() {
        Support.login("13800130011");
        // The property is set only for this test and cleared in finally, so the WeChat tests in
        // other classes do not inherit it.
        System.setProperty("valroto.wechat", "wx-8899");
        try {
            Support.launchMain();
            ARouter.getInstance().build(Router.DriverRecruitActivity).navigation();
            // The activity is only created, and both buttons are tapped before start and resume,
            // while the page has no content. The screen must survive these early taps.
            ActivityController<DriverRecruitActivity> opening = Robolectric.buildActivity(DriverRecruitActivity.class, nextStarted()).create();
            opening.get().findViewById(R.id.iv_share).performClick();   // both tapped before the page has come
            opening.get().findViewById(R.id.iv_down).performClick();
            DriverRecruitActivity recruit = opening.start().resume().visible().get();
            // The page is ready once its WebView has received loadDataWithBaseURL content.
            waitUntil(() -> shadowOf((android.webkit.WebView) recruit.findViewById(R.id.wb_detail)).getLastLoadDataWithBaseURL() != null);
            click(recruit.findViewById(R.id.iv_down));
            // A tap after loading must start an intent whose data URI ends in the driver_app path.
            assertTrue(nextStarted().getData().toString().endsWith("/h5/driver_app"));
            click(recruit.findViewById(R.id.iv_share));
            assertEquals("分享成功", Support.lastToast());
        } finally {
            System.clearProperty("valroto.wechat");
        }
    }

    /**
     * Returns the local name stored in the route's start or end object.
     */
    private static String routePoint(JsonObject route, String point) {
        return route.getAsJsonObject(point).get("local").getAsString();
    }

    @Test
    public void routeSwappedBeforeSavingIsSavedSwapped() {
        String token = Support.login("13800130009");
        // Grid entry 3 opens the route list; its tv_add opens the add screen.
        mineEntry(mineTab(Support.launchMain()), "3");
        click(((Activity) openNext()).findViewById(R.id.tv_add));
        Activity add = openNext();
        ((EditText) add.findViewById(R.id.et_route)).setText("回程");
        // PlacesTest.choose picks a place by search text. The stored name can be longer than the
        // text typed, as the end point's expected name shows.
        PlacesTest.choose(add, add.findViewById(R.id.ll_send_root), "北京路");
        PlacesTest.choose(add, add.findViewById(R.id.ll_receive_root), "广州塔");
        // The swap exchanges the send and receive points, so the send field now shows the former
        // receive place.
        click(add.findViewById(R.id.iv_change));
        assertEquals("广州塔", text(add.getWindow().getDecorView(), R.id.tv_send));
        click(add.findViewById(R.id.tv_add));
        waitUntil(add::isFinishing);
        // Member 1016 returns the saved routes, and the first one is the route just added.
        JsonObject route = Support.call("Member", "1016", token(token)).getAsJsonObject("result_data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("广州塔", routePoint(route, "start"));
        // The end is the former send point, under the full name the place search returned.
        assertEquals("北京路步行街", routePoint(route, "end"));
    }

    @Test
    public void savedRouteReorderedInEditingKeepsEveryPoint() {
        String token = Support.login("13800130010");
        // The route is seeded straight through Member 1017, with one passing point between start
        // and end.
        JsonObject data = com.google.gson.JsonParser.parseString("{\"start_local\":\"北京路步行街\",\"start_longitude\":\"113.26945\","
                + "\"start_latitude\":\"23.12587\",\"end_local\":\"广州塔\",\"end_longitude\":\"113.32452\",\"end_latitude\":\"23.106466\","
                + "\"passing\":[{\"local\":\"花城广场\",\"longitude\":\"113.3241\",\"latitude\":\"23.1193\"}]}").getAsJsonObject();
        data.addProperty("access_token", token);
        Support.call("Member", "1017", data);
        mineEntry(mineTab(Support.launchMain()), "3");
        RecyclerView routes = ((Activity) openNext()).findViewById(R.id.rv_list);
        waitUntil(() -> routes.getChildCount() == 1);
        click(routes.getChildAt(0).findViewById(R.id.tv_edit));
        Activity edit = openNext();
        View screen = edit.getWindow().getDecorView();
        RecyclerView passing = edit.findViewById(R.id.recyclerView);
        waitUntil(() -> passing.getChildCount() == 1);
        PlacesTest.choose(edit, passing.getChildAt(0), "天河城");   // another place for the passing point
        click(edit.findViewById(R.id.iv_change));   // the passing point becomes the start, the start the passing point
        assertEquals("天河城", text(screen, R.id.tv_send));
        click(passing.getChildAt(0).findViewById(R.id.iv_change));   // the last passing point trades places with the end
        assertEquals("北京路步行街", text(screen, R.id.tv_receive));
        // Trace of the edits. The route starts as start 北京路步行街, passing 花城广场, end 广州塔. Choosing a
        // new passing point gives passing 天河城. The first swap trades start and passing, giving
        // start 天河城 and passing 北京路步行街. The second swap trades passing and end, giving passing 广州塔
        // and end 北京路步行街, which is the order checked below.
        click(edit.findViewById(R.id.tv_add));
        waitUntil(edit::isFinishing);
        assertEquals("编辑成功", Support.lastToast());
        JsonObject route = Support.call("Member", "1016", token(token)).getAsJsonObject("result_data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("天河城", routePoint(route, "start"));
        assertEquals("广州塔", route.getAsJsonArray("passing").get(0).getAsJsonObject().get("local").getAsString());
        assertEquals("北京路步行街", routePoint(route, "end"));
    }

    @Test
    public void avatarSexAndRealNameAreSavedOnTheServer() throws Exception {
        String token = Support.login("13800130005");
        click(mineTab(Support.launchMain()).findViewById(R.id.ll_basic));
        MyInfoActivity info = openNext();
        View screen = info.getWindow().getDecorView();
        // The real-name field's unverified text shows that the profile has loaded.
        waitUntil(() -> "未认证".equals(text(screen, R.id.tv_real)));
        click(info.findViewById(R.id.ll_head));
        byte[] png = pickImage(info);
        // The avatar upload finishes asynchronously, so the server profile is polled until its
        // avatar is a stored file URL. That file's bytes must match the picked PNG.
        waitUntil(() -> profile(token).get("avatar").getAsString().contains("/files/"));
        assertArrayEquals(png, fetch(profile(token).get("avatar").getAsString()));

        click(info.findViewById(R.id.ll_sex));
        // The sex choice is made in a dialog. Picking woman shows 女 and is stored on the server as
        // "2".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman));
        waitUntil(() -> "女".equals(text(screen, R.id.tv_sex)));
        assertEquals("2", profile(token).get("sex").getAsString());

        click(info.findViewById(R.id.ll_real));
        RealNameActivity real = openNext();
        ((EditText) real.findViewById(R.id.et_name)).setText("张三");
        ((EditText) real.findViewById(R.id.et_card)).setText("1101051949");
        click(real.findViewById(R.id.tv_submit));
        waitUntil(() -> "请输入正确的身份证号".equals(Support.lastToast()));
        assertFalse(real.isFinishing());
        ((EditText) real.findViewById(R.id.et_card)).setText("11010519491231002X");
        click(real.findViewById(R.id.tv_submit));
        waitUntil(real::isFinishing);
        // The result is handed back so the profile screen refreshes and shows the verified name.
        Support.deliverResult(info, real);
        waitUntil(() -> "张三".equals(text(screen, R.id.tv_real)));
        // Once verified, the real-name row only toasts and opens nothing.
        click(info.findViewById(R.id.ll_real));
        assertEquals("已完成实名认证", Support.lastToast());
    }

    @Test
    public void deletingTheAccountLogsOut() {
        String token = Support.login("13800130007");
        mineEntry(mineTab(Support.launchMain()), "13");
        SettingActivity setting = openNext();
        // The account screen is opened from settings, so settings receives its result later.
        click(setting.findViewById(R.id.ll_account));
        AccountActivity account = openNext();
        waitUntil(() -> "13800130007".equals(text(account.getWindow().getDecorView(), R.id.tv_phone)));
        click(account.findViewById(R.id.tv_destroy));
        // tv_right is the dialog's confirming button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitUntil(account::isFinishing);
        assertEquals("账号已注销", Support.lastToast());
        assertTrue(TextUtils.isEmpty(App.getModel().getAccess_token()));
        // As with logout, the server must refuse the old token with 401.
        assertEquals(401, Support.call("Member", "1009", token(token)).get("result_code").getAsInt());
        // After the account screen's result arrives, settings must finish too, leaving no screen
        // of the deleted account.
        Support.deliverResult(setting, account);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void driverSignUpNeedsTheAgreementAndOpensTheResult() {
        Support.login("13800130006");
        // Grid entry 9 opens the driver sign-up screen.
        mineEntry(mineTab(Support.launchMain()), "9");
        DriverEnterActivity enter = openNext();
        ((EditText) enter.findViewById(R.id.et_phone)).setText("13800130066");
        click(enter.findViewById(R.id.tv_code));
        // The code button's label changes once the code request has gone out.
        waitUntil(() -> !"获取验证码".equals(text(enter.getWindow().getDecorView(), R.id.tv_code)));
        // Submitting with the agreement unchecked must toast and store no driver_apply row.
        click(enter.findViewById(R.id.tv_ti));
        assertEquals("清先阅读并同意用户协议和隐私政策", Support.lastToast());
        assertEquals(0, Server.rows("driver_apply").size());
        ((CheckBox) enter.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) enter.findViewById(R.id.et_code)).setText("0");
        click(enter.findViewById(R.id.tv_ti));
        waitUntil(() -> "验证码错误或已过期".equals(Support.lastToast()));
        ((EditText) enter.findViewById(R.id.et_code)).setText(Server.lastSmsCode("13800130066"));
        click(enter.findViewById(R.id.tv_ti));
        // The right code starts the result screen with a download URL, and the application row
        // keeps the entered mobile, not the logged-in one.
        Intent result = nextStarted();
        assertEquals(RegisterResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("down_url").startsWith("http"));
        assertEquals("13800130066", Server.rows("driver_apply").get(0).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void scannedDriverCodeOpensThatDriversPage() {
        Support.login("13800130004");
        // The camera permission is granted before launch so the scan entry can open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JPTabMainActivity main = Support.launchMain();
        View mine = mineTab(main);
        // A type "2" code with a driver_id opens that driver's page.
        scan(main, mine, "{\"type\":\"2\",\"driver_id\":\"1\"}");
        DriverInfoActivity driver = openNext();
        waitUntil(() -> "陈师傅".equals(text(driver.getWindow().getDecorView(), R.id.tv_name)));

        // A type "3" code carries order_info. It starts payment with that order_sn and orderType
        // 2.
        scan(main, mine, "{\"type\":\"3\",\"order_info\":{\"order_sn\":\"S1\",\"money\":\"12.00\",\"str\":\"运费\"}}");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("S1", pay.getStringExtra("order_sn"));
        assertEquals(2, pay.getIntExtra("orderType", 0));
        // A plain URL and a code with an empty type both end in the unsupported-type toast.
        scan(main, mine, "https://example.com/a");
        assertEquals("不支持的类型", Support.lastToast());
        scan(main, mine, "{\"type\":\"\"}");
        assertEquals("不支持的类型", Support.lastToast());
    }

    /** Taps the scan entry and hands the scanner's text back. */
    private static void scan(JPTabMainActivity main, View mine, String code) {
        // Grid entry 14 starts the scanner. Its edit field takes the code, and button1 returns it.
        mineEntry(mine, "14");
        Activity scanner = openNext();
        ((EditText) scanner.findViewById(android.R.id.edit)).setText(code);
        click(scanner.findViewById(android.R.id.button1));
        // The main activity started the scanner, so the result goes back to it.
        Support.deliverResult(main, scanner);
    }

    /** Answers the image picker the screen opened with a small PNG; returns its bytes. */
    private static byte[] pickImage(Activity screen) throws Exception {
        // The screen must ask for content with ACTION_GET_CONTENT.
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 RGB image is encoded as PNG with ImageIO on the JVM.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The content resolver will serve these bytes for the URI, so the screen reads the
        // generated PNG as if from media storage.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The picker answers RESULT_OK with the URI as its data, as a gallery app would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return png.toByteArray();
    }

    private static byte[] fetch(String url) throws Exception {
        // Makes a blocking GET. try-with-resources closes the response after its body is read.
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return file.body().bytes();
        }
    }

    /**
     * Builds a new object on every call, so callers may add their own fields to it.
     */
    private static JsonObject token(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return data;
    }

    /**
     * The result_data of Member 1009 is the profile read back to check saved fields.
     */
    private static JsonObject profile(String token) {
        return Support.call("Member", "1009", token(token)).getAsJsonObject("result_data");
    }

    @Test
    public void helpTopicShowsItsAnswer() {
        Support.login("13800130008");
        // Grid entry 8 opens the help topics.
        mineEntry(mineTab(Support.launchMain()), "8");
        Activity kefu = openNext();
        RecyclerView topics = kefu.findViewById(R.id.rv_list);
        // Support.rows counts the list's data rows. Six topics are expected.
        waitUntil(() -> Support.rows(topics) == 6);
        Support.clickRow(topics, 2);
        // The tapped row, index 2, must be the cancel-order topic.
        assertEquals("如何取消订单", text(topics.findViewHolderForAdapterPosition(2).itemView, R.id.tv_title));
        Activity answer = openNext();
        // The answer page loads its HTML as data into the WebView, and that data must contain the
        // answer text.
        assertTrue(shadowOf((android.webkit.WebView) answer.findViewById(R.id.wb_detail)).getLastLoadDataWithBaseURL().data
                .contains("司机到达装货地前可在订单详情中取消"));
    }
}
