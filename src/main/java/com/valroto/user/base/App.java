package com.valroto.user.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.component_base.widget.HeaderClass;

/**
 * The application: sets up routing, loads the stored model that every screen reads through
 * getModel(), and gives every refresh layout the app's header.
 */
public class App extends Application {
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
        instance = this;
        ARouter.init(this);
        model = AppModel.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new HeaderClass(context));
    }
}
