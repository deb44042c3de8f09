/*
 * Runs one pass: an optional sign-in, then the first screen is created, started and resumed. The
 * main looper is turned for three seconds of real time, then the decor view is drawn to a PNG and
 * walked into an indented text tree of its visible views.
 */
package com.valroto.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Starts the app under Robolectric as a user would (README): the launcher activity, or the route
 * given with -Droute=/group/Screen, optionally signed in first with -Dlogin=<phone>; then writes
 * target/screenshot.png and target/view-tree.txt. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String login = System.getProperty("login");
        if (login != null) {
            // Signing in first stores the token in the app model, so the screen opened next starts
            // with a signed-in user.
            Support.login(login);
        }
        String route = System.getProperty("route");
        Activity activity;
        if (route == null) {
            activity = Support.launchMain();
        } else {
            ARouter.getInstance().build(route).navigation();
            // ARouter starts the activity as an intent; openNext waits for that intent and builds,
            // starts and resumes the activity it names.
            activity = Support.openNext();
        }
        long end = System.currentTimeMillis() + 3000;
        // Idles repeatedly instead of once, because replies from other threads reach the main
        // looper only after they arrive.
        while (System.currentTimeMillis() < end) {
            Support.idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter("target/view-tree.txt", "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("started " + activity.getClass().getName() + "; wrote target/screenshot.png and target/view-tree.txt");
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // A view that is gone or invisible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Only ids above 0 are looked up; an id with no resource name throws, and the line is
            // then printed without an id.
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException notAResource) {
            // an id made in code
        }
        // Children are indented two more spaces per level, and TextViews show their text in
        // quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
