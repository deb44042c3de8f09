package com.valroto.user.component_base.okgo;

import com.google.gson.JsonElement;

/**
 * The server's reply: result_code 200 with result_data, or another code with a message in
 * result_info (401: the login is no longer valid).
 */
public class BaseResponse {
    int result_code;
    String result_info;
    JsonElement result_data;
}
