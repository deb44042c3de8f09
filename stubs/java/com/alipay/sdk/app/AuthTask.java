/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask), login not rebuilt here: authV2 answers at once, without
 * blocking, that the user cancelled (resultStatus "6001"), so the account is never authorised.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}
