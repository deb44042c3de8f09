/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: module "Order" (quote, draft
 * and its settings, placing, paying, tracking, cancelling, rating, company orders, invoices) and the driver
 * stand-in. Code added here for a call the app has no model for:
 * | Order 1014 | order list | tag (1 in progress: status 1-8, 2 finished: 9, 3 cancelled: -1), page, page_size |
 * |            | {data:[{order_sn, type_str, car_title, status, status_str, use_time, start, end, passing[], money}]} |
 * Order status: 1 unpaid, 2 dispatching, 3 driver heading to the start, 4 at the start, 5 heading to a waypoint,
 * 6 at a waypoint, 7 heading to the end, 8 at the end, 9 finished, -1 cancelled.
 * Driver stand-in (POST /driver {"action","order_sn","driver_id"?} or Server.driver): accept (2 -> 3, a seed driver
 * near the start, or driver_id / the order's priority driver), arrive (3/5/7 -> 4/6/8), next (4/6 -> 5 or 7),
 * finish (8 -> 9).
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static com.valroto.server.Api.*;
import static com.valroto.server.Store.now;

final class Order {
    private Order() {
    }

    private static final String[] POINT = {"local", "address", "floor", "longitude", "latitude", "contact_man", "contact_mobile"};
    static final String[] PAY = {"未支付", "微信支付", "支付宝支付", "余额支付", "对公转账"};

    static void register(Map<String, H> m) {
        m.put("Order 1001", Order::draft);
        m.put("Order 1002", Order::draftInfo);
        m.put("Order 1003", Order::carChoices);
        m.put("Order 1004", Order::changeCar);
        m.put("Order 1005", Order::services);
        m.put("Order 1006", Order::saveServices);
        m.put("Order 1007", Order::goods);
        m.put("Order 1008", Order::saveGoods);
        m.put("Order 1009", Order::applyCoupon);
        m.put("Order 1010", Order::applyInvoice);
        m.put("Order 1011", Order::draftFees);
        m.put("Order 1012", Order::place);
        m.put("Order 1013", r -> pay(r, false));
        m.put("Order 1014", Order::list);
        m.put("Order 1015", r -> view(r, mine(r)));
        m.put("Order 1016", Order::poll);
        m.put("Order 1017", Order::orderFees);
        m.put("Order 1018", Order::cancel);
        m.put("Order 1019", Order::comment);
        m.put("Order 1020", Order::quote);
        m.put("Order 1021", r -> pay(r, true));
        m.put("Order 1022", Order::modes);
        m.put("Order 1023", Order::saveMode);
        m.put("Order 1024", Order::invoiceable);
        m.put("Order 1025", Order::unitDetail);
        m.put("Order 1026", Order::requestInvoice);
        m.put("Order 1027", Order::invoices);
    }

    static String status(int s) {
        switch (s) {
            case 1: return "待支付";
            case 2: return "正在为您寻找司机";
            case 3: return "司机已接单";
            case 4: return "司机已到达装货地";
            case 5: return "前往途经点";
            case 6: return "司机已到达途经点";
            case 7: return "运输中";
            case 8: return "已到达卸货地";
            case 9: return "已完成";
            default: return "已取消";
        }
    }

    static JsonObject point(JsonElement src) {
        JsonObject p = new JsonObject(), from = src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject();
        for (String k : POINT) p.addProperty(k, s(from, k));
        return p;
    }

    static boolean located(JsonObject p) {
        return !s(p, "longitude").isEmpty() && !s(p, "latitude").isEmpty();
    }

    static String km(Store.Draft d) {
        return String.format("%.1f", d.distance / 1000);
    }

    static List<String> specIds(Req r, JsonObject car) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : r.arr("car_spec")) {
            String id = e.isJsonObject() ? s(e.getAsJsonObject(), "car_spec_id") : str(e);
            if (!Store.has(car, "specs", id)) throw fail("所选车型不支持该规格");
            if (!l.contains(id)) l.add(id);
        }
        return l;
    }

    static JsonArray specRows(Store st, List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject sp = st.item("specs", id);
            a.add(o("car_spec_id", id, "car_spec_title", s(sp, "title"), "price", s(sp, "price")));
        }
        return a;
    }

    static Store.Draft draft(Req r, Store.User u) {
        Store.Draft d = r.st.drafts.get(r.s("temporary_id"));
        if (d == null || d.quote || !d.uid.equals(u.uid)) throw fail("订单信息已失效，请重新下单");
        return d;
    }

    static Store.Order mine(Req r) {
        return r.st.order(r.need("order_sn", "订单不存在"), r.user().uid);
    }

    // ---- quote and draft

    static JsonElement quote(Req r) {
        Store.User u = r.guest();
        String uid = u == null ? "" : u.uid;
        JsonObject car = r.st.car(r.need("car_id", "请选择车型"));
        Store.Draft d = r.st.drafts.get(r.s("index_temporary_id"));
        if (d == null || !d.quote || !d.uid.equals(uid)) {
            d = new Store.Draft();
            d.id = r.st.id();
            d.quote = true;
            d.uid = uid;
            r.st.drafts.put(d.id, d);
        }
        d.carId = s(car, "id");
        d.type = car.getAsJsonArray("types").get(0).getAsInt();
        d.specs = specIds(r, car);
        d.start = point(r.obj("start"));
        d.distance = Math.max(0, Store.num(r.s("distance")));
        Store.Fee f = r.st.fee(d);
        return o("index_temporary_id", d.id, "money", f.money, "all_money", f.all, "distance", km(d));
    }

    static JsonElement draft(Req r) {
        Store.User u = r.user();
        JsonObject car = r.st.car(r.need("car_id", "请选择车型"));
        Store.Draft d = new Store.Draft();
        d.type = r.i("type") == 0 ? 1 : r.i("type");
        if (!Store.has(car, "types", String.valueOf(d.type))) throw fail("当前业务不支持所选车型");
        d.start = point(r.obj("start"));
        d.end = point(r.obj("end"));
        if (!located(d.start)) throw fail("请选择装货地址");
        if (!located(d.end)) throw fail("请选择卸货地址");
        for (JsonElement e : r.arr("passing")) if (located(point(e))) d.passing.add(point(e));
        if (!r.s("unit_id").isEmpty()) d.unitId = s(r.st.own("unit", u.uid, r.s("unit_id"), "单位"), "id");
        d.id = r.st.id();
        d.uid = u.uid;
        d.carId = s(car, "id");
        d.specs = specIds(r, car);
        d.distance = Store.num(r.s("distance")) > 0 ? Store.num(r.s("distance")) : Store.metres(d.points());
        r.st.drafts.put(d.id, d);
        return o("temporary_id", d.id);
    }

    static String servicesText(Store st, Store.Draft d) {
        StringBuilder b = new StringBuilder();
        for (String id : d.services) b.append(b.length() > 0 ? "、" : "").append(s(st.item("services", id), "title"));
        if (d.isMove == 1) b.append(b.length() > 0 ? "、" : "").append("搬运服务");
        return b.toString();
    }

    static String goodsText(Store st, Store.Draft d) {
        JsonObject g = st.item("goods_types", s(d.goods, "goods_type")), p = st.item("packs", s(d.goods, "pack"));
        String w = s(d.goods, "weight"), v = s(d.goods, "volume");
        return (g == null ? "" : s(g, "title")) + (p == null ? "" : "，" + s(p, "title")) + (w.isEmpty() ? "" : "，" + w + "吨")
                + (v.isEmpty() ? "" : "，" + v + "方");
    }

    /** arr: the saved weight rows, else one empty row per drop point (waypoints, then the end). */
    static JsonObject modeData(Store.Draft d) {
        JsonArray arr = d.arr.deepCopy();
        if (arr.size() == 0) for (JsonObject p : d.points().subList(1, d.points().size())) arr.add(o("local", s(p, "local"), "weight", ""));
        return o("car_num", d.carNum, "num", d.num, "price", d.modePrice, "arr", arr);
    }

    static JsonElement draftInfo(Req r) {
        Store.User u = r.user();
        Store st = r.st;
        Store.Draft d = draft(r, u);
        Store.Fee f = st.fee(d);
        JsonObject car = st.car(d.carId), mode = d.modeId.isEmpty() ? null : st.item("pricing_modes", d.modeId);
        int usable = 0, favs = 0;
        for (JsonObject c : st.mine("coupon", u.uid)) if (Store.couponValue(c, f.sub) != null) usable++;
        for (String id : st.favs.getOrDefault(u.uid, new HashSet<>())) if (st.fits(st.driver(id), d.carId, d.specs)) favs++;
        String couponTitle = !"0".equals(d.couponId) ? f.couponTitle : usable > 0 ? usable + "张可用" : "暂无可用优惠券";
        return o("temporary_id", d.id, "type", d.type, "car_id", d.carId, "car_title", s(car, "title"), "car_img", r.abs(s(car, "img")),
                "car_spec", specRows(st, d.specs), "start", d.start, "end", d.end, "passing", d.passing, "distance", km(d),
                "mobile", u.mobile, "good_arrive_pay", st.seed.getAsJsonObject("order").get("good_arrive_pay").getAsInt(),
                "is_extra", st.seed.getAsJsonArray("services").size() > 0 ? 1 : 0, "is_move", d.isMove, "extra", servicesText(st, d),
                "goods_type", s(d.goods, "goods_type"), "goods_type_text", goodsText(st, d), "collection_num", favs,
                "coupon_log_id", d.couponId, "coupon_title", couponTitle, "coupon_money", f.coupon, "coupon_request_money", f.sub,
                "invoice_title_num", st.mine("title", u.uid).size(), "is_invoice", d.isInvoice, "invoice_id", d.invoiceId,
                "invoice_money", f.invoice, "invoice_percent", s(st.seed, "invoice_percent"), "money", f.money, "all_money", f.all,
                "unit_id", d.unitId, "company_order_type", d.modeId, "company_order_type_text", mode == null ? "" : s(mode, "title"),
                "company_order_data", modeData(d), "advance_money", f.deposit.doubleValue());
    }

    static JsonElement carChoices(Req r) {
        Store.Draft d = draft(r, r.user());
        JsonArray a = new JsonArray();
        for (JsonElement e : r.st.seed.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (!Store.has(car, "types", String.valueOf(d.type))) continue;
            boolean cur = s(car, "id").equals(d.carId);
            Store.Draft t = new Store.Draft();
            t.carId = s(car, "id");
            t.distance = d.distance;
            JsonArray specs = new JsonArray();
            for (JsonElement id : car.getAsJsonArray("specs")) {
                JsonObject sp = r.st.item("specs", id.getAsString());
                specs.add(o("car_spec_id", s(sp, "id"), "car_spec_title", s(sp, "title"), "price", s(sp, "price"),
                        "checked", cur && d.specs.contains(s(sp, "id")) ? 1 : 0));
            }
            a.add(o("car_id", t.carId, "img", r.abs(s(car, "img")), "title", s(car, "title"), "load", s(car, "load"), "lwh", s(car, "lwh"),
                    "volume", s(car, "volume"), "road_money", r.st.fee(t).sub, "checked", cur ? 1 : 0, "car_spec", specs));
        }
        return o("data", a);
    }

    static JsonElement changeCar(Req r) {
        Store.Draft d = draft(r, r.user());
        JsonObject car = r.st.car(r.need("car_id", "请选择车型"));
        if (!Store.has(car, "types", String.valueOf(d.type))) throw fail("当前业务不支持所选车型");
        d.specs = specIds(r, car);
        d.carId = s(car, "id");
        return new JsonObject();
    }

    static JsonElement services(Req r) {
        Store.Draft d = draft(r, r.user());
        JsonArray a = new JsonArray();
        for (JsonElement e : r.st.seed.getAsJsonArray("services")) {
            JsonObject sv = e.getAsJsonObject();
            a.add(o("id", s(sv, "id"), "title", s(sv, "title"), "desc", s(sv, "desc"), "price", s(sv, "price"),
                    "checked", d.services.contains(s(sv, "id")) ? 1 : 0));
        }
        return o("url", r.abs("h5/price_rules?type=" + d.type), "is_move", d.isMove, "move_price", s(r.st.seed, "move_price"), "data", a);
    }

    static JsonElement saveServices(Req r) {
        Store.Draft d = draft(r, r.user());
        List<String> ids = new ArrayList<>();
        for (String id : r.s("extra_demand").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (r.st.item("services", id.trim()) == null) throw fail("所选服务不存在");
            if (!ids.contains(id.trim())) ids.add(id.trim());
        }
        d.services = ids;
        d.isMove = r.i("is_move") == 1 ? 1 : 0;
        return new JsonObject();
    }

    static JsonElement goods(Req r) {
        Store.Draft d = draft(r, r.user());
        JsonArray packs = new JsonArray(), types = new JsonArray();
        for (JsonElement e : r.st.seed.getAsJsonArray("packs")) {
            String id = s(e.getAsJsonObject(), "id");
            packs.add(o("id", id, "title", s(e.getAsJsonObject(), "title"), "checked", id.equals(s(d.goods, "pack")) ? 1 : 0));
        }
        for (JsonElement e : r.st.seed.getAsJsonArray("goods_types")) types.add(pub(e.getAsJsonObject()));
        JsonObject g = copyKeys(d.goods, "goods_type", "pack", "weight", "volume", "length", "width", "height");
        g.addProperty("goods_type_text", goodsText(r.st, d).split("，")[0]);
        g.add("pack", packs);
        g.add("goods_type_list", types);
        return g;
    }

    private static JsonObject copyKeys(JsonObject from, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.addProperty(k, s(from, k));
        return j;
    }

    static JsonElement saveGoods(Req r) {
        Store.Draft d = draft(r, r.user());
        if (r.st.item("goods_types", r.s("goods_type")) == null) throw fail("请选择货物类型");
        if (!r.s("pack").isEmpty() && r.st.item("packs", r.s("pack")) == null) throw fail("请选择包装方式");
        for (String k : new String[]{"weight", "volume", "length", "width", "height"}) {
            if (!r.s(k).isEmpty() && dec(r.s(k)) == null) throw fail("请输入正确的货物尺寸和重量");
        }
        d.goods = copyKeys(r.d, "goods_type", "pack", "weight", "volume", "length", "width", "height");
        return new JsonObject();
    }

    static JsonElement applyCoupon(Req r) {
        Store.User u = r.user();
        Store.Draft d = draft(r, u);
        String id = r.s("coupon_log_id");
        if (id.isEmpty() || "0".equals(id)) {
            d.couponId = "0";
            return new JsonObject();
        }
        JsonObject c = r.st.own("coupon", u.uid, id, "优惠券");
        if (Store.couponValue(c, r.st.fee(d).sub) == null) throw fail("该优惠券不满足使用条件");
        d.couponId = id;
        return new JsonObject();
    }

    static JsonElement applyInvoice(Req r) {
        Store.User u = r.user();
        Store.Draft d = draft(r, u);
        d.isInvoice = "1".equals(r.s("is_invoice")) ? 1 : 0;
        d.invoiceId = d.isInvoice == 1 ? s(r.st.own("title", u.uid, r.s("invoice_id"), "发票抬头"), "id") : "";
        return new JsonObject();
    }

    static JsonObject feeReply(Store.Draft d, Store.Fee f) {
        return o("detail", f.lines, "money", f.money, "all_money", f.all, "coupon_money", f.coupon, "invoice_money", f.invoice, "distance", km(d));
    }

    /** Fees of a home-screen quote (guests too) or of a draft. */
    static JsonElement draftFees(Req r) {
        Store.Draft d = r.st.drafts.get(r.s("temporary_id"));
        if (d == null) throw fail("订单信息已失效，请重新下单");
        if (!d.uid.isEmpty() && !d.uid.equals(r.user().uid)) throw fail("订单信息已失效，请重新下单");
        return feeReply(d, r.st.fee(d));
    }

    static JsonElement modes(Req r) {
        Store.Draft d = draft(r, r.user());
        JsonArray a = new JsonArray();
        for (JsonElement e : r.st.seed.getAsJsonArray("pricing_modes")) {
            a.add(o("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title")));
        }
        JsonObject mode = d.modeId.isEmpty() ? null : r.st.item("pricing_modes", d.modeId);
        return o("data", a, "company_order_type", d.modeId, "company_order_type_text", mode == null ? "" : s(mode, "title"), "company_order_data", modeData(d));
    }

    static JsonElement saveMode(Req r) {
        Store.Draft d = draft(r, r.user());
        if (r.st.item("pricing_modes", r.s("company_order_type")) == null) throw fail("请选择计费方式");
        for (String k : new String[]{"num", "car_num", "price"}) if (!r.s(k).isEmpty() && dec(r.s(k)) == null) throw fail("请输入正确的数量和单价");
        JsonArray arr = new JsonArray();
        for (JsonElement e : r.arr("arr")) {
            JsonObject x = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (s(x, "local").isEmpty() && s(x, "weight").isEmpty()) continue;
            if (!s(x, "weight").isEmpty() && dec(s(x, "weight")) == null) throw fail("请输入正确的重量");
            arr.add(o("local", s(x, "local"), "weight", s(x, "weight")));
        }
        d.modeId = r.s("company_order_type");
        d.num = r.s("num");
        d.carNum = r.s("car_num");
        d.modePrice = r.s("price");
        d.arr = arr;
        return new JsonObject();
    }

    // ---- placed orders

    static JsonElement place(Req r) {
        Store.User u = r.user();
        Store st = r.st;
        Store.Draft d = draft(r, u);
        Store.Order o = new Store.Order();
        o.contact = Store.checkMobile(r.need("contact_mobile", "请输入联系电话"));
        o.useNow = r.i("use_type") != 2;
        o.useAt = o.useNow ? now() : (long) Store.num(r.s("use_time")) * 1000;
        if (o.useAt < now() - 60_000) throw fail("请选择正确的用车时间");
        if (!r.s("priority_driver").isEmpty()) o.priority = s(st.driver(r.s("priority_driver")), "id");
        o.fee = st.fee(d);
        o.d = d;
        o.id = st.id();
        o.sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.uid = u.uid;
        o.people = r.i("people_num");
        o.note = r.s("note");
        o.friendPay = r.i("is_friend_pay") == 1;
        for (JsonObject c : st.mine("coupon", u.uid)) {
            if (s(c, "id").equals(d.couponId)) {
                c.addProperty("_used", true);
                c.addProperty("_order", o.sn);
            }
        }
        if (o.friendPay) {
            o.payLabel = "货到付款";
            dispatch(o);
        }
        st.drafts.remove(d.id);
        st.orders.put(o.sn, o);
        String str = o.friendPay ? "货到付款，司机送达后向收货人收取运费" : o.unit() && o.fee.deposit.signum() > 0
                ? "请支付订单定金¥" + m(o.fee.deposit) : "请尽快完成支付，支付成功后立即为您派单";
        return o("order_sn", o.sn, "order_id", o.id, "money", o.fee.money, "advance_money", o.fee.deposit, "str", str, "status", o.status);
    }

    static void dispatch(Store.Order o) {
        o.status = 2;
        o.dispatchAt = now();
    }

    /** Order 1013 (the order's first payment; for a company order its deposit) and 1021 (what is still owed). */
    static JsonElement pay(Req r, boolean rest) {
        Store.User u = r.user();
        Store.Order o = mine(r);
        int pt = r.i("pay_type");
        if (pt < 1 || pt > 4) throw fail("请选择支付方式");
        BigDecimal due;
        if (rest) {
            if (o.status == -1) throw fail("订单已取消");
            due = o.fee.money.subtract(o.paid);
            if (due.signum() <= 0) throw fail("该订单没有待支付的金额");
        } else {
            if (o.status != 1) throw fail(o.status == -1 ? "订单已取消" : "订单已支付");
            due = o.unit() ? o.fee.deposit : o.fee.money.subtract(o.paid);
        }
        return Wallet.pay(r, u, o.sn, due, pt, "order");
    }

    /** A payment of the order arrived (balance, confirmed transfer, or nothing due). */
    static void paid(Store st, Store.Order o, BigDecimal amount, int pt) {
        o.paid = o.paid.add(amount);
        o.payType = pt;
        o.payLabel = amount.signum() == 0 && o.unit() ? "企业账期结算" : PAY[pt];
        if (o.status == 1) dispatch(o);
        st.msg(o.uid, "支付成功", "订单" + o.sn + (amount.signum() > 0 ? "已支付¥" + m(amount) : "已提交") + (o.status == 2 ? "，正在为您派单。" : "。"));
    }

    static JsonElement list(Req r) {
        Store.User u = r.user();
        int tag = r.i("tag") == 0 ? 1 : r.i("tag");
        List<JsonObject> l = new ArrayList<>();
        for (Store.Order o : r.st.orders.values()) {
            if (!o.uid.equals(u.uid) || (tag == 1 ? o.status < 1 || o.status > 8 : tag == 2 ? o.status != 9 : o.status != -1)) continue;
            List<String> passing = new ArrayList<>();
            for (JsonObject p : o.d.passing) passing.add(s(p, "local"));
            l.add(0, o("order_sn", o.sn, "type_str", s(r.st.item("business_types", String.valueOf(o.d.type)), "title") + (o.useNow ? " · 即时" : " · 预约"),
                    "car_title", s(r.st.car(o.d.carId), "title"), "status", String.valueOf(o.status), "status_str", status(o.status),
                    "use_time", time(o.useAt), "start", s(o.d.start, "local"), "end", s(o.d.end, "local"), "passing", passing, "money", o.fee.money));
        }
        return o("data", page(r, l));
    }

    static JsonObject withArrive(JsonObject p, Store.Order o, int k) {
        JsonObject c = p.deepCopy();
        boolean done = o.status == 9 || (o.status >= 3 && (k < o.target || (k == o.target && o.at)));
        c.addProperty("is_arrive", done ? "1" : "0");
        return c;
    }

    static int pushNum(Store st, Store.Order o) {
        String city = s(st.nearestCity(Store.num(s(o.d.start, "longitude")), Store.num(s(o.d.start, "latitude"))), "id");
        int n = 0;
        for (JsonElement e : st.seed.getAsJsonArray("drivers")) {
            if (s(e.getAsJsonObject(), "city_id").equals(city) && s(e.getAsJsonObject(), "car_id").equals(o.d.carId)) n++;
        }
        return n;
    }

    static JsonElement view(Req r, Store.Order o) {
        Store st = r.st;
        List<JsonObject> pts = o.d.points();
        int last = pts.size() - 1;
        JsonArray passing = new JsonArray();
        for (int k = 1; k < last; k++) passing.add(withArrive(pts.get(k), o, k));
        JsonObject next = pts.get(o.status == 9 ? last : o.status >= 3 ? o.target : 0);
        JsonObject driver;
        if ("0".equals(o.driverId)) {
            driver = o("id", "0", "real_name", "", "avatar", "", "mobile", "", "car_number", "", "score", "",
                    "latitude", s(o.d.start, "latitude"), "longitude", s(o.d.start, "longitude"));
        } else {
            JsonObject d = st.driver(o.driverId);
            driver = o("id", o.driverId, "real_name", s(d, "real_name"), "avatar", r.abs(s(d, "avatar")), "mobile", s(d, "mobile"),
                    "car_number", s(d, "car_number"), "score", st.score(o.driverId), "latitude", String.valueOf(o.dLat), "longitude", String.valueOf(o.dLng));
        }
        JsonArray detail = new JsonArray();
        String[] rows = {"订单编号", o.sn, "下单时间", time(o.created), "用车时间", (o.useNow ? "现在用车 " : "预约 ") + time(o.useAt),
                "车型", s(st.car(o.d.carId), "title") + (o.d.specs.isEmpty() ? "" : "（" + specTitles(st, o.d) + "）"),
                "货物", goodsText(st, o.d), "额外服务", servicesText(st, o.d), "跟车人数", o.people > 0 ? o.people + "人" : "",
                "联系电话", o.contact, "备注", o.note, "取消原因", o.cancelReason};
        for (int i = 0; i < rows.length; i += 2) if (!rows[i + 1].isEmpty()) detail.add(o("title", rows[i], "desc", rows[i + 1]));
        JsonObject ord = st.seed.getAsJsonObject("order");
        boolean waiting = o.at && o.status >= 4 && o.status <= 8;
        return o("order_sn", o.sn, "order_id", o.id, "type", o.d.type, "status", String.valueOf(o.status), "status_str", status(o.status),
                "use_time", time(o.useAt), "create_time", time(o.created), "car_title", s(st.car(o.d.carId), "title"), "distance", km(o.d),
                "money", o.fee.money, "all_money", o.fee.all, "coupon_money", o.fee.coupon, "paid_money", o.paid, "advance_money", o.fee.deposit,
                "pay_str", o.status == 1 ? "待支付" : o.payLabel,
                "pay_desc", (o.paid.signum() > 0 ? "已支付¥" + m(o.paid) : o.friendPay ? "货到付款¥" + m(o.fee.money) : "待支付¥" + m(o.fee.money)),
                "can_cancel", o.status >= 1 && o.status <= 3 ? "1" : "0", "can_evaluate", o.status == 9 && !o.rated ? "1" : "0",
                "service_tel", s(st.seed, "tel"), "order_cancel_free_time", s(ord, "cancel_free_minutes"), "push_num", String.valueOf(pushNum(st, o)),
                "arrive_time", waiting ? String.valueOf(o.arriveAt / 1000) : "0", "wait_free", s(ord, "wait_free_minutes") + "分钟",
                "start", withArrive(pts.get(0), o, 0), "end", withArrive(pts.get(last), o, last), "passing", passing,
                "next_point", o("local", s(next, "local"), "latitude", s(next, "latitude"), "longitude", s(next, "longitude")),
                "driver", driver, "detail", detail, "order_imgs", new JsonArray(), "cancel_reason", o.cancelReason);
    }

    static String specTitles(Store st, Store.Draft d) {
        List<String> l = new ArrayList<>();
        for (String id : d.specs) l.add(s(st.item("specs", id), "title"));
        return String.join("、", l);
    }

    static JsonElement poll(Req r) {
        Store.Order o = mine(r);
        JsonObject ord = r.st.seed.getAsJsonObject("order");
        boolean waiting = o.at && o.status >= 4 && o.status <= 8;
        long mins = waiting ? (now() - o.arriveAt) / 60_000 : 0, free = ord.get("wait_free_minutes").getAsLong();
        boolean driver = !"0".equals(o.driverId);
        return o("order_sn", o.sn, "status", String.valueOf(o.status), "push_num", String.valueOf(pushNum(r.st, o)),
                "latitude", driver ? String.valueOf(o.dLat) : s(o.d.start, "latitude"), "longitude", driver ? String.valueOf(o.dLng) : s(o.d.start, "longitude"),
                "can_alert", waiting && mins >= free ? 1 : 0, "car_title", s(r.st.car(o.d.carId), "title"),
                "wait_str", waiting ? "司机已等待" + mins + "分钟" : "", "limit_str", ord.getAsJsonArray("limit_str"), "wait_free", free + "分钟",
                "wait_price", s(ord, "wait_price"), "wait_price_desc", "超出免费等待时间后，每分钟收取" + s(ord, "wait_price") + "元等候费",
                "all_time", mins + "分钟", "over_time", Math.max(0, mins - free) + "分钟");
    }

    static JsonElement orderFees(Req r) {
        Store.Order o = mine(r);
        JsonObject j = feeReply(o.d, o.fee);
        j.addProperty("paid_money", m(o.paid));
        j.addProperty("advance_money", m(o.fee.deposit));
        j.addProperty("pay_str", o.status == 1 ? "待支付" : o.payLabel);
        return j;
    }

    static JsonElement cancel(Req r) {
        Store st = r.st;
        Store.Order o = mine(r);
        if (o.status < 1 || o.status > 3) throw fail("订单当前状态不可取消");
        JsonObject reason = st.item("cancel_reasons", r.s("cancel_id"));
        if (reason == null) throw fail("请选择取消原因");
        BigDecimal refund = o.paid;
        o.status = -1;
        o.cancelAt = now();
        o.cancelReason = s(reason, "title");
        if (refund.signum() > 0) {
            st.ledger(o.uid, refund, "订单取消退款 " + o.sn, "refund");
            o.paid = BigDecimal.ZERO.setScale(2);
        }
        Wallet.dropPending(st, o.sn);
        for (JsonObject c : st.mine("coupon", o.uid)) {
            if (s(c, "_order").equals(o.sn)) {
                c.addProperty("_used", false);
                c.addProperty("_order", "");
            }
        }
        st.msg(o.uid, "订单已取消", "订单" + o.sn + "已取消" + (refund.signum() > 0 ? "，¥" + m(refund) + "已退回您的钱包余额。" : "。"));
        return new JsonObject();
    }

    /** The client's three keys arrive in an uncertain order: the 1-5 number is the rating, the rest is text. */
    static JsonElement comment(Req r) {
        Store.User u = r.user();
        Store.Order o = mine(r);
        if (o.status != 9) throw fail("订单完成后才能评价");
        if (o.rated) throw fail("您已评价过该订单");
        float star = 0;
        List<String> text = new ArrayList<>();
        for (String k : new String[]{"star", "content", "type"}) {
            String v = r.s(k);
            if (star == 0 && v.matches("[1-5](\\.\\d+)?")) star = Float.parseFloat(v);
            else if (!v.isEmpty()) text.add(v);
        }
        if (star == 0) throw fail("请选择评分");
        o.rated = true;
        JsonObject c = r.st.add("comment", u.uid, o("star", star, "content", String.join(" ", text), "nickname", u.nickname,
                "avatar", u.avatar, "order_sn", o.sn));
        c.addProperty("_driver", o.driverId);
        return new JsonObject();
    }

    static JsonElement unitDetail(Req r) {
        Store.Order o = mine(r);
        List<JsonObject> pts = o.d.points();
        JsonArray passing = new JsonArray();
        for (int k = 1; k < pts.size() - 1; k++) passing.add(withArrive(pts.get(k), o, k));
        return o("order_sn", o.sn, "create_time", time(o.created), "car_title", s(r.st.car(o.d.carId), "title"), "extra", servicesText(r.st, o.d),
                "note", o.note, "contact_mobile", o.contact, "code_url", r.abs("img/qr_" + o.sn + ".png"), "status", String.valueOf(o.status),
                "status_str", status(o.status), "money", o.fee.money, "advance_money", o.fee.deposit,
                "start", withArrive(pts.get(0), o, 0), "end", withArrive(pts.get(pts.size() - 1), o, pts.size() - 1), "passing", passing);
    }

    // ---- invoices

    static boolean invoiceable(Store.Order o, String uid) {
        return o.uid.equals(uid) && o.status == 9 && !o.invoiced && o.paid.signum() > 0;
    }

    static JsonElement invoiceable(Req r) {
        Store.User u = r.user();
        String month = r.s("time_id");
        JsonArray a = new JsonArray();
        for (Store.Order o : r.st.orders.values()) {
            if (!invoiceable(o, u.uid) || !(month.isEmpty() || "0".equals(month) || new SimpleDateFormat("yyyyMM").format(new Date(o.finishAt)).equals(month))) continue;
            JsonArray passing = new JsonArray();
            for (JsonObject p : o.d.passing) passing.add(o("local", s(p, "local"), "address", s(p, "address"), "floor", s(p, "floor")));
            a.add(o("id", o.id, "order_sn", o.sn, "use_time", time(o.useAt), "money", o.paid.doubleValue(),
                    "start", o("local", s(o.d.start, "local"), "address", s(o.d.start, "address")),
                    "end", o("local", s(o.d.end, "local"), "address", s(o.d.end, "address")), "passing", passing));
        }
        return o("data", a);
    }

    static JsonElement requestInvoice(Req r) {
        Store.User u = r.user();
        JsonObject title = r.st.own("title", u.uid, r.need("invoice_id", "请选择发票抬头"), "发票抬头");
        List<Store.Order> chosen = new ArrayList<>();
        for (String id : r.s("order_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.Order hit = null;
            for (Store.Order o : r.st.orders.values()) if (o.id.equals(id.trim()) && invoiceable(o, u.uid)) hit = o;
            if (hit == null) throw fail("所选订单不可开票");
            if (!chosen.contains(hit)) chosen.add(hit);
        }
        if (chosen.isEmpty()) throw fail("请选择需要开票的订单");
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        List<String> sns = new ArrayList<>();
        for (Store.Order o : chosen) {
            o.invoiced = true;
            sum = sum.add(o.paid);
            sns.add(o.sn);
        }
        JsonObject inv = r.st.add("invoice", u.uid, o("title", s(title, "title"), "identity_number", s(title, "identity_number"),
                "email", s(title, "email"), "money", sum, "status", "1", "status_text", "开票中", "down_url", "", "order_sn", String.join(",", sns)));
        return o("id", s(inv, "id"));
    }

    static JsonElement invoices(Req r) {
        JsonArray a = page(r, r.st.newest("invoice", r.user().uid));
        for (JsonElement e : a) {
            JsonObject j = e.getAsJsonObject();
            j.addProperty("down_url", r.abs(s(j, "down_url")));
        }
        return o("list", a);
    }

    /** Back office: the invoice is issued and its PDF served at files/invoice_<id>.pdf. */
    static JsonObject issueInvoice(Store st, String id) {
        JsonObject inv = null;
        for (JsonObject x : st.t("invoice")) if (s(x, "id").equals(id)) inv = x;
        if (inv == null) throw fail("发票申请不存在");
        if (!"1".equals(s(inv, "status"))) throw fail("发票已开具");
        String name = "invoice_" + id + ".pdf";
        st.files.put(name, new Object[]{"application/pdf", pdf("Invoice " + id + "   Tax id " + s(inv, "identity_number") + "   Amount CNY " + s(inv, "money")
                + "   Orders " + s(inv, "order_sn"))});
        inv.addProperty("status", "2");
        inv.addProperty("status_text", "已开票");
        inv.addProperty("down_url", "files/" + name);
        st.msg(s(inv, "_uid"), "发票已开具", "您申请的¥" + s(inv, "money") + "发票已开具，可在开票历史中下载。");
        return pub(inv);
    }

    /** A one-page PDF holding one line of ASCII text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- the driver stand-in

    static JsonObject driver(Store st, String action, String sn, String driverId) {
        Store.Order o = st.orders.get(sn);
        if (o == null) throw fail("订单不存在");
        List<JsonObject> pts = o.d.points();
        int last = pts.size() - 1;
        switch (action) {
            case "accept":
                if (o.status != 2) throw fail("订单不在派单中");
                JsonObject d = pick(st, o, driverId);
                o.driverId = s(d, "id");
                o.dLat = d.get("lat").getAsDouble();
                o.dLng = d.get("lng").getAsDouble();
                o.status = 3;
                o.target = 0;
                o.at = false;
                o.acceptAt = now();
                st.msg(o.uid, "司机已接单", "司机" + s(d, "real_name") + "（" + s(d, "car_number") + "）已接单，正在前往装货地。");
                break;
            case "arrive":
                if (o.status != 3 && o.status != 5 && o.status != 7) throw fail("司机当前不在途中");
                o.at = true;
                o.arriveAt = now();
                o.dLat = Store.num(s(pts.get(o.target), "latitude"));
                o.dLng = Store.num(s(pts.get(o.target), "longitude"));
                o.status = o.target == 0 ? 4 : o.target == last ? 8 : 6;
                break;
            case "next":
                if (o.status != 4 && o.status != 6) throw fail("司机当前不在装货地或途经点");
                o.target++;
                o.at = false;
                o.status = o.target == last ? 7 : 5;
                break;
            case "finish":
                if (o.status != 8) throw fail("司机尚未到达卸货地");
                o.status = 9;
                o.finishAt = now();
                if (o.friendPay) o.paid = o.fee.money;
                st.driverDone.merge(o.driverId, 1, Integer::sum);
                st.msg(o.uid, "订单已完成", "订单" + o.sn + "已完成，欢迎评价本次服务。");
                reward(st, st.users.get(o.uid));
                break;
            default:
                throw fail("未知操作 " + action + "（accept | arrive | next | finish）");
        }
        return o("order_sn", o.sn, "status", String.valueOf(o.status), "status_str", status(o.status), "driver_id", o.driverId);
    }

    /** The given driver, else the order's priority driver, else the nearest seed driver whose car fits. */
    static JsonObject pick(Store st, Store.Order o, String driverId) {
        if (!driverId.isEmpty()) return st.driver(driverId);
        if (!o.priority.isEmpty()) return st.driver(o.priority);
        JsonObject best = null;
        double bestDist = Double.MAX_VALUE, lat = Store.num(s(o.d.start, "latitude")), lng = Store.num(s(o.d.start, "longitude"));
        for (JsonElement e : st.seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            double dist = Store.haversine(lat, lng, d.get("lat").getAsDouble(), d.get("lng").getAsDouble()) + (st.fits(d, o.d.carId, o.d.specs) ? 0 : 1e7);
            if (dist < bestDist) {
                bestDist = dist;
                best = d;
            }
        }
        return best;
    }

    /** The inviter earns the seed reward when the invited user's first order finishes. */
    static void reward(Store st, Store.User u) {
        if (u == null || u.inviter.isEmpty() || u.rewarded) return;
        u.rewarded = true;
        BigDecimal money = money(s(st.seed, "invite_reward"));
        st.ledger(u.inviter, money, "邀请奖励：" + mask(u.mobile) + " 完成首单", "reward");
        st.msg(u.inviter, "邀请奖励到账", "您邀请的用户" + mask(u.mobile) + "完成首单，奖励¥" + m(money) + "已存入钱包。");
    }
}
