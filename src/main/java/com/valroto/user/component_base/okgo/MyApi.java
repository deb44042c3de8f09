package com.valroto.user.component_base.okgo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a request body in the message every call sends: {"module", "code", "data"}.
 */
public class MyApi {
    private static final MyApi INSTANCE = new MyApi();

    public static MyApi getInstance() {
        return INSTANCE;
    }

    public String generateMessage(String module, String code, JSONObject body) throws JSONException {
        return new JSONObject().put("module", module).put("code", code).put("data", body).toString();
    }
}
