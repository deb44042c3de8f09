/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: module "Member" (the Mine tab,
 * profile, account, routes, addresses, favourite drivers, invoice titles, company units, feedback, invitations,
 * driver sign-up, region). Codes added here for calls the app has no model for:
 * | Member 1027 | delete an invoice title | invoice_title_id | {} |
 * | Member 1037 | make an address default  | address_id       | {} |
 * (The add/edit address calls also take an optional is_default "1".)
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static com.valroto.server.Api.*;

final class Member {
    private Member() {
    }

    private static final String[] ADDRESS = {"local", "address", "floor", "longitude", "latitude", "contact_man", "contact_mobile"};
    private static final String[] TITLE = {"type", "title", "identity_number", "license_number", "address", "mobile", "bank_name", "bank_card", "email", "extra"};
    private static final String[] UNIT = {"company", "legal_person", "credit_code", "name", "mobile", "address", "license"};

    static void register(Map<String, H> m) {
        m.put("Member 1008", Member::mine);
        m.put("Member 1009", Member::profile);
        m.put("Member 1010", Member::update);
        m.put("Member 1011", Member::realName);
        m.put("Member 1012", Member::changePhone);
        m.put("Member 1013", Member::destroy);
        m.put("Member 1014", r -> {
            r.st.tokens.remove(r.s("access_token"));
            return new JsonObject();
        });
        m.put("Member 1015", Member::share);
        m.put("Member 1016", Member::routes);
        m.put("Member 1017", r -> saveRoute(r, null));
        m.put("Member 1018", r -> remove(r, "route", "route_id", "路线"));
        m.put("Member 1019", r -> saveRoute(r, r.st.own("route", r.user().uid, r.s("route_id"), "路线")));
        m.put("Member 1020", Member::addresses);
        m.put("Member 1021", r -> saveAddress(r, null));
        m.put("Member 1022", r -> {
            remove(r, "address", "address_id", "地址");
            List<JsonObject> left = r.st.mine("address", r.user().uid);
            if (!left.isEmpty() && left.stream().noneMatch(x -> "1".equals(s(x, "is_default")))) setDefault(r.st, left.get(0));
            return new JsonObject();
        });
        m.put("Member 1023", r -> saveAddress(r, r.st.own("address", r.user().uid, r.s("address_id"), "地址")));
        m.put("Member 1037", r -> {
            setDefault(r.st, r.st.own("address", r.user().uid, r.s("address_id"), "地址"));
            return new JsonObject();
        });
        m.put("Member 1024", Member::favourites);
        m.put("Member 1025", r -> o("data", rows(r.st.mine("title", r.user().uid), "invoice_title_id")));
        m.put("Member 1026", r -> saveTitle(r, null));
        m.put("Member 1027", r -> remove(r, "title", "invoice_title_id", "发票抬头"));
        m.put("Member 1028", r -> saveTitle(r, r.st.own("title", r.user().uid, r.s("invoice_title_id"), "发票抬头")));
        m.put("Member 1029", r -> o("data", rows(r.st.mine("unit", r.user().uid), "unit_id")));
        m.put("Member 1030", r -> saveUnit(r, null));
        m.put("Member 1032", r -> saveUnit(r, r.st.own("unit", r.user().uid, r.s("unit_id"), "单位")));
        m.put("Member 1033", Member::feedback);
        m.put("Member 1034", Member::invite);
        m.put("Member 1035", Member::driverSignUp);
        m.put("Member 1036", r -> {
            Store.User u = r.user();
            u.province = r.s("province_id");
            u.city = r.s("city_id");
            u.area = r.s("area_id");
            return new JsonObject();
        });
        m.put("Member 1041", Member::invited);
    }

    /** Public copies of rows, each also carrying its id under idKey. */
    static JsonArray rows(List<JsonObject> l, String idKey) {
        JsonArray a = new JsonArray();
        for (JsonObject row : l) {
            JsonObject p = pub(row);
            p.addProperty(idKey, s(row, "id"));
            a.add(p);
        }
        return a;
    }

    static JsonElement remove(Req r, String table, String key, String what) {
        r.st.t(table).remove(r.st.own(table, r.user().uid, r.s(key), what));
        return new JsonObject();
    }

    static JsonObject copy(Req r, JsonObject row, String... keys) {
        for (String k : keys) row.addProperty(k, r.s(k));
        return row;
    }

    static JsonElement mine(Req r) {
        Store.User u = r.guest();
        JsonObject menu = r.st.seed.getAsJsonObject("mine_menu");
        JsonObject j = u == null ? o("need_login", "1", "avatar", "", "nickname", "未登录", "mobile", "", "money", "0.00")
                : o("need_login", "0", "uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile, "money", r.st.balance(u.uid));
        for (String part : new String[]{"fast", "other"}) {
            JsonArray a = new JsonArray();
            for (JsonElement e : menu.getAsJsonArray(part)) {
                JsonObject it = e.getAsJsonObject();
                String link = "7".equals(s(it, "type")) ? String.valueOf(u == null ? 0 : r.st.mine("title", u.uid).size()) : "";
                a.add(o("type", s(it, "type"), "title", s(it, "title"), "img", r.abs(s(it, "img")), "link_url", link));
            }
            j.add(part, a);
        }
        return j;
    }

    static JsonElement profile(Req r) {
        Store.User u = r.user();
        return o("uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile, "sex", u.sex, "email", u.email,
                "real_name", u.realName, "id_num", u.idNum, "is_real", u.realName.isEmpty() ? "0" : "1", "invite_code", u.invite,
                "has_password", u.password.isEmpty() ? "0" : "1", "mobile_note", s(r.st.seed, "mobile_note"));
    }

    /** type 1 avatar (URL), 2 nickname, 3 sex (0 unknown, 1 male, 2 female), 4 email. */
    static JsonElement update(Req r) {
        Store.User u = r.user();
        String v = r.s("value");
        switch (r.s("type")) {
            case "1":
                u.avatar = r.need("value", "请上传头像");
                break;
            case "2":
                if (v.isEmpty() || v.length() > 20) throw fail("昵称需为1-20个字");
                u.nickname = v;
                break;
            case "3":
                if (!Arrays.asList("0", "1", "2").contains(v)) throw fail("性别选择有误");
                u.sex = v;
                break;
            case "4":
                if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("请输入正确的邮箱");
                u.email = v;
                break;
            default:
                throw fail("不支持修改该项资料");
        }
        return new JsonObject();
    }

    static JsonElement realName(Req r) {
        Store.User u = r.user();
        String name = r.need("real_name", "请输入真实姓名"), id = r.s("id_num").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) throw fail("请输入正确的身份证号");
        u.realName = name;
        u.idNum = id;
        return new JsonObject();
    }

    static JsonElement changePhone(Req r) {
        Store.User u = r.user();
        String mobile = Store.checkMobile(r.s("mobile"));
        if (r.st.byMobile(mobile) != null) throw fail("该手机号已被使用");
        r.st.checkCode(mobile, 3, r.need("captcha", "请输入验证码"));
        u.mobile = mobile;
        return new JsonObject();
    }

    static JsonElement destroy(Req r) {
        Store.User u = r.user();
        for (Store.Order o : r.st.orders.values()) {
            if (o.uid.equals(u.uid) && o.status >= 2 && o.status <= 8) throw fail("您有进行中的订单，暂不能注销账号");
        }
        u.deleted = true;
        r.st.dropTokens(u.uid);
        return new JsonObject();
    }

    static JsonElement share(Req r) {
        Store.User u = r.user();
        JsonObject sh = r.st.seed.getAsJsonObject("share");
        return o("title", s(sh, "title"), "description", s(sh, "description"), "share_img", r.abs(s(sh, "share_img")),
                "url", r.abs("h5/about_us?invite=" + u.invite), "poster_img", r.abs("img/poster_" + u.invite + ".png"));
    }

    static JsonObject point(Req r, String prefix) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"local", "address", "longitude", "latitude"}) p.addProperty(k, r.s(prefix + k));
        return p;
    }

    static JsonElement routes(Req r) {
        return o("data", rows(r.st.mine("route", r.user().uid), "route_id"));
    }

    static JsonElement saveRoute(Req r, JsonObject row) {
        Store.User u = r.user();
        JsonObject start = point(r, "start_"), end = point(r, "end_");
        if (s(start, "local").isEmpty() || s(start, "longitude").isEmpty()) throw fail("请选择起点");
        if (s(end, "local").isEmpty() || s(end, "longitude").isEmpty()) throw fail("请选择终点");
        JsonArray passing = new JsonArray();
        for (JsonElement e : r.arr("passing")) {
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (s(p, "local").isEmpty() && s(p, "longitude").isEmpty()) continue;
            passing.add(o("local", s(p, "local"), "address", s(p, "address"), "longitude", s(p, "longitude"), "latitude", s(p, "latitude")));
        }
        String title = r.s("title").isEmpty() ? s(start, "local") + " - " + s(end, "local") : r.s("title");
        JsonObject v = o("title", title, "start", start, "end", end, "passing", passing);
        if (row == null) row = r.st.add("route", u.uid, v);
        else for (String k : v.keySet()) row.add(k, v.get(k));
        return o("id", s(row, "id"));
    }

    static JsonElement addresses(Req r) {
        return o("data", rows(r.st.mine("address", r.user().uid), "address_id"));
    }

    static void setDefault(Store st, JsonObject row) {
        for (JsonObject a : st.mine("address", s(row, "_uid"))) a.addProperty("is_default", a == row ? "1" : "0");
    }

    static JsonElement saveAddress(Req r, JsonObject row) {
        Store.User u = r.user();
        if (r.s("local").isEmpty() || r.s("longitude").isEmpty() || r.s("latitude").isEmpty()) throw fail("请选择地址");
        if (row == null) {
            row = r.st.add("address", u.uid, o("is_default", "0"));
            if (r.st.mine("address", u.uid).size() == 1) setDefault(r.st, row);
        }
        copy(r, row, ADDRESS);
        if ("1".equals(r.s("is_default"))) setDefault(r.st, row);
        return o("id", s(row, "id"));
    }

    static JsonElement favourites(Req r) {
        Store.User u = r.user();
        Store st = r.st;
        List<String> specs = new ArrayList<>();
        for (String sp : r.s("car_spec").split(",")) if (!sp.trim().isEmpty()) specs.add(sp.trim());
        double lng = Store.num(r.s("longitude")), lat = Store.num(r.s("latitude"));
        JsonArray a = new JsonArray();
        for (String id : st.favs.getOrDefault(u.uid, new HashSet<>())) {
            JsonObject d = st.driver(id);
            if (!st.fits(d, r.s("car_id"), specs)) continue;
            double km = lng == 0 ? 0 : Store.haversine(lat, lng, d.get("lat").getAsDouble(), d.get("lng").getAsDouble()) / 1000;
            a.add(o("driver_id", id, "id", id, "real_name", s(d, "real_name"), "avatar", r.abs(s(d, "avatar")), "mobile", s(d, "mobile"),
                    "car_number", s(d, "car_number"), "car_id", s(d, "car_id"), "car_title", s(st.car(s(d, "car_id")), "title"),
                    "score", st.score(id), "order_num", st.orderNum(id), "distance", String.format("%.1f", km)));
        }
        return o("data", a);
    }

    static JsonElement saveTitle(Req r, JsonObject row) {
        Store.User u = r.user();
        r.need("title", "请输入发票抬头");
        if ("1".equals(r.s("type")) && r.s("identity_number").isEmpty()) throw fail("请输入纳税人识别号");
        if (!r.s("email").isEmpty() && !r.s("email").contains("@")) throw fail("请输入正确的邮箱");
        if (row == null) row = r.st.add("title", u.uid, new JsonObject());
        copy(r, row, TITLE);
        if (!"1".equals(s(row, "type"))) row.addProperty("type", "2");
        return o("id", s(row, "id"));
    }

    static JsonElement saveUnit(Req r, JsonObject row) {
        Store.User u = r.user();
        r.need("company", "请输入单位名称");
        r.need("name", "请输入联系人");
        Store.checkMobile(r.s("mobile"));
        if (row == null) row = r.st.add("unit", u.uid, new JsonObject());
        copy(r, row, UNIT);
        return o("id", s(row, "id"), "unit_id", s(row, "id"));
    }

    static JsonElement feedback(Req r) {
        Store.User u = r.user();
        r.need("content", "请输入反馈内容");
        r.st.add("feedback", u.uid, o("type", r.i("type"), "content", r.s("content"), "cert", r.arr("cert")));
        return new JsonObject();
    }

    static JsonElement invite(Req r) {
        Store.User u = r.user();
        JsonObject sh = r.st.seed.getAsJsonObject("share");
        boolean driver = "2".equals(r.s("invite_type"));
        return o("invite_code", u.invite, "poster_img", r.abs("img/poster_" + (driver ? "driver_" : "") + u.invite + ".png"),
                "background", r.abs(s(sh, "background")), "share_img", r.abs(s(sh, "share_img")), "mini_type", "qrcode",
                "mini_ghid", s(sh, "mini_ghid"), "mini_name", s(sh, "mini_name"), "mini_path", s(sh, "mini_path") + "?invite=" + u.invite,
                "title", driver ? s(sh, "driver_title") : s(sh, "title"), "description", s(sh, "description"));
    }

    /** With mobile: records the driver application (code type 4 checked when one is given); always the recruit page. */
    static JsonElement driverSignUp(Req r) {
        Store.User u = r.user();
        if (r.d.has("mobile")) {
            String mobile = Store.checkMobile(r.s("mobile"));
            if (!r.s("captcha").isEmpty()) r.st.checkCode(mobile, 4, r.s("captcha"));
            u.driverApplied = true;
            r.st.add("driver_apply", u.uid, o("mobile", mobile));
        }
        JsonObject rc = r.st.seed.getAsJsonObject("recruit");
        return o("title", s(rc, "title"), "description", s(rc, "description"), "content", s(rc, "content"), "top_img", r.abs(s(rc, "top_img")),
                "thumb", r.abs(s(rc, "thumb")), "down_url", r.abs(s(rc, "down_url")), "apk_url", r.abs(s(rc, "apk_url")), "android_check", 0);
    }

    /** type 1: users invited; type 2: invited users who signed up as drivers. */
    static JsonElement invited(Req r) {
        Store.User u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (Store.User x : r.st.users.values()) {
            if (!x.inviter.equals(u.uid) || (r.i("type") == 2 && !x.driverApplied)) continue;
            l.add(0, o("uid", x.uid, "avatar", x.avatar, "title", x.nickname + "（" + mask(x.mobile) + "）", "create_time", time(x.created)));
        }
        return o("list", page(r, l));
    }
}
