/*
 * Drives the sign-in screens end to end against the local server. Each test first creates an
 * account with Support.login, then empties the stored access token so the app starts as a guest.
 * It then launches the main screen and taps through code login, password reset or WeChat binding.
 * Screens opened by navigation are taken with Support.openNext, server replies are awaited with
 * Support.waitUntil on a toast or a view, and results of screens started for a result are handed
 * back with Support.deliverResult. Each test uses a phone number of its own, so the accounts and
 * SMS codes of different tests stay apart.
 */
package com.valroto.user.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.base.App;
import com.valroto.user.entrance.activity.CellPhoneActivity;
import com.valroto.user.entrance.activity.ForgetPasswordActivity;
import com.valroto.user.entrance.activity.LoginActivity;
import com.valroto.user.mine.activity.MessageInfoActivity;
import com.valroto.user.mine.activity.MyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in by SMS code, by password and by WeChat (binding a phone), and resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void codeLoginGoesOnToTheScreenThatAskedForIt() {
        String mobile = "13800000701";
        // Support.login creates and signs in the account on the server and returns its token. The
        // id of the first notice on its first page is kept, so the message screen can be asked for
        // by id while signed out.
        String welcome = firstMessageId(Support.login(mobile));
        // An empty token makes the app treat its user as a guest, while the account itself stays
        // on the server.
        App.getModel().setAccess_token("");
        JPTabMainActivity main = Support.launchMain();
        // This asks for a message screen as a guest. The test expects the login screen to open
        // first, and the message screen itself only after a good login.
        ARouter.getInstance().build("/mine/MessageInfoActivity").withString("notice_id", welcome).navigation(main);
        LoginActivity login = Support.openNext();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        TextView get = login.findViewById(R.id.tv_get);
        Support.click(get);
        // The get-code label stops being clickable once the request has gone out and its countdown
        // has begun; the countdown text ends in S.
        Support.waitUntil(() -> !get.isClickable());
        assertTrue(get.getText().toString().endsWith("S"));
        // The code the server last sent to this number, read straight from the server.
        String code = Server.lastSmsCode(mobile);

        EditText etCode = login.findViewById(R.id.et_code);
        // Any code but the real one: 000000, or 111111 when the real code happens to be 000000.
        etCode.setText(code.equals("000000") ? "111111" : "000000");
        Support.click(login.findViewById(R.id.tv_login));
        Support.waitUntil(() -> "验证码错误或已过期".equals(Support.lastToast()));
        // A rejected code stores no token and leaves the login screen open.
        assertEquals("", App.getModel().getAccess_token());
        assertFalse(login.isFinishing());

        etCode.setText(code);
        Support.click(login.findViewById(R.id.tv_login));
        // The good code closes the login screen and goes on to the message screen asked for
        // earlier.
        MessageInfoActivity message = Support.openNext();
        assertEquals("登录成功", Support.lastToast());
        assertTrue(login.isFinishing());
        TextView title = message.findViewById(R.id.tv_title);
        // The notice title arrives with its own reply, so the test waits for it.
        Support.waitUntil(() -> "欢迎加入".contentEquals(title.getText()));
    }

    @Test
    public void passwordLoginAfterAReset() {
        String mobile = "13800000702";
        // The account exists after an SMS login but has no password yet, so the first password
        // login below fails.
        Support.login(mobile);
        App.getModel().setAccess_token("");
        JPTabMainActivity main = Support.launchMain();
        LoginActivity login = loginFromMineHeader(main);
        // Switching to password login shows the password field and hides the code row.
        Support.click(login.findViewById(R.id.tv_password_login));
        EditText password = login.findViewById(R.id.et_password);
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        password.setText("secret77");
        Support.click(login.findViewById(R.id.tv_login));
        // This failure shows the account had no such password before the reset.
        Support.waitUntil(() -> "手机号或密码错误".equals(Support.lastToast()));

        Support.click(login.findViewById(R.id.tv_forget));
        ForgetPasswordActivity forget = Support.openNext();
        ((EditText) forget.findViewById(R.id.et_phone)).setText(mobile);
        Support.click(forget.findViewById(R.id.tv_get));
        Support.waitUntil(() -> !forget.findViewById(R.id.tv_get).isClickable());
        ((EditText) forget.findViewById(R.id.et_code)).setText(Server.lastSmsCode(mobile));
        ((EditText) forget.findViewById(R.id.et_password)).setText("secret77");
        ((EditText) forget.findViewById(R.id.et_password2)).setText("secret78");
        // The two passwords differ, so the reset is refused and the form stays open.
        Support.click(forget.findViewById(R.id.tv_confirm));
        Support.waitUntil(() -> "两次输入的密码不一致".equals(Support.lastToast()));
        ((EditText) forget.findViewById(R.id.et_password2)).setText("secret77");
        Support.click(forget.findViewById(R.id.tv_confirm));
        // With matching passwords the reset screen closes itself.
        Support.waitUntil(forget::isFinishing);
        assertEquals("修改成功", Support.lastToast());

        // The login screen still holds the phone and the password typed before, and that password
        // is now valid.
        Support.click(login.findViewById(R.id.tv_login));
        Support.waitUntil(login::isFinishing);
        assertEquals("登录成功", Support.lastToast());
        // Once signed in, the Mine header opens the user's own info instead of the login screen.
        Support.click(main.findViewById(R.id.ll_basic));
        MyInfoActivity info = Support.openNext();
        TextView phone = info.findViewById(R.id.tv_phone);
        Support.waitUntil(() -> mobile.contentEquals(phone.getText()));
    }

    @Test
    public void weChatLoginBindsAPhoneWithAnInviteCode() {
        String inviterToken = Support.login("13800000703");
        JsonObject me = new JsonObject();
        me.addProperty("access_token", inviterToken);
        // Member 1009 returns the inviter's profile, including the invite code the new user enters
        // below.
        String invite = Support.call("Member", "1009", me).getAsJsonObject("result_data").get("invite_code").getAsString();
        App.getModel().setAccess_token("");
        String mobile = "13800000704";
        // The property sets the WeChat account the sign-in gets back: an id and the nickname that
        // later shows in the inviter's list. The finally block clears it so other tests do not see
        // it.
        System.setProperty("valroto.wechat", "wx-0704,小王");
        try {
            JPTabMainActivity main = Support.launchMain();
            LoginActivity login = loginFromMineHeader(main);
            // A WeChat account without a phone goes on to the phone-binding screen.
            Support.click(login.findViewById(R.id.tv_wechat));
            CellPhoneActivity cell = Support.openNext();
            ((EditText) cell.findViewById(R.id.et_invite)).setText(invite);
            // Checking the invite code shows the inviter before the phone is bound.
            Support.click(cell.findViewById(R.id.tv_check));
            TextView inviter = cell.findViewById(R.id.tv_inviter);
            Support.waitUntil(() -> "邀请人：用户0703".contentEquals(inviter.getText()));
            ((EditText) cell.findViewById(R.id.et_phone)).setText(mobile);
            Support.click(cell.findViewById(R.id.tv_get));
            Support.waitUntil(() -> !cell.findViewById(R.id.tv_get).isClickable());
            ((EditText) cell.findViewById(R.id.et_code)).setText(Server.lastSmsCode(mobile));
            Support.click(cell.findViewById(R.id.tv_confirm));
            Support.waitUntil(cell::isFinishing);
            // The binding screen's result is handed to the login screen by hand, and the login
            // screen then finishes with a successful login.
            Support.deliverResult(login, cell);
            assertTrue(login.isFinishing());
            assertEquals("登录成功", Support.lastToast());

            Support.click(main.findViewById(R.id.ll_basic));
            MyInfoActivity info = Support.openNext();
            TextView phone = info.findViewById(R.id.tv_phone);
            Support.waitUntil(() -> mobile.contentEquals(phone.getText()));
            // me still carries the inviter's token, so Member 1041 lists the inviter's invitees.
            // The first entry's title joins the WeChat nickname with the masked new phone.
            me.addProperty("type", 1);
            me.addProperty("page", 1);
            assertEquals("小王（138****0704）", Support.call("Member", "1041", me).getAsJsonObject("result_data")
                    .getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
        } finally {
            System.clearProperty("valroto.wechat");
        }
    }

    /** A guest taps the Mine tab's header, which opens the login screen. */
    private static LoginActivity loginFromMineHeader(JPTabMainActivity main) {
        Support.click(main.findViewById(R.id.rb_mine));
        Support.click(main.findViewById(R.id.ll_basic));
        return Support.openNext();
    }

    /**
     * Notice 1002 pages the account's notices; the id of the first one on page 1 is returned.
     */
    private static String firstMessageId(String token) {
        JsonObject page = new JsonObject();
        page.addProperty("access_token", token);
        page.addProperty("page", 1);
        return Support.call("Notice", "1002", page).getAsJsonObject("result_data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }
}
