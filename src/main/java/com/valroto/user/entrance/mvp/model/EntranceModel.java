/*
 * Builds and sends the entrance module's server requests. Each method puts its arguments into a
 * JSONObject and wraps it with MyApi.generateMessage under a module name and request code. It then
 * passes the message, BaseResponse as the reply class and the caller's observer to OkGoBuilder.
 * Replies reach the caller only through that observer, so every method returns at once. bindJpush
 * and cellPhone read the token from App.getModel() when they run, so they send whatever token is
 * stored at that moment.
 */
package com.valroto.user.entrance.mvp.model;

import com.valroto.user.base.App;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.okgo.MyApi;
import com.valroto.user.component_base.okgo.OkGoBuilder;
import com.valroto.user.entrance.bean.LoginBean;
import com.valroto.user.entrance.bean.LoginWeBean;
import com.valroto.user.entrance.bean.TuCodeBean;

import org.json.JSONObject;

/**
 * Sends the requests behind login, phone binding and password reset, built like HomeModel's: a
 * JSONObject wrapped by MyApi.generateMessage(module, code, body) and handed to OkGoBuilder with the
 * caller's observer.
 */
public class EntranceModel {

    /**
     * Created lazily on the first getInstance() call and shared by every caller afterwards; the
     * class holds no other state.
     */
    private static EntranceModel entranceModel;

    public static EntranceModel getInstance() {
        if (entranceModel == null) {
            entranceModel = new EntranceModel();
        }
        return entranceModel;
    }

    /**
     * type: 1 login, 2 bind phone, 3 change phone (the new number), 4 driver sign-up, 6 reset password.
     */
    public void sendCode(String phone, int type, BaseObserver<BaseResponse, Object> baseObserver) {
        // If any put or generateMessage throws, the exception is printed and the send below still
        // runs with this initial message; every method here follows the same pattern.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", phone);
            json.put("type", type);
            // Module "Utils" rather than "Member": the code request is the only call in this class
            // sent under that module.
            message = MyApi.getInstance().generateMessage("Utils", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // build() is the step that sends; the reply is handed to baseObserver, whose data type
        // here is Object.
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the five WeChat profile values as given; a null value leaves its key out of the body,
     * since JSONObject.put with a null value removes that name.
     */
    public void loginWeChat(String openid, String unionid, String nickname, String avatar, String gender, BaseObserver<BaseResponse, LoginWeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("openid", openid);
            json.put("unionid", unionid);
            json.put("nickname", nickname);
            json.put("avatar", avatar);
            json.put("gender", gender);
            message = MyApi.getInstance().generateMessage("Member", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * captcha carries the code the user received; loginPhone and loginPassword differ only in that
     * key and in the request code.
     */
    public void loginPhone(String phone, String code, BaseObserver<BaseResponse, LoginWeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", phone);
            json.put("captcha", code);
            message = MyApi.getInstance().generateMessage("Member", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    public void loginPassword(String phone, String password, BaseObserver<BaseResponse, LoginWeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", phone);
            json.put("password", password);
            message = MyApi.getInstance().generateMessage("Member", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Registers the push registration id against the token stored in App.getModel() when this
     * runs.
     */
    public void bindJpush(String jgPushId, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("registration_id", jgPushId);
            message = MyApi.getInstance().generateMessage("Member", "1006", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * The token, when there is one (after a WeChat login), binds the phone to that account.
     */
    public void cellPhone(String phone, String code, String invite_code, BaseObserver<BaseResponse, LoginBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("mobile", phone);
            json.put("captcha", code);
            // invite_code goes in as passed; a null leaves the key out of the body, because
            // JSONObject.put removes a name whose value is null.
            json.put("invite_code", invite_code);
            message = MyApi.getInstance().generateMessage("Member", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Looks up an invite code: the inviting user.
     */
    public void tuCode(String code, BaseObserver<BaseResponse, TuCodeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            // Only the code is sent; no token goes with this lookup.
            json.put("code", code);
            message = MyApi.getInstance().generateMessage("Member", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Both password copies are sent; nothing here compares them.
     */
    public void editPassword(String phone, String code, String password, String confirmPassword, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", phone);
            json.put("captcha", code);
            json.put("password", password);
            json.put("confirm_password", confirmPassword);
            message = MyApi.getInstance().generateMessage("Member", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
}
