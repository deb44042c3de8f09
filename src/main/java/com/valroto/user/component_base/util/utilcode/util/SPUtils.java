package com.valroto.user.component_base.util.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valroto.user.base.App;

/**
 * String values in the SharedPreferences file of the given name, looked up through the running
 * application at each call.
 */
public final class SPUtils {
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** "" when nothing is stored under key. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
