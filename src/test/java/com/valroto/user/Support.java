package com.valroto.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valroto.user.bean.MineMessBean;
import com.valroto.server.Server;
import com.valroto.user.base.App;
import com.valroto.user.component_base.okgo.HttpApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the tests share: running the main looper while replies arrive from the server
 * replacement, following the screens the app opens, and signing a user in on the server.
 */
public final class Support {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    private Support() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come from other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting; last toast: " + lastToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The next activity the app started (ARouter may start it from another thread). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            OPENED.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * After each test (TestApp): lets the replies still on their way arrive, then closes the
     * screens the test opened, so that nothing of it reaches the next test's app and server.
     */
    static void settle() {
        awaitRequests();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                if (!OPENED.get(i).get().isDestroyed()) {
                    OPENED.get(i).pause().stop().destroy();
                }
            } catch (RuntimeException closingAnyway) {
                // a screen left in a state the controller cannot step from
            }
        }
        OPENED.clear();
        awaitRequests();
    }

    /** Lets the replies still on their way arrive and be handled. */
    public static void awaitRequests() {
        try {
            java.lang.reflect.Field field = Class.forName("com.lzy.okgo.request.PostRequest").getDeclaredField("CLIENT");
            field.setAccessible(true);
            okhttp3.Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            long end = System.nanoTime() + 10_000_000_000L;
            do {
                idle();
                Thread.sleep(10);
            } while ((dispatcher.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.nanoTime() < end);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T openNext() {
        return open(nextStarted());
    }

    /**
     * The app's start: the launcher activity from the launcher intent, its tabs loaded. With the
     * setting valroto.wechat the phone has WeChat installed too (README).
     */
    public static JPTabMainActivity launchMain() {
        if (!System.getProperty("valroto.wechat", "").isEmpty()) {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            wechat.signatures = new Signature[] {new Signature("0102")};   // signed, not by WeChat's key
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        JPTabMainActivity main = open(launcher);
        idle();
        return main;
    }

    /** Hands the finished child's result back to the activity (or fragment) that started it for one. */
    public static void deliverResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Posts one RPC to the server as the app does and returns its whole reply. */
    public static JsonObject call(String module, String code, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("module", module);
        message.addProperty("code", code);
        message.add("data", data);
        Request request = new Request.Builder().url(HttpApi.BASEURL)
                .post(RequestBody.create(MediaType.get("application/json"), message.toString())).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the phone's user in (registering it on first use) and stores the token as the app does. */
    public static String login(String mobile) {
        JsonObject send = new JsonObject();
        send.addProperty("mobile", mobile);
        send.addProperty("type", 1);
        call("Utils", "1001", send);
        JsonObject login = new JsonObject();
        login.addProperty("mobile", mobile);
        login.addProperty("captcha", Server.lastSmsCode(mobile));
        JsonObject reply = call("Member", "1001", login);
        String token = reply.getAsJsonObject("result_data").get("access_token").getAsString();
        assertNotNull(token);
        App.getModel().setAccess_token(token);
        return token;
    }

    /** Shows the Mine tab and returns its view once its grid has loaded (the Home tab has a tv_name too). */
    public static View mineTab(JPTabMainActivity main) {
        click(main.findViewById(R.id.rb_mine));
        View mine = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_mine)).getView();
        waitUntil(() -> ((RecyclerView) mine.findViewById(R.id.rv_other)).getAdapter().getItemCount() > 0);
        return mine;
    }

    /** Taps the Mine tab's grid entry of this type. */
    public static void mineEntry(View mine, String type) {
        for (int id : new int[]{R.id.rv_convenient, R.id.rv_other}) {
            RecyclerView grid = mine.findViewById(id);
            java.util.List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            for (int i = 0; i < items.size(); i++) {
                if (type.equals(((MineMessBean.FastBean) items.get(i)).getType())) {
                    click(grid.findViewHolderForAdapterPosition(i).itemView);
                    return;
                }
            }
        }
        throw new AssertionError("no entry of type " + type);
    }

    /** The activity comes back to the front (the screens above it finished): paused and resumed as the system does. */
    public static void resumeAgain(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity, "performPause");
        ReflectionHelpers.callInstanceMethod(activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        idle();
    }

    /** The data rows of a list's BaseQuickAdapter (its empty view is not one). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the list's row once it is laid out. */
    public static void clickRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Setup: an order draft in Guangzhou (car 1, one waypoint) on the server; returns its temporary_id. */
    public static String draft(String token) {
        JsonObject draft = new JsonObject();
        draft.addProperty("access_token", token);
        draft.addProperty("car_id", "1");
        draft.add("start", point("中山纪念堂", "113.2647", "23.133"));
        draft.add("end", point("越秀公园", "113.2674", "23.1392"));
        com.google.gson.JsonArray passing = new com.google.gson.JsonArray();
        JsonObject stop = point("北京路步行街", "113.26945", "23.12587");
        stop.addProperty("address", "广州市越秀区北京路");
        stop.addProperty("floor", "2楼");
        passing.add(stop);
        draft.add("passing", passing);
        return call("Order", "1001", draft).getAsJsonObject("result_data").get("temporary_id").getAsString();
    }

    private static JsonObject point(String name, String lng, String lat) {
        JsonObject p = new JsonObject();
        p.addProperty("local", name);
        p.addProperty("longitude", lng);
        p.addProperty("latitude", lat);
        return p;
    }

    /** Setup: a draft placed; paid on delivery (friendPay 1) it dispatches at once (status 2), else it waits unpaid. */
    public static String placeOrder(String token, int friendPay) {
        JsonObject place = new JsonObject();
        place.addProperty("access_token", token);
        place.addProperty("temporary_id", draft(token));
        place.addProperty("contact_mobile", "13800000000");
        place.addProperty("is_friend_pay", friendPay);
        return call("Order", "1012", place).getAsJsonObject("result_data").get("order_sn").getAsString();
    }
}
