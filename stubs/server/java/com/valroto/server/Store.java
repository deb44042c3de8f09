/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: the in-memory state of one
 * run (users, tokens, SMS codes, drafts, orders and the row tables) with the catalogue read from seed.json and the
 * cities from places.json, plus the rules several modules share: prices, coupons, the wallet ledger, messages.
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static com.valroto.server.Api.*;

final class Store {
    final JsonObject seed = load("/seed.json").getAsJsonObject();
    final JsonArray cities = load("/places.json").getAsJsonObject().getAsJsonArray("cities");
    private int seq = 1000;
    private final Random rnd = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Draft> drafts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Set<String>> favs = new HashMap<>();
    final Map<String, Integer> driverDone = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();

    static JsonElement load(String res) {
        try (InputStream in = Store.class.getResourceAsStream(res)) {
            if (in == null) throw new IllegalStateException(res + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---- users, tokens, SMS codes

    static final class User {
        String uid, mobile = "", password = "", nickname, avatar = "", sex = "0", email = "", realName = "", idNum = "";
        String openid = "", unionid = "", wxPayout = "", wxName = "", aliPayout = "", invite, inviter = "", push = "";
        String province = "", city = "", area = "";
        long created = now();
        boolean deleted, driverApplied, treaty, rewarded;
        final Set<String> claimed = new HashSet<>();
    }

    User userByToken(String token) {
        User u = users.get(tokens.get(token));
        return u == null || u.deleted ? null : u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (!u.deleted && u.mobile.equals(mobile)) return u;
        return null;
    }

    User newUser(String mobile, String nickname) {
        User u = new User();
        u.uid = id();
        u.mobile = mobile;
        u.invite = "V" + u.uid;
        u.nickname = nickname.isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nickname;
        users.put(u.uid, u);
        for (JsonElement t : seed.getAsJsonArray("new_user_coupons")) grant(u.uid, t.getAsString());
        msg(u.uid, "欢迎加入", "新人优惠券已放入您的账户，下单时可直接使用。");
        return u;
    }

    String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.uid);
        return t;
    }

    void dropTokens(String uid) {
        tokens.values().removeIf(uid::equals);
    }

    static String checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return mobile;
    }

    void sendCode(String mobile, int type) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(mobile + "#" + type, new String[]{code, String.valueOf(now())});
        lastCode.put(mobile, code);
        System.out.println("[sms] to " + mobile + " (type " + type + "): verification code " + code);
    }

    void checkCode(String mobile, int type, String code) {
        String[] c = codes.get(mobile + "#" + type);
        if (c == null || !c[0].equals(code) || now() - Long.parseLong(c[1]) > 10 * 60_000) throw fail("验证码错误或已过期");
        codes.remove(mobile + "#" + type);
    }

    // ---- row tables (addresses, routes, titles, units, cards, coupons, ledger, messages, ...)

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject add(String table, String uid, JsonObject row) {
        row.addProperty("id", id());
        row.addProperty("_uid", uid);
        row.addProperty("_t", now());
        if (!row.has("create_time")) row.addProperty("create_time", time(now()));
        t(table).add(row);
        return row;
    }

    List<JsonObject> mine(String table, String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : t(table)) if (uid.equals(s(r, "_uid"))) l.add(r);
        return l;
    }

    List<JsonObject> newest(String table, String uid) {
        List<JsonObject> l = mine(table, uid);
        Collections.reverse(l);
        return l;
    }

    JsonObject own(String table, String uid, String id, String what) {
        for (JsonObject r : mine(table, uid)) if (s(r, "id").equals(id)) return r;
        throw fail(what + "不存在");
    }

    // ---- catalogue

    JsonObject item(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject car(String id) {
        JsonObject c = item("cars", id);
        if (c == null) throw fail("请选择车型");
        return c;
    }

    static boolean has(JsonObject o, String listKey, String v) {
        for (JsonElement e : o.getAsJsonArray(listKey)) if (e.getAsString().equals(v)) return true;
        return false;
    }

    JsonObject city(String id) {
        for (JsonElement e : cities) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject nearestCity(double lng, double lat) {
        JsonObject best = null;
        double bestDist = Double.MAX_VALUE;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            double dist = haversine(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            if (dist < bestDist) {
                bestDist = dist;
                best = c;
            }
        }
        return best;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Driving distance in metres along the points, as the map stand-in computes it (haversine x 1.3). */
    static double metres(List<JsonObject> pts) {
        double m = 0;
        for (int i = 1; i < pts.size(); i++) {
            JsonObject a = pts.get(i - 1), b = pts.get(i);
            m += haversine(num(s(a, "latitude")), num(s(a, "longitude")), num(s(b, "latitude")), num(s(b, "longitude")));
        }
        return m * 1.3;
    }

    // ---- wallet ledger and messages

    BigDecimal balance(String uid) {
        BigDecimal b = BigDecimal.ZERO.setScale(2);
        for (JsonObject r : mine("ledger", uid)) b = b.add(money(s(r, "money")));
        return b;
    }

    void ledger(String uid, BigDecimal amount, String extra, String kind) {
        add("ledger", uid, o("money", amount, "extra", extra, "type", kind));
    }

    void msg(String uid, String title, String text) {
        add("msg", uid, o("title", title, "description", text, "content", "<p>" + text + "</p>", "is_read", 0));
    }

    // ---- coupons: rows {title, coupon_type, coupon_money, discount, min_money, end_time, _end, _used, _order}

    void grant(String uid, String tplId) {
        JsonObject t = item("coupons", tplId);
        long end = now() + t.get("days").getAsLong() * 86_400_000L;
        JsonObject c = add("coupon", uid, o("title", s(t, "title"), "coupon_type", t.get("coupon_type").getAsInt(),
                "coupon_money", s(t, "coupon_money"), "discount", s(t, "discount"), "min_money", s(t, "min_money"), "end_time", day(end)));
        c.addProperty("_end", end);
        c.addProperty("_used", false);
        c.addProperty("_order", "");
    }

    /** 0 valid, 1 used, 2 expired. */
    static int couponState(JsonObject c) {
        return c.get("_used").getAsBoolean() ? 1 : c.get("_end").getAsLong() < now() ? 2 : 0;
    }

    /** What the coupon takes off the amount, or null when it cannot be used on it. */
    static BigDecimal couponValue(JsonObject c, BigDecimal base) {
        if (couponState(c) != 0 || money(s(c, "min_money")).compareTo(base) > 0) return null;
        if (c.get("coupon_type").getAsInt() == 1) return money(s(c, "coupon_money")).min(base);
        BigDecimal off = BigDecimal.TEN.subtract(money(s(c, "discount"))).divide(BigDecimal.TEN, 4, RoundingMode.HALF_UP);
        return base.multiply(off).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- quotes, drafts and their price

    static final class Draft {
        String id, uid = "", carId = "", unitId = "", couponId = "0", invoiceId = "", modeId = "", num = "", carNum = "", modePrice = "";
        int type = 1, isMove, isInvoice;
        List<String> specs = new ArrayList<>(), services = new ArrayList<>();
        JsonObject start = new JsonObject(), end = new JsonObject(), goods = new JsonObject();
        List<JsonObject> passing = new ArrayList<>();
        JsonArray arr = new JsonArray();
        double distance;
        boolean quote;

        List<JsonObject> points() {
            List<JsonObject> l = new ArrayList<>();
            l.add(start);
            l.addAll(passing);
            l.add(end);
            return l;
        }
    }

    static final class Fee {
        final List<JsonObject> lines = new ArrayList<>();
        BigDecimal sub, coupon, invoice, all, money, deposit;
        String couponTitle = "";

        void line(String title, BigDecimal money, String desc) {
            lines.add(o("title", title, "money", money, "desc", desc));
        }
    }

    Fee fee(Draft d) {
        Fee f = new Fee();
        JsonObject car = car(d.carId);
        JsonObject mode = d.modeId.isEmpty() ? null : item("pricing_modes", d.modeId);
        BigDecimal qty = mode == null ? null : qty(d, s(mode, "qty")), unit = dec(d.modePrice);
        BigDecimal sub;
        if (mode != null && unit != null && qty.signum() > 0) {
            sub = unit.multiply(qty).setScale(2, RoundingMode.HALF_UP);
            f.line(s(mode, "title"), sub, "单价" + m(unit) + "元 × " + qty.stripTrailingZeros().toPlainString());
        } else {
            double km = Math.round(d.distance / 100.0) / 10.0, over = Math.max(0, Math.round((km - car.get("base_km").getAsInt()) * 10) / 10.0);
            BigDecimal base = money(s(car, "base_price")), perKm = money(s(car, "per_km"));
            BigDecimal overFee = perKm.multiply(BigDecimal.valueOf(over)).setScale(2, RoundingMode.HALF_UP);
            f.line("起步价", base, "含" + car.get("base_km").getAsInt() + "公里");
            if (over > 0) f.line("超里程费", overFee, "超出" + over + "公里，每公里" + m(perKm) + "元");
            sub = base.add(overFee);
        }
        for (String id : d.specs) {
            JsonObject sp = item("specs", id);
            f.line(s(sp, "title"), money(s(sp, "price")), "车辆规格");
            sub = sub.add(money(s(sp, "price")));
        }
        for (String id : d.services) {
            JsonObject sv = item("services", id);
            f.line(s(sv, "title"), money(s(sv, "price")), "额外服务");
            sub = sub.add(money(s(sv, "price")));
        }
        if (d.isMove == 1) {
            f.line("搬运服务", money(s(seed, "move_price")), "司机协助装卸");
            sub = sub.add(money(s(seed, "move_price")));
        }
        f.sub = sub;
        f.coupon = BigDecimal.ZERO.setScale(2);
        if (!"0".equals(d.couponId)) {
            JsonObject c = null;
            for (JsonObject r : mine("coupon", d.uid)) if (s(r, "id").equals(d.couponId)) c = r;
            BigDecimal v = c == null ? null : couponValue(c, sub);
            if (v == null) d.couponId = "0";
            else {
                f.coupon = v;
                f.couponTitle = s(c, "title");
            }
        }
        BigDecimal pct = money(s(seed, "invoice_percent"));
        f.invoice = d.isInvoice == 1 ? sub.subtract(f.coupon).multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
        if (d.isInvoice == 1) f.line("发票税费", f.invoice, "税率" + s(seed, "invoice_percent") + "%");
        if (f.coupon.signum() > 0) f.line("优惠券", f.coupon.negate(), f.couponTitle);
        f.all = sub.add(f.invoice);
        f.money = f.all.subtract(f.coupon).max(BigDecimal.ZERO.setScale(2));
        f.deposit = mode == null ? BigDecimal.ZERO.setScale(2)
                : f.money.multiply(BigDecimal.valueOf(mode.get("deposit_percent").getAsInt())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return f;
    }

    private static BigDecimal qty(Draft d, String kind) {
        BigDecimal n = money(d.num), c = money(d.carNum), w = BigDecimal.ZERO;
        for (JsonElement e : d.arr) w = w.add(money(s(e.getAsJsonObject(), "weight")));
        return "car_num".equals(kind) ? c : "weight".equals(kind) ? w : "num_car".equals(kind) ? n.multiply(c) : n;
    }

    // ---- placed orders

    static final class Order {
        String sn, id, uid, driverId = "0", payLabel = "", cancelReason = "", note = "", contact = "", priority = "";
        Draft d;
        Fee fee;
        BigDecimal paid = BigDecimal.ZERO.setScale(2);
        int status = 1, payType, target, people;
        long created = now(), useAt, dispatchAt, acceptAt, arriveAt, finishAt, cancelAt;
        boolean friendPay, at, rated, invoiced, useNow;
        double dLat, dLng;

        boolean unit() {
            return !d.unitId.isEmpty();
        }
    }

    Order order(String sn, String uid) {
        Order o = orders.get(sn);
        if (o == null || !o.uid.equals(uid)) throw fail("订单不存在");
        return o;
    }

    // ---- drivers

    JsonObject driver(String id) {
        JsonObject d = item("drivers", id);
        if (d == null) throw fail("司机不存在");
        return d;
    }

    boolean fits(JsonObject driver, String carId, List<String> specs) {
        if (!carId.isEmpty() && !carId.equals(s(driver, "car_id"))) return false;
        for (String sp : specs) if (!has(driver, "specs", sp)) return false;
        return true;
    }

    String score(String driverId) {
        double sum = 10 * Store.num(s(driver(driverId), "score"));
        int n = 10;
        for (JsonObject c : t("comment")) {
            if (s(c, "_driver").equals(driverId)) {
                sum += c.get("star").getAsDouble();
                n++;
            }
        }
        return String.format("%.1f", sum / n);
    }

    int orderNum(String driverId) {
        return driver(driverId).get("order_num").getAsInt() + driverDone.getOrDefault(driverId, 0);
    }
}
