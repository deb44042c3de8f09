/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: the request wrapper,
 * failures, JSON builders and the money, time and paging helpers the handler modules share.
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Api {
    private Api() {
    }

    /** A handler of one module + code. */
    interface H {
        JsonElement x(Req r);
    }

    /** A failure reply: result_code (400, 401) and the message the app toasts. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** One RPC: the `data` object of the message, the store, and the base URL the client used. */
    static final class Req {
        final Store st;
        final JsonObject d;
        final String base;

        Req(Store st, JsonObject d, String base) {
            this.st = st;
            this.d = d;
            this.base = base;
        }

        String s(String k) {
            return str(d.get(k));
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        JsonArray arr(String k) {
            JsonElement e = json(d.get(k));
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject obj(String k) {
            JsonElement e = json(d.get(k));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The logged-in user, or null for a guest (no or unknown token). */
        Store.User guest() {
            return st.userByToken(s("access_token"));
        }

        Store.User user() {
            Store.User u = guest();
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            return u;
        }

        String abs(String path) {
            return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
        }
    }

    /** A JSON element given as a string holding JSON is parsed (lenient clients). */
    static JsonElement json(JsonElement e) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            try {
                return JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ex) {
                return JsonNull.INSTANCE;
            }
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static String s(JsonObject o, String k) {
        return o == null ? "" : str(o.get(k));
    }

    /** Builds an object from key, value pairs; BigDecimal values become money strings. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof BigDecimal) return new JsonPrimitive(m((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(el(v));
        return a;
    }

    /** A copy of a stored row for a reply: internal keys (leading '_') left out. */
    static JsonObject pub(JsonObject row) {
        JsonObject j = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) j.add(e.getKey(), e.getValue().deepCopy());
        }
        return j;
    }

    /** Money: null for text that is no amount. */
    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static BigDecimal money(String v) {
        BigDecimal b = dec(v);
        return b == null ? BigDecimal.ZERO.setScale(2) : b;
    }

    static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** One 1-based page (page, page_size; default size 10) of the rows, as a list of public rows. */
    static JsonArray page(Req r, List<JsonObject> rows) {
        int size = r.i("page_size") > 0 ? r.i("page_size") : 10;
        int from = (Math.max(1, r.i("page")) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) a.add(pub(rows.get(i)));
        return a;
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }
}
