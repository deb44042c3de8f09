/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), billing not rebuilt here: payV2 answers at once, without
 * blocking, that the user cancelled (resultStatus "6001"), so nothing is ever paid through Alipay.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
