/*
 * Holds the string route paths, the integer request codes, and two keys for passing a route and
 * its arguments. Most paths join a group prefix to a page name. That makes every constant a
 * compile-time constant expression, so each can be used in annotation attributes and switch
 * labels. Nothing here has state or behaviour; it is read-only lookup data.
 */
package com.valroto.user.arouter;

public final class Router {

    //统一path每个组件之间分割线需要有“/”才能跳转,具体看注解配置
    private static final String mine = "/mine/";
    /**
     * Group prefixes begin and end with a slash, so appending a bare page name gives a two-segment
     * path, e.g. "/home/" + "PayActivity" gives "/home/PayActivity".
     */
    private static final String home = "/home/";
    private static final String entrance = "/entrance/";
    /**
     * Written as a full literal rather than built from a prefix, so its group segment is "main",
     * which none of the prefix constants supply.
     */
    public static final String JPTabMainActivity = "/main/JPTabMainActivity";
    /**
     * Only the string value identifies the route. Renaming a constant leaves the path unchanged,
     * while editing the text after the prefix changes it, and any place that registers or resolves
     * that path must then match it exactly.
     */
    public static final String AccountActivity = mine + "AccountActivity";
    public static final String DriverRecruitActivity = mine + "DriverRecruitActivity";
    public static final String MessageActivity = mine + "MessageActivity";
    public static final String MessageHomeActivity = mine + "MessageHomeActivity";
    public static final String MessageInfoActivity = mine + "MessageInfoActivity";
    public static final String MyInfoActivity = mine + "MyInfoActivity";
    public static final String EditNameActivity = mine + "EditNameActivity";
    public static final String EditEmailActivity = mine + "EditEmailActivity";
    public static final String YiJianActivity = mine + "YiJianActivity";
    public static final String KeFuActivity = mine + "KeFuActivity";
    public static final String CashDetailActivity = mine + "CashDetailActivity";
    public static final String CashActivity = mine + "CashActivity";
    public static final String BillDetailActivity = mine + "BillDetailActivity";
    public static final String MyCardActivity = mine + "MyCardActivity";
    public static final String AddCardActivity = mine + "AddCardActivity";
    public static final String KaiPiaoActivity = mine + "KaiPiaoActivity";
    public static final String InvalidCouponsActivity = mine + "InvalidCouponsActivity";
    public static final String MyConponsActivity = mine + "MyConponsActivity";
    public static final String CommonRouteActivity = mine + "CommonRouteActivity";
    public static final String AddAddressActivity = mine + "AddAddressActivity";
    public static final String MyAddressActivity = mine + "MyAddressActivity";
    public static final String PackActivity = mine + "PackActivity";
    public static final String ChooseRouteActivity = mine + "ChooseRouteActivity";
    public static final String RealNameActivity = mine + "RealNameActivity";
    public static final String MapAddressActivity = mine + "MapAddressActivity";
    public static final String MySubActivity = mine + "MySubActivity";
    public static final String SettingActivity = mine + "SettingActivity";
    public static final String ChangePhoneActivity = mine + "ChangePhoneActivity";


    /**
     * Entrance group: each of these three resolves to "/entrance/" followed by the page name.
     */
    public static final String LoginActivity = entrance + "LoginActivity";
    public static final String CellPhoneActivity = entrance + "CellPhoneActivity";
    public static final String SimpleWebViewActivity = entrance + "SimpleWebViewActivity";


    /**
     * Home group; the page text is taken literally, so this one resolves to
     * "/home/UnacceptedOrdersActvity" with exactly that spelling.
     */
    public static final String UnacceptedOrdersActvity = home + "UnacceptedOrdersActvity";
    public static final String AlreadyCancelActivity = home + "AlreadyCancelActivity";
    public static final String CancelReasonActivity = home + "CancelReasonActivity";
    public static final String OrderInfoActivity = home + "OrderInfoActivity";
    public static final String RegisterResultActivity = home + "RegisterResultActivity";
    public static final String AddUnitChargeActivity = home + "AddUnitChargeActivity";
    public static final String UnitChargeActivity = home + "UnitChargeActivity";
    public static final String CarInfoActivity = home + "CarInfoActivity";
    public static final String LookUpActivity = home + "LookUpActivity";
    public static final String AddLookUpActivity = home + "AddLookUpActivity";
    public static final String FeesDescription = home + "FeesDescription";
    public static final String ChongListActivity = home + "ChongListActivity";
    public static final String PayActivity = home + "PayActivity";
    /**
     * Differs from PayActivity only by the trailing digit, giving "/home/PayActivity2".
     */
    public static final String PayActivity2 = home + "PayActivity2";
    public static final String OrderFinishActivity = home + "OrderFinishActivity";
    public static final String ChooseDriverActivity = home + "ChooseDriverActivity";
    public static final String DriverInfoActivity = home + "DriverInfoActivity";
    public static final String CollectionDriverActivity = home + "CollectionDriverActivity";
    public static final String CouponsActivity = home + "CouponsActivity";
    public static final String DriverEnterActivity = home + "DriverEnterActivity";
    public static final String ServiceActivity = home + "ServiceActivity";
    public static final String ChooseAddressActivity = home + "ChooseAddressActivity";
    public static final String OrderExtraActivity = home + "OrderExtraActivity";
    public static final String ConfirmOrderActivity = home + "ConfirmOrderActivity";
    public static final String DanWeiConfirmOrderActivity = home + "DanWeiConfirmOrderActivity";
    public static final String ChooseCityActivity = home + "ChooseCityActivity";
    /**
     * Sits among the home routes but uses its own "/webview/" group, so it does not start with the
     * home prefix.
     */
    public static final String WebViewActivity = "/webview/WebViewActivity";
    public static final String GoodsTypeActivity = home + "GoodsTypeActivity";
    public static final String DanWeiGoodsTypeActivity = home + "DanWeiGoodsTypeActivity";
    public static final String BuyCarActivity = home + "BuyCarActivity";


    /**
     * Request codes run consecutively from 1001 to 1017 with no repeats, so code comparing a
     * returned value against them can tell each one apart; a new code should take an unused value.
     */
    public static final int NEED_LOGIN = 1001;
    public static final int REQUEST_1002 = 1002;
    public static final int REQUEST_1003 = 1003;
    public static final int REQUEST_1004 = 1004;
    public static final int REQUEST_1005 = 1005;
    public static final int REQUEST_1006 = 1006;
    public static final int REQUEST_1007 = 1007;
    public static final int REQUEST_1008 = 1008;
    public static final int REQUEST_1009 = 1009;
    public static final int REQUEST_1010 = 1010;
    public static final int REQUEST_1011 = 1011;
    public static final int REQUEST_1012 = 1012;
    public static final int REQUEST_1013 = 1013;
    public static final int REQUEST_1014 = 1014;
    public static final int REQUEST_1015 = 1015;
    public static final int REQUEST_1016 = 1016;
    public static final int REQUEST_1017 = 1017;
    /**
     * 路由跳转的url
     */
    public static final String JUMP_PATH = "jumpPath";
    /**
     * 路由跳转携带的参数
     */
    public static final String JUMP_BUNDLE = "jumpBundle";
}
