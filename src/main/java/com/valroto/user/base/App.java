/*
 * Runs once per process start. It stores itself and the loaded model in static fields, sets up
 * ARouter and the default refresh header, then sends one request whose reply fills the model's
 * page URLs and switches. Screens read these through getModel(), so until the reply arrives they
 * see whatever AppModel.init loaded. The order in onCreate matters: loadConfig reads the model's
 * access token, so the model must be set first.
 */
package com.valroto.user.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.okgo.MyApi;
import com.valroto.user.component_base.okgo.OkGoBuilder;
import com.valroto.user.component_base.widget.HeaderClass;

import org.json.JSONObject;

import java.util.Map;

/**
 * The application: sets up routing, loads the stored model that every screen reads through
 * getModel(), refreshes the server's pages and switches in it once, and gives every refresh
 * layout the app's header.
 */
public class App extends Application {
    /**
     * Public as well as returned by getModel(); both point to the one instance assigned in
     * onCreate.
     */
    public static AppModel model;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static AppModel getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance() returns null.
        instance = this;
        // Must come before any screen opens, because BaseMvcAcitivity.onCreate calls ARouter
        // inject.
        ARouter.init(this);
        // Must run before loadConfig, which builds its request from model.getAccess_token().
        model = AppModel.init(this);
        // Every SmartRefreshLayout made after this line that has no header of its own gets a
        // HeaderClass.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new HeaderClass(context));
        loadConfig();
    }

    /** The app configuration (Utils 1002): page URLs and switches, stored through the model. */
    private void loadConfig() {
        String message = "";
        try {
            // Builds the request body for module "Utils", code "1002"; this call and
            // JSONObject.put may throw, which is caught below.
            message = MyApi.getInstance().generateMessage("Utils", "1002",
                    new JSONObject().put("access_token", model.getAccess_token()));
        } catch (Exception exception) {
            // The exception is only printed, and the request below still goes out with the initial
            // message.
            exception.printStackTrace();
        }
        // The reply's payload reaches onSuccess as a Map, and each key is copied into the model
        // setter of the same name.
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(new BaseObserver<BaseResponse, Map>(null, Map.class, false) {
            @Override
            protected void onSuccess(Map config) {
                // Each value is cast to String. A key missing from the reply gives null, and the
                // model stores that null.
                model.setUser_treaty((String) config.get("user_treaty"));
                model.setPrivacy_policy((String) config.get("privacy_policy"));
                model.setConsignment_agreement((String) config.get("consignment_agreement"));
                model.setCancel_rule((String) config.get("cancel_rule"));
                model.setAbout_us((String) config.get("about_us"));
                model.setUser_withdraw((String) config.get("user_withdraw"));
                model.setDriver_withdraw((String) config.get("driver_withdraw"));
                model.setService_terms((String) config.get("service_terms"));
                model.setCoupon_reader((String) config.get("coupon_reader"));
                model.setExtra_expense_description((String) config.get("extra_expense_description"));
                model.setRecharge_treaty((String) config.get("recharge_treaty"));
                model.setServer_h5_url((String) config.get("server_h5_url"));
                model.setTel((String) config.get("tel"));
                model.setLoading_title((String) config.get("loading_title"));
                model.setAgree((String) config.get("agree"));
                model.setAgreement((String) config.get("agreement"));
                model.setIsOpenMusic((String) config.get("isOpenMusic"));
                model.setPack((String) config.get("pack"));
                model.setCan_destroy((String) config.get("can_destroy"));
                model.setAndroid_check((String) config.get("android_check"));
                model.setMobile((String) config.get("mobile"));
            }
        }).build();
    }
}
