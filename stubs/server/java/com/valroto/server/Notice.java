/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: module "Notice" (the messages
 * the server writes on order, payment, wallet and invoice events: summary, list, detail, mark all read).
 */
package com.valroto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.valroto.server.Api.*;

final class Notice {
    private Notice() {
    }

    static void register(Map<String, H> m) {
        m.put("Notice 1001", Notice::summary);
        m.put("Notice 1002", r -> o("data", page(r, r.st.newest("msg", r.user().uid))));
        m.put("Notice 1003", r -> {
            JsonObject msg = r.st.own("msg", r.user().uid, r.s("notice_id"), "消息");
            msg.addProperty("is_read", 1);
            return pub(msg);
        });
        m.put("Notice 1004", r -> {
            for (JsonObject msg : r.st.mine("msg", r.user().uid)) msg.addProperty("is_read", 1);
            return new JsonObject();
        });
    }

    static JsonElement summary(Req r) {
        List<JsonObject> l = r.st.newest("msg", r.user().uid);
        int unread = 0;
        for (JsonObject msg : l) if (msg.get("is_read").getAsInt() == 0) unread++;
        return o("num", unread, "last_title", l.isEmpty() ? "暂无消息" : s(l.get(0), "title"),
                "last_time", l.isEmpty() ? "" : s(l.get(0), "create_time"), "last_description", l.isEmpty() ? "" : s(l.get(0), "description"));
    }
}
