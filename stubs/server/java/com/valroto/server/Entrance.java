/*
 * Part of the stand-in for the app's own (missing) backend server, see Server.java: the calls whose client model is
 * missing from the app. Their module + code are set here:
 *
 * | call                 | module code | request keys (besides access_token)               | result_data                       |
 * |----------------------|-------------|---------------------------------------------------|-----------------------------------|
 * | sendCode             | Utils 1001  | mobile, type (1 login, 2 bind phone, 3 change      | {}                                |
 * |                      |             | phone: new number, 4 driver sign-up, 6 reset pwd)  |                                   |
 * | app configuration    | Utils 1002  | - (token optional: fills mobile)                   | the AppModel keys (URLs absolute) |
 * | fee rules (shouFei)  | Utils 1003  | type (business type, default 1)                    | {type, title, content(HTML), url} |
 * | buy car: getInfo     | Utils 1005  | id (optional offer id)                             | {code_url, original_id, path,     |
 * |                      |             |                                                    |  list[{id,title,price,img}]}      |
 * | buy car: ti          | Utils 1011  | id, is_new (int), remark           (token)         | {}                                |
 * | loginPhone           | Member 1001 | mobile, captcha (type 1; first login registers)    | login reply (*)                   |
 * | loginPassword        | Member 1002 | mobile, password                                   | login reply (*)                   |
 * | loginWeChat          | Member 1003 | openid, unionid, nickname, avatar, gender          | login reply (*), is_bind "0" when |
 * |                      |             |                                                    | no phone is bound yet             |
 * | cellPhone (bind)     | Member 1004 | mobile, captcha (type 2), invite_code?, token?     | login reply (*)                   |
 * | editPassword         | Member 1005 | mobile, captcha (type 6), password, confirm_password | {}                              |
 * | bindJpush            | Member 1006 | registration_id                    (token)         | {}                                |
 * | tuCode (invite code) | Member 1007 | code                                               | {uid, nickname, avatar, mobile}   |
 * (*) login reply: {access_token, uid, mobile, nickname, avatar, is_bind "1"/"0"}.
 * Codes are logged on stdout ("[sms] ...") and kept 10 minutes; Server.lastSmsCode(mobile) gives the last one.
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.valroto.server.Api.*;

final class Entrance {
    private Entrance() {
    }

    static void register(Map<String, H> m) {
        m.put("Utils 1001", Entrance::sendCode);
        m.put("Utils 1002", Entrance::config);
        m.put("Utils 1003", Entrance::feeRules);
        m.put("Utils 1005", Entrance::buyCar);
        m.put("Utils 1011", Entrance::buyCarEnquiry);
        m.put("Member 1001", Entrance::loginPhone);
        m.put("Member 1002", Entrance::loginPassword);
        m.put("Member 1003", Entrance::loginWeChat);
        m.put("Member 1004", Entrance::bindPhone);
        m.put("Member 1005", Entrance::resetPassword);
        m.put("Member 1006", r -> {
            r.user().push = r.s("registration_id");
            return new JsonObject();
        });
        m.put("Member 1007", Entrance::inviter);
    }

    static JsonElement sendCode(Req r) {
        String mobile = Store.checkMobile(r.s("mobile"));
        int type = r.i("type");
        if (type < 1 || type > 6) throw fail("验证码类型错误");
        Store.User owner = r.st.byMobile(mobile);
        if (type == 3 && owner != null) throw fail("该手机号已被使用");
        if (type == 6 && owner == null) throw fail("该手机号尚未注册");
        r.st.sendCode(mobile, type);
        return new JsonObject();
    }

    static JsonObject loginReply(Store st, Store.User u) {
        return o("access_token", st.token(u), "uid", u.uid, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar,
                "is_bind", u.mobile.isEmpty() ? "0" : "1");
    }

    static JsonElement loginPhone(Req r) {
        String mobile = Store.checkMobile(r.s("mobile"));
        r.st.checkCode(mobile, 1, r.need("captcha", "请输入验证码"));
        Store.User u = r.st.byMobile(mobile);
        return loginReply(r.st, u == null ? r.st.newUser(mobile, "") : u);
    }

    static JsonElement loginPassword(Req r) {
        Store.User u = r.st.byMobile(Store.checkMobile(r.s("mobile")));
        String pwd = r.need("password", "请输入密码");
        if (u == null || u.password.isEmpty() || !u.password.equals(pwd)) throw fail("手机号或密码错误");
        return loginReply(r.st, u);
    }

    static JsonElement loginWeChat(Req r) {
        String openid = r.need("openid", "微信授权失败");
        Store.User u = null;
        for (Store.User x : r.st.users.values()) if (!x.deleted && x.openid.equals(openid)) u = x;
        if (u == null) {
            u = r.st.newUser("", r.s("nickname").isEmpty() ? "微信用户" : r.s("nickname"));
            u.openid = openid;
            u.unionid = r.s("unionid");
            u.avatar = r.s("avatar");
            u.sex = r.s("gender");
        }
        return loginReply(r.st, u);
    }

    /** Binds a phone to the WeChat account of the token, or logs in / registers by phone; records the inviter. */
    static JsonElement bindPhone(Req r) {
        Store st = r.st;
        String mobile = Store.checkMobile(r.s("mobile"));
        String code = r.s("invite_code"), inviter = "";
        for (Store.User x : st.users.values()) if (!code.isEmpty() && x.invite.equalsIgnoreCase(code) && !x.deleted) inviter = x.uid;
        if (!code.isEmpty() && inviter.isEmpty()) throw fail("邀请码不存在");
        st.checkCode(mobile, 2, r.need("captcha", "请输入验证码"));
        Store.User cur = r.guest(), owner = st.byMobile(mobile), u;
        if (cur != null && cur.mobile.isEmpty() && owner != null) {
            owner.openid = cur.openid;
            owner.unionid = cur.unionid;
            cur.deleted = true;
            st.dropTokens(cur.uid);
            u = owner;
        } else if (cur != null && cur.mobile.isEmpty()) {
            cur.mobile = mobile;
            u = cur;
        } else {
            u = owner == null ? st.newUser(mobile, "") : owner;
        }
        if (owner == null && !inviter.equals(u.uid)) u.inviter = inviter;
        return loginReply(st, u);
    }

    static JsonElement resetPassword(Req r) {
        String mobile = Store.checkMobile(r.s("mobile"));
        String p = r.need("password", "请输入新密码");
        if (p.length() < 6) throw fail("密码至少6位");
        if (!p.equals(r.s("confirm_password"))) throw fail("两次输入的密码不一致");
        Store.User u = r.st.byMobile(mobile);
        if (u == null) throw fail("该手机号尚未注册");
        r.st.checkCode(mobile, 6, r.need("captcha", "请输入验证码"));
        u.password = p;
        return new JsonObject();
    }

    static JsonElement inviter(Req r) {
        String code = r.need("code", "请输入邀请码");
        for (Store.User x : r.st.users.values()) {
            if (!x.deleted && x.invite.equalsIgnoreCase(code)) return o("uid", x.uid, "nickname", x.nickname, "avatar", x.avatar, "mobile", mask(x.mobile));
        }
        throw fail("邀请码不存在");
    }

    static JsonElement config(Req r) {
        Store.User u = r.guest();
        JsonObject c = o("tel", s(r.st.seed, "tel"), "loading_title", "正在刷新…", "isOpenMusic", "0", "pack", "0", "can_destroy", "1",
                "android_check", "0", "mobile", u == null ? "" : u.mobile, "agreement", r.abs("h5/user_treaty"));
        for (String k : r.st.seed.getAsJsonObject("h5").keySet()) c.addProperty(k, r.abs("h5/" + k));
        c.addProperty("price_rules", r.abs("h5/price_rules"));
        return c;
    }

    static JsonElement feeRules(Req r) {
        String type = r.s("type").isEmpty() ? "1" : r.s("type");
        return o("type", type, "title", "收费标准", "content", Utils.priceRules(r.st, type), "url", r.abs("h5/price_rules?type=" + type));
    }

    static JsonElement buyCar(Req r) {
        JsonObject b = r.st.seed.getAsJsonObject("buy_car");
        JsonArray list = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("offers")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("img", r.abs(s(x, "img")));
            list.add(x);
        }
        return o("code_url", r.abs(s(b, "code_url")), "original_id", s(b, "original_id"), "path", s(b, "path") + r.s("id"), "list", list);
    }

    static JsonElement buyCarEnquiry(Req r) {
        Store.User u = r.user();
        JsonObject offer = null;
        for (JsonElement e : r.st.seed.getAsJsonObject("buy_car").getAsJsonArray("offers")) {
            if (s(e.getAsJsonObject(), "id").equals(r.s("id"))) offer = e.getAsJsonObject();
        }
        if (offer == null) throw fail("请选择车辆");
        r.st.add("enquiry", u.uid, o("offer", s(offer, "id"), "is_new", r.i("is_new"), "remark", r.s("remark")));
        r.st.msg(u.uid, "购车意向已提交", "您对" + s(offer, "title") + "的购车意向已提交，顾问将尽快与您联系。");
        return new JsonObject();
    }
}
