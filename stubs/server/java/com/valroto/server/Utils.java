/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: module "Utils" (cities, home
 * info, car types, banners, help topics, cancel reasons, drivers' profiles, comments and favourites, gift pack,
 * invoice months) and the H5 pages.
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static com.valroto.server.Api.*;

final class Utils {
    private Utils() {
    }

    static void register(Map<String, H> m) {
        m.put("Utils 1004", Utils::help);
        m.put("Utils 1006", Utils::cityByPoint);
        m.put("Utils 1007", Utils::cities);
        m.put("Utils 1008", Utils::home);
        m.put("Utils 1009", Utils::cars);
        m.put("Utils 1010", Utils::carInfo);
        m.put("Utils 1012", r -> o("data", r.st.seed.getAsJsonArray("cancel_reasons")));
        m.put("Utils 1013", Utils::driverInfo);
        m.put("Utils 1014", Utils::comments);
        m.put("Utils 1015", Utils::collect);
        m.put("Utils 1016", Utils::pack);
        m.put("Utils 1017", Utils::banners);
        m.put("Utils 1018", Utils::months);
    }

    static JsonElement help(Req r) {
        return o("tel", s(r.st.seed, "tel"), "data", r.st.seed.getAsJsonArray("help"));
    }

    static JsonObject cityRow(Store st, JsonObject c) {
        String id = s(c, "id"), adcode = s(c, "adcode"), province = adcode.substring(0, 2) + "0000";
        return o("id", id, "city_id", id, "code", id, "name", s(c, "name"), "title", s(c, "name"), "city", s(c, "name"),
                "initial", s(st.seed.getAsJsonObject("city_initials"), id), "adcode", adcode, "area_id", adcode,
                "province_id", province, "province", s(st.seed.getAsJsonObject("province_names"), province),
                "longitude", s(c, "lng"), "latitude", s(c, "lat"));
    }

    static JsonElement cityByPoint(Req r) {
        double lng = Store.num(r.s("longitude")), lat = Store.num(r.s("latitude"));
        if (lng == 0 && lat == 0) throw fail("定位失败，请手动选择城市");
        JsonObject c = r.st.nearestCity(lng, lat);
        JsonObject row = cityRow(r.st, c);
        row.addProperty("area", s(c, "name"));
        return row;
    }

    static JsonElement cities(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement c : r.st.cities) a.add(cityRow(r.st, c.getAsJsonObject()));
        return o("data", a);
    }

    static JsonElement home(Req r) {
        Store st = r.st;
        Store.User u = r.guest();
        JsonObject seed = st.seed, act = seed.getAsJsonObject("activity"), notice = seed.getAsJsonObject("notice");
        String cityId = r.s("city_id").isEmpty() ? s(st.cities.get(0).getAsJsonObject(), "id") : r.s("city_id");
        boolean open = st.city(cityId) != null;
        int unread = 0;
        JsonObject addr = o("local", "", "address", "", "floor", "", "longitude", "", "latitude", "", "contact_man", "", "contact_mobile", "");
        if (u != null) {
            for (JsonObject m : st.mine("msg", u.uid)) if (m.get("is_read").getAsInt() == 0) unread++;
            for (JsonObject a : st.mine("address", u.uid)) {
                if ("1".equals(s(a, "is_default"))) for (String k : addr.keySet().toArray(new String[0])) addr.addProperty(k, s(a, k));
            }
        }
        int actAlert = act.get("alert").getAsInt() == 1 && (u == null || !u.claimed.contains(s(act, "id"))) ? 1 : 0;
        return o("tel", s(seed, "tel"), "unit", u == null ? "0" : String.valueOf(st.mine("unit", u.uid).size()),
                "image1", r.abs(s(seed, "image1")), "image2", r.abs(s(seed, "image2")),
                "activity", o("id", s(act, "id"), "img", r.abs(s(act, "img")), "alert", actAlert),
                "city_info", o("city_id", cityId, "is_can_order", open ? 1 : 0, "alert", 0, "show_img", r.abs("img/city_" + cityId + ".png")),
                "notice", o("alert", notice.get("alert").getAsInt(), "title", s(notice, "title"), "detail", s(notice, "detail"), "num", unread),
                "default_address", addr);
    }

    static JsonObject carRow(Req r, JsonObject car) {
        JsonArray specs = new JsonArray();
        for (JsonElement id : car.getAsJsonArray("specs")) {
            JsonObject sp = r.st.item("specs", id.getAsString());
            specs.add(o("car_spec_id", s(sp, "id"), "car_spec_title", s(sp, "title"), "price", s(sp, "price")));
        }
        return o("car_id", s(car, "id"), "title", s(car, "title"), "img", r.abs(s(car, "img")), "load", s(car, "load"),
                "lwh", s(car, "lwh"), "volume", s(car, "volume"), "start_price", s(car, "base_price"), "base_km", s(car, "base_km"),
                "price_per_km", s(car, "per_km"), "desc", s(car, "desc"), "car_spec", specs);
    }

    static JsonElement cars(Req r) {
        int type = r.i("type") == 0 ? 1 : r.i("type");
        JsonArray a = new JsonArray();
        for (JsonElement c : r.st.seed.getAsJsonArray("cars")) {
            if (Store.has(c.getAsJsonObject(), "types", String.valueOf(type))) a.add(carRow(r, c.getAsJsonObject()));
        }
        return o("type", type, "data", a);
    }

    static JsonElement carInfo(Req r) {
        JsonObject car = r.st.car(r.need("car_id", "请选择车型"));
        JsonObject row = carRow(r, car);
        row.add("info", infoRows("载重", s(car, "load"), "长宽高", s(car, "lwh"), "容积", s(car, "volume"),
                "起步价", s(car, "base_price") + "元（含" + s(car, "base_km") + "公里）", "超里程费", s(car, "per_km") + "元/公里"));
        return row;
    }

    private static JsonArray infoRows(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) a.add(o("title", kv[i], "desc", kv[i + 1]));
        return a;
    }

    static JsonElement driverInfo(Req r) {
        Store.User u = r.user();
        Store st = r.st;
        String id = r.need("driver_id", "司机不存在");
        JsonObject d = st.driver(id), car = st.car(s(d, "car_id"));
        String score = st.score(id);
        int comments = 0;
        for (JsonObject c : st.t("comment")) if (s(c, "_driver").equals(id)) comments++;
        return o("driver_id", id, "id", id, "real_name", s(d, "real_name"), "avatar", r.abs(s(d, "avatar")), "mobile", s(d, "mobile"),
                "car_number", s(d, "car_number"), "car_title", s(car, "title"), "score", score, "order_num", st.orderNum(id),
                "comment_num", comments, "is_collect", st.favs.getOrDefault(u.uid, new HashSet<>()).contains(id) ? 1 : 0,
                "info", infoRows("车型", s(car, "title"), "车牌号", s(d, "car_number"), "评分", score + "分",
                        "服务单数", st.orderNum(id) + "单", "驾龄", s(d, "years") + "年"));
    }

    static JsonElement comments(Req r) {
        String id = r.need("driver_id", "司机不存在");
        r.st.driver(id);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : r.st.t("comment")) if (s(c, "_driver").equals(id)) l.add(0, c);
        return o("data", page(r, l));
    }

    static JsonElement collect(Req r) {
        Store.User u = r.user();
        String id = r.need("driver_id", "司机不存在");
        r.st.driver(id);
        boolean on = r.i("do") == 1;
        if (on) r.st.favs.computeIfAbsent(u.uid, k -> new HashSet<>()).add(id);
        else r.st.favs.getOrDefault(u.uid, new HashSet<>()).remove(id);
        return o("is_collect", on ? 1 : 0);
    }

    static JsonElement pack(Req r) {
        Store.User u = r.user();
        JsonObject act = r.st.seed.getAsJsonObject("activity");
        if (!s(act, "id").equals(r.s("activity_id"))) throw fail("活动不存在或已结束");
        if (!u.claimed.add(s(act, "id"))) throw fail("您已领取过该礼包");
        JsonArray tpl = act.getAsJsonArray("coupons");
        for (JsonElement t : tpl) r.st.grant(u.uid, t.getAsString());
        r.st.msg(u.uid, "礼包已到账", "您领取的" + tpl.size() + "张优惠券已放入账户。");
        return o("num", tpl.size());
    }

    static JsonElement banners(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement b : r.st.seed.getAsJsonArray("banners")) {
            a.add(o("img_url", r.abs(s(b.getAsJsonObject(), "img_url")), "content", s(b.getAsJsonObject(), "content")));
        }
        return o("data", a);
    }

    /** "All" (id 0) and the last twelve months (id yyyyMM), the filter of Order 1024. */
    static JsonElement months(Req r) {
        r.user();
        JsonArray a = new JsonArray();
        a.add(o("id", "0", "title", "全部"));
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            a.add(o("id", String.format("%d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1),
                    "title", c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月"));
            c.add(Calendar.MONTH, -1);
        }
        return o("list", a);
    }

    /** The price list of one business type, from the car catalogue (page "price_rules" and Utils 1003). */
    static String priceRules(Store st, String type) {
        StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\"><tr><th>车型</th><th>起步价</th><th>超里程费</th></tr>");
        for (JsonElement e : st.seed.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.has(c, "types", type)) continue;
            b.append("<tr><td>").append(s(c, "title")).append("</td><td>").append(s(c, "base_price")).append("元/").append(s(c, "base_km"))
                    .append("公里</td><td>").append(s(c, "per_km")).append("元/公里</td></tr>");
        }
        return b.append("</table><p>车辆规格与额外服务按所选项目另计；等候超出免费时长后按分钟计费。</p>").toString();
    }

    /** A plain HTML page for an H5 key of the app configuration, or null. */
    static String h5(Store st, String key, String query) {
        String title, body;
        if (key.equals("price_rules")) {
            String type = query != null && query.startsWith("type=") ? query.substring(5) : "1";
            title = "收费标准";
            body = priceRules(st, type);
        } else {
            JsonObject p = st.seed.getAsJsonObject("h5").getAsJsonObject(key);
            if (p == null) return null;
            title = s(p, "title");
            body = s(p, "body");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }
}
