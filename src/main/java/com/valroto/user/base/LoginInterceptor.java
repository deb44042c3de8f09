/*
 * An ARouter interceptor that checks each navigation. Routes whose extra equals Router.NEED_LOGIN
 * are sent to the login page when no access token is stored, with the original path and extras
 * passed along. All other routes continue unchanged.
 */
package com.valroto.user.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.arouter.Router;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor{
    /**
     * Set by init and used as the context for the login navigation.
     */
    Context mContext;
    // 处理流程：需要登录的页面（extra 为 1001）在未登录时跳转到登录页
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Compares the route's int extra flag; routes with any other extra value skip the token
        // check.
        if(postcard.getExtra()==Router.NEED_LOGIN){
            if(BaseSharedPreference.init().isNeed_login()) {
                ARouter.getInstance()
                        .build("/entrance/LoginActivity")
                        .withString("jumpPath",postcard.getPath())
                        .withBundle("jumpBundle",postcard.getExtras())
                        .navigation(mContext);
                // Interrupts after the login page is launched so the protected page does not open;
                // each branch makes exactly one callback call.
                callback.onInterrupt(null);
            }else{
                callback.onContinue(postcard);
            }
        }else{
            callback.onContinue(postcard);
        }
    }

    // 初始化操作
    @Override
    public void init(Context context) {
        mContext=context;

    }

}
