/*
 * Reads the SDK's raw result map: resultStatus and result are copied, then result is split on '&'
 * into key=value pairs, and the result_code and auth_code values are kept, with surrounding double
 * quotes stripped when removeBrackets is set.
 */
package com.valroto.user.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation: resultStatus, and from the result text its result_code
 * and auth_code ("9000" with "200" means authorised).
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map, or an empty result text, leaves the matching fields null instead of failing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // E.g. the pair auth_code="A1" gives A1 with removeBrackets and "A1" without; a lone
            // quote is kept, since the length check needs at least two characters.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // A key that appears twice keeps its last value; pairs with other keys are ignored.
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
