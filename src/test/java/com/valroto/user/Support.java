package com.valroto.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valroto.server.Server;
import com.valroto.user.base.App;
import com.valroto.user.component_base.okgo.HttpApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the job tests share: running the main looper while replies arrive from the server
 * replacement, following the screens the app opens, and signing a user in on the server.
 */
public final class Support {
    private static final OkHttpClient HTTP = new OkHttpClient();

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
                throw new AssertionError("timed out waiting");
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
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T openNext() {
        return open(nextStarted());
    }

    /** The app's start: the launcher activity from the launcher intent, its tabs loaded. */
    public static JPTabMainActivity launchMain() {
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

    /** The activity comes back to the front after a screen it opened has closed: paused and resumed as on a device. */
    public static void toFront(Activity activity) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "toFront"));
        idle();
    }
}
