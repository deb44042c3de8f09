package com.valroto.user.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment off the main thread (the SDK call blocks until the payment flow returns)
 * and hands its result to the callback on the main thread.
 */
public class AliPayHelper {
    private static final AliPayHelper INSTANCE = new AliPayHelper();

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String orderInfo, AliPayCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            main.post(() -> callback.result(new PayResult(result)));
        }).start();
    }

    public interface AliPayCallback {
        void result(PayResult result);
    }
}
