/*
 * Builds a WeChat PayReq from the server's WxBean, copying each signed field one to one, and sends
 * it through an IWXAPI created and registered under the bean's app id.
 */
package com.valroto.user.pay.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valroto.user.bean.WxBean;

/**
 * Hands the server's WeChat pay order to the WeChat app; its answer comes back as the "paySuccess"
 * broadcast.
 */
public class WxPayHelper {
    private static final WxPayHelper INSTANCE = new WxPayHelper();

    public static WxPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, WxBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        // The app id is registered with the API before sendReq, and each pay call creates and
        // registers a fresh API object.
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
