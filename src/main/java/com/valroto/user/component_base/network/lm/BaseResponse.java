package com.valroto.user.component_base.network.lm;

/**
 * A reply whose data arrives already typed (see JsonConvert).
 */
public class BaseResponse<T> {
    int result_code;
    String result_info;
    T result_data;
}
