/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: module "Wallet" (balance from
 * the ledger, recharge, withdrawals, payout accounts, bank cards, coupons, invitations and rewards), the payment
 * step shared with the orders, and the back-office stand-in:
 * POST /office {"action": ...} or Server.office(action, args):
 *   confirm_transfer {order_sn}      a pending payment (bank transfer, or WeChat/Alipay) of an order or recharge arrived
 *   issue_invoice    {id}            an invoice request is issued (PDF at files/invoice_<id>.pdf)
 *   settle_withdrawal {id, ok?}      a withdrawal is paid out (ok false: refused, the amount goes back to the balance)
 *   credit           {mobile, money, extra?}  credits a user's balance (never reachable from the app's own calls)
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
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.valroto.server.Api.*;
import static com.valroto.server.Store.now;

final class Wallet {
    private Wallet() {
    }

    static void register(Map<String, H> m) {
        m.put("Wallet 1001", r -> {
            Store.User u = r.user();
            return o("money", r.st.balance(u.uid), "is_alert_treaty", u.treaty ? "0" : "1");
        });
        m.put("Wallet 1002", Wallet::cashInfo);
        m.put("Wallet 1003", r -> {
            Store.User u = r.user();
            u.wxPayout = r.need("openid", "微信授权失败");
            u.wxName = r.s("nickname");
            return new JsonObject();
        });
        m.put("Wallet 1004", r -> {
            r.user().aliPayout = "alipay_" + r.need("code", "支付宝授权失败");
            return new JsonObject();
        });
        m.put("Wallet 1005", Wallet::withdraw);
        m.put("Wallet 1006", r -> o("data", page(r, r.st.newest("withdraw", r.user().uid))));
        m.put("Wallet 1007", Wallet::bills);
        m.put("Wallet 1008", Wallet::invitees);
        m.put("Wallet 1009", r -> o("data", coupons(r.st, r.user().uid, 0)));
        m.put("Wallet 1010", r -> {
            Store.User u = r.user();
            JsonArray used = coupons(r.st, u.uid, 1), over = coupons(r.st, u.uid, 2), all = new JsonArray();
            all.addAll(used);
            all.addAll(over);
            return o("used_num", String.valueOf(used.size()), "over_num", String.valueOf(over.size()), "data", all);
        });
        m.put("Wallet 1011", Wallet::draftCoupons);
        m.put("Wallet 1012", r -> o("alipay_auth_info", "apiname=com.alipay.account.auth&app_id=" + s(pay(r.st), "alipay_app_id")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + s(pay(r.st), "alipay_pid")
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + r.user().uid + now() + "&sign=" + sign("auth" + now())));
        m.put("Wallet 1013", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : r.st.seed.getAsJsonArray("recharge")) a.add(o("money", e.getAsString()));
            return a;
        });
        m.put("Wallet 1014", Wallet::recharge);
        m.put("Wallet 1015", r -> Member.rows(r.st.mine("card", r.user().uid), "bank_card_id"));
        m.put("Wallet 1016", r -> saveCard(r, r.st.own("card", r.user().uid, r.s("bank_card_id"), "银行卡")));
        m.put("Wallet 1017", r -> saveCard(r, null));
        m.put("Wallet 1018", r -> o("list", r.st.seed.getAsJsonArray("banks")));
        m.put("Wallet 1019", r -> {
            Store.User u = r.user();
            JsonObject c = r.st.own("card", u.uid, r.s("bank_card_id"), "银行卡");
            r.st.t("card").remove(c);
            List<JsonObject> left = r.st.mine("card", u.uid);
            if (c.get("is_def").getAsInt() == 1 && !left.isEmpty()) left.get(0).addProperty("is_def", 1);
            return new JsonObject();
        });
        m.put("Wallet 1020", Wallet::rewards);
    }

    static JsonObject pay(Store st) {
        return st.seed.getAsJsonObject("pay");
    }

    /**
     * Alipay signs its order and auth strings with the merchant's RSA private key under sign_type
     * RSA2, and WeChat Pay signs with the merchant key; this stub instead returns the text's
     * name-based (MD5) UUID in upper case without hyphens, using no key, so a real payment SDK
     * checking the sign would not accept it.
     */
    static String sign(String s) {
        return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase();
    }

    // ---- the payment step of orders and recharges

    /** Balance (type 3) or nothing due: settled now, need_pay 0. WeChat 1 / Alipay 2 / bank 4: pending, need_pay 1. */
    static JsonElement pay(Req r, Store.User u, String sn, BigDecimal due, int pt, String kind) {
        Store st = r.st;
        JsonObject p = pay(st);
        dropPending(st, sn);
        JsonObject reply = o("order_sn", sn, "pay_type", pt, "money", due, "bank_num", s(p, "bank_num"), "bank_name", s(p, "bank_name"),
                "company_name", s(p, "company_name"));
        if (due.signum() <= 0 || pt == 3) {
            if (due.signum() > 0) {
                if (st.balance(u.uid).compareTo(due) < 0) throw fail("余额不足，请充值或选择其他支付方式");
                st.ledger(u.uid, due.negate(), "订单支付 " + sn, "pay");
            }
            settle(st, kind, u.uid, sn, due, pt);
            reply.addProperty("need_pay", 0);
            return reply;
        }
        JsonObject row = st.add("payment", u.uid, o("sn", sn, "money", due, "pay_type", pt, "kind", kind));
        row.addProperty("_done", false);
        reply.addProperty("need_pay", 1);
        String ts = String.valueOf(now() / 1000), nonce = sign(sn + ts).substring(0, 16);
        if (pt == 1) {
            reply.add("wx", o("appid", s(p, "wx_appid"), "partnerid", s(p, "wx_partnerid"), "prepayid", "wx" + ts + s(row, "id"),
                    "package", "Sign=WXPay", "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign(sn + nonce)));
        } else if (pt == 2) {
            reply.addProperty("alipay", "app_id=" + s(p, "alipay_app_id") + "&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + m(due)
                    + "\",\"subject\":\"" + (kind.equals("recharge") ? "钱包充值" : "订单支付") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0&sign=" + sign(sn + ts));
        }
        return reply;
    }

    static void settle(Store st, String kind, String uid, String sn, BigDecimal amount, int pt) {
        if (kind.equals("recharge")) {
            for (JsonObject rc : st.mine("recharge", uid)) if (s(rc, "sn").equals(sn)) rc.addProperty("status", "1");
            st.ledger(uid, amount, "余额充值（" + Order.PAY[pt] + "）", "recharge");
            st.msg(uid, "充值成功", "¥" + m(amount) + "已充值到您的钱包。");
        } else {
            Order.paid(st, st.orders.get(sn), amount, pt);
        }
    }

    static void dropPending(Store st, String sn) {
        for (JsonObject p : st.t("payment")) if (s(p, "sn").equals(sn)) p.addProperty("_done", true);
    }

    static JsonElement recharge(Req r) {
        Store.User u = r.user();
        BigDecimal money = dec(r.s("money"));
        if (money == null || money.signum() <= 0) throw fail("请输入正确的充值金额");
        int pt = r.i("pay_type");
        if (pt == 3) throw fail("余额不能用于充值");
        if (pt != 1 && pt != 2 && pt != 4) throw fail("请选择支付方式");
        u.treaty = true;
        String sn = "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + r.st.id();
        r.st.add("recharge", u.uid, o("sn", sn, "money", money, "pay_type", pt, "status", "0"));
        return pay(r, u, sn, money, pt, "recharge");
    }

    // ---- withdrawals

    static JsonElement cashInfo(Req r) {
        Store.User u = r.user();
        JsonArray cards = new JsonArray();
        for (JsonObject c : r.st.mine("card", u.uid)) {
            cards.add(o("id", s(c, "id"), "bank", s(c, "bank_name"), "bank_name", s(c, "bank_name"), "card_nums", s(c, "card_nums"),
                    "is_def", c.get("is_def").getAsInt()));
        }
        return o("money", r.st.balance(u.uid), "wechat_status", u.wxPayout.isEmpty() ? 0 : 1, "alipay_status", u.aliPayout.isEmpty() ? 0 : 1,
                "wechat_nickname", u.wxName, "bank_list", cards);
    }

    static JsonElement withdraw(Req r) {
        Store.User u = r.user();
        BigDecimal money = dec(r.s("money"));
        if (money == null || money.signum() <= 0) throw fail("请输入正确的提现金额");
        if (r.st.balance(u.uid).compareTo(money) < 0) throw fail("可提现余额不足");
        String title;
        switch (r.i("type")) {
            case 1:
                if (u.wxPayout.isEmpty()) throw fail("请先绑定微信");
                title = "提现到微信";
                break;
            case 2:
                if (u.aliPayout.isEmpty()) throw fail("请先绑定支付宝");
                title = "提现到支付宝";
                break;
            case 3:
                if (r.s("bank_card_id").isEmpty()) throw fail("请选择银行卡");
                JsonObject c = r.st.own("card", u.uid, r.s("bank_card_id"), "银行卡");
                String nums = s(c, "card_nums");
                title = "提现到" + s(c, "bank_name") + "（尾号" + nums.substring(Math.max(0, nums.length() - 4)) + "）";
                break;
            default:
                throw fail("请选择提现方式");
        }
        JsonObject w = r.st.add("withdraw", u.uid, o("title", title, "money", money, "status", 0));
        r.st.ledger(u.uid, money.negate(), "提现申请 " + s(w, "id"), "withdraw");
        return o("id", s(w, "id"));
    }

    static JsonElement bills(Req r) {
        JsonArray a = page(r, r.st.newest("ledger", r.user().uid));
        for (JsonElement e : a) {
            JsonObject j = e.getAsJsonObject();
            if (money(s(j, "money")).signum() > 0) j.addProperty("money", "+" + s(j, "money"));
        }
        return o("data", a);
    }

    // ---- cards

    static JsonElement saveCard(Req r, JsonObject row) {
        Store.User u = r.user();
        JsonObject bank = r.st.item("banks", r.s("bank_id"));
        for (JsonElement e : r.st.seed.getAsJsonArray("banks")) if (s(e.getAsJsonObject(), "bank_name").equals(r.s("bank_id"))) bank = e.getAsJsonObject();
        if (bank == null) throw fail("请选择开户银行");
        String name = r.need("bank_user_name", "请输入持卡人姓名"), nums = r.s("card_nums").replace(" ", "");
        if (!nums.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
        if (row == null) row = r.st.add("card", u.uid, o("is_def", r.st.mine("card", u.uid).isEmpty() ? 1 : 0));
        row.addProperty("bank_id", s(bank, "id"));
        row.addProperty("bank", s(bank, "bank_name"));
        row.addProperty("bank_name", s(bank, "bank_name"));
        row.addProperty("bank_user_name", name);
        row.addProperty("card_nums", nums);
        return o("id", s(row, "id"));
    }

    // ---- coupons

    /** The user's coupons in one state (0 valid, 1 used, 2 expired), each with its state as "type". */
    static JsonArray coupons(Store st, String uid, int state) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.newest("coupon", uid)) {
            if (Store.couponState(c) != state) continue;
            JsonObject p = pub(c);
            p.addProperty("type", state);
            a.add(p);
        }
        return a;
    }

    static JsonElement draftCoupons(Req r) {
        Store.User u = r.user();
        Store.Draft d = r.st.drafts.get(r.s("temporary_id"));
        BigDecimal base = d != null && !d.quote && d.uid.equals(u.uid) ? r.st.fee(d).sub : money(r.s("money"));
        JsonArray can = new JsonArray(), not = new JsonArray();
        for (JsonElement e : coupons(r.st, u.uid, 0)) {
            JsonObject c = e.getAsJsonObject();
            c.remove("type");
            boolean ok = money(s(c, "min_money")).compareTo(base) <= 0;
            if (!ok) c.addProperty("reason", "订单金额满" + s(c, "min_money") + "元可用");
            (ok ? can : not).add(c);
        }
        return o("can_num", String.valueOf(can.size()), "not_num", String.valueOf(not.size()), "can", can, "not", not);
    }

    // ---- invitations

    static JsonElement invitees(Req r) {
        Store.User u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (Store.User x : r.st.users.values()) {
            if (x.inviter.equals(u.uid)) l.add(0, o("uid", x.uid, "avatar", x.avatar, "real_name", x.nickname, "mobile", mask(x.mobile), "create_time", time(x.created)));
        }
        return o("data", page(r, l));
    }

    static JsonElement rewards(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject row : r.st.newest("ledger", r.user().uid)) {
            if (!"reward".equals(s(row, "type"))) continue;
            l.add(o("title", "邀请奖励", "type", "9", "extra", s(row, "extra"), "create_time", s(row, "create_time"), "money", "+" + s(row, "money")));
        }
        return o("list", page(r, l));
    }

    // ---- the back-office stand-in

    static JsonObject office(Store st, String action, JsonObject a) {
        switch (action) {
            case "confirm_transfer": {
                JsonObject p = null;
                for (JsonObject x : st.t("payment")) if (s(x, "sn").equals(s(a, "order_sn")) && !x.get("_done").getAsBoolean()) p = x;
                if (p == null) throw fail("没有待确认的付款");
                p.addProperty("_done", true);
                settle(st, s(p, "kind"), s(p, "_uid"), s(p, "sn"), money(s(p, "money")), p.get("pay_type").getAsInt());
                return pub(p);
            }
            case "issue_invoice":
                return Order.issueInvoice(st, s(a, "id"));
            case "settle_withdrawal": {
                JsonObject w = null;
                for (JsonObject x : st.t("withdraw")) if (s(x, "id").equals(s(a, "id"))) w = x;
                if (w == null || w.get("status").getAsInt() != 0) throw fail("没有待处理的提现");
                boolean ok = !a.has("ok") || a.get("ok").getAsBoolean();
                w.addProperty("status", ok ? 1 : 2);
                if (!ok) st.ledger(s(w, "_uid"), money(s(w, "money")), "提现失败退回 " + s(w, "id"), "withdraw");
                st.msg(s(w, "_uid"), ok ? "提现成功" : "提现失败", s(w, "title") + " ¥" + s(w, "money") + (ok ? "已到账。" : "未成功，金额已退回钱包。"));
                return pub(w);
            }
            case "credit": {
                Store.User u = st.byMobile(s(a, "mobile"));
                BigDecimal money = dec(s(a, "money"));
                if (u == null) throw fail("用户不存在");
                if (money == null || money.signum() <= 0) throw fail("金额有误");
                st.ledger(u.uid, money, s(a, "extra").isEmpty() ? "平台充值" : s(a, "extra"), "credit");
                return o("mobile", u.mobile, "money", st.balance(u.uid));
            }
            default:
                throw fail("未知操作 " + action + "（confirm_transfer | issue_invoice | settle_withdrawal | credit）");
        }
    }
}
