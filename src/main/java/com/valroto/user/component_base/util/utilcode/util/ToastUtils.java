package com.valroto.user.component_base.util.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valroto.user.base.App;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows a short toast on the main thread; null or empty text shows nothing. */
    public static void showShort(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** A number given here (an error code, say) is shown as it is. */
    public static void showShort(int number) {
        showShort(String.valueOf(number));
    }
}
