package com.valroto.user;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.server.Server;
import com.valroto.user.base.App;

import org.robolectric.TestLifecycleApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app under Robolectric. On a device ARouter finds its route tables by scanning the APK's dex
 * files; here there are none, so this does the host's part before App starts: it hands the
 * generated tables to ARouter (as the register plugin does on a device build) and resets the
 * static state a previous test left. Each test also gets the server replacement afresh, on one
 * loopback port for the whole run (HttpApi reads it once); after a test its replies settle and
 * its screens close.
 */
public class TestApp extends App implements TestLifecycleApplication {
    private static final String[] TABLES = {"Root$$app", "Interceptors$$app", "Providers$$app",
            "Root$$arouterapi", "Providers$$arouterapi"};

    /** A server given with -Dvalroto.server is used as it is (see README). */
    private static final boolean EXTERNAL_SERVER = System.getProperty("valroto.server") != null;
    private static Server server;

    @Override
    public void onCreate() {
        if (EXTERNAL_SERVER) {
            // the app talks to the server the setting names
        } else if (server == null) {
            server = Server.start(0);
            System.setProperty("valroto.server", "http://127.0.0.1:" + server.port() + "/");
        } else {
            int port = server.port();
            server.stop();
            server = Server.start(port);
        }
        getApplicationInfo().sourceDir = new File("target/resources.ap_").getAbsolutePath();
        try {
            reset(ARouter.class, "hasInit");
            reset(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            reset(InterceptorServiceImpl.class, "interceptorHasInit");
            reset(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            Field clicks = Class.forName("com.valroto.user.util.ClickUtils").getDeclaredField("LAST");
            clicks.setAccessible(true);
            ((android.util.SparseArray<?>) clicks.get(null)).clear();
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }

    private static void reset(Class<?> type, String flag) throws ReflectiveOperationException {
        reset(type, flag, false);
    }

    private static void reset(Class<?> type, String flag, boolean value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(flag);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Support.settle();
    }
}
