package com.valroto.user.component_base.network.convert;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * Parses a reply body into T, read from the anonymous subclass's generic superclass
 * ({@code new JsonConvert<X>() {}}).
 */
public class JsonConvert<T> implements Converter<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return new Gson().fromJson(response.body().charStream(), type.getActualTypeArguments()[0]);
    }
}
