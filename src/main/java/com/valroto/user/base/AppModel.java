/*
 * Keeps an in-memory copy of session and configuration strings backed by BaseSharedPreference
 * storage. init builds a fresh model, stores the preference handle in a static field shared by
 * every instance, and copies stored values into the fields. Getters return the in-memory copy, and
 * every setter writes the field and then persists the same value through that shared handle. clear
 * empties only the token and user id, in memory and in storage. init must run before any setter or
 * clear, since those call through the static handle.
 */
package com.valroto.user.base;

import android.content.Context;

public class AppModel {

    /**
     * Fields are plain strings, including flags and coordinates; nothing here parses or validates
     * them, and each stays null until init or its setter assigns it.
     */
    private String access_token;
    private String uid;
    private String city_time;
    private String city;
    private String city_id;
    private String province_id;
    private String area_id;
    private String agreement;
    private String longitude;
    private String latitude;
    //    客服热线
    private String tel;
    private String loading_title;
    private String server_h5_url;
    private String agree;
    private String user_treaty;//用户协议
    private String privacy_policy;//隐私政策
    private String consignment_agreement;//委托协议
    private String cancel_rule;//撤销规则
    private String about_us;//关于我们
    private String user_withdraw;//用户提现申请指南
    private String driver_withdraw;//司机提现申请指南
    private String service_terms;//呼叫服务条款
    private String coupon_reader;//优惠券使用说明
    private String extra_expense_description;//额外费用说明
    private String isOpenMusic;//欢迎语开关
    private String pack;//打包服务
    private String recharge_treaty;//充值协议
    private String can_destroy;//注销账号是否显示
    private String android_check;
    private String mobile;

    /**
     * Static, so every AppModel shares one handle. Each init call replaces it, and a model created
     * by the constructor alone still uses whichever handle the last init stored, or null if none
     * ran.
     */
    private static BaseSharedPreference sp;

    /**
     * Leaves every field null and does not touch sp, so a model built this way can only persist
     * values after init has set the shared handle.
     */
    public AppModel() {
    }

    /**
     * Returns a new model per call, so two calls give separate field copies over one shared
     * handle; a setter called on one is not seen by the other's getters.
     */
    public static AppModel init(Context context) {
        AppModel model = new AppModel();
        // Must be assigned before the reads below and before any setter runs, since all of them go
        // through sp.
        sp = BaseSharedPreference.init();
        // Each stored value is copied once here; changes made directly in storage later are not
        // reflected until init is called again.
        model.access_token = sp.getAccessToken();
        model.uid = sp.getUID();
        model.city = sp.getCITY();
        model.province_id = sp.getProvinceId();
        model.area_id = sp.getAreaId();
        model.city_id = sp.getCityId();
        model.user_treaty = sp.getUserTreaty();
        model.privacy_policy = sp.getPrivacyPolicy();
        model.longitude = sp.getLongitude();
        model.latitude = sp.getLatitude();
        model.tel = sp.getTel();
        model.loading_title = sp.getLoadingTitle();
        model.consignment_agreement = sp.getConsignmentAgreement();
        model.cancel_rule = sp.getCancelRule();
        model.about_us = sp.getAboutUs();
        model.user_withdraw = sp.getUserWithdraw();
        model.driver_withdraw = sp.getDriverWithdraw();
        model.service_terms = sp.getServiceTerms();
        model.coupon_reader = sp.getCouponReader();
        model.extra_expense_description = sp.getExtraExpenseDescription();
        model.agree = sp.getAgree();
        model.isOpenMusic = sp.getOpenmusic();
        model.pack = sp.getPack();
        model.agreement = sp.getAgreement();
        model.can_destroy = sp.getCanDestroy();
        model.android_check = sp.getAndroidCheck();
        model.mobile = sp.getMobile();
        model.server_h5_url = sp.getSerh5url();
        model.recharge_treaty = sp.getRechargetreaty();
        return model;
    }

    /**
     * Resets only the session pair; city, location, agreement texts and the other settings keep
     * their values both in memory and in storage.
     */
    public void clear() {
        // In-memory values become empty strings rather than null, so after clear these getters
        // return "".
        access_token = "";
        uid = "";
        // Storage is overwritten with empty strings too, so a later init reads back the cleared
        // uid and token.
        sp.setUID("");
        sp.setAccessToken("");
    }

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Pattern shared by every setter below: update the field first, then persist the same value,
     * so the getter and storage agree. A null argument is passed straight through to storage.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getServer_h5_url() {
        return server_h5_url;
    }

    /**
     * Persists under the preference method setSerh5url, whose spelling differs from the field;
     * init reads it back with getSerh5url.
     */
    public void setServer_h5_url(String server_h5_url) {
        this.server_h5_url = server_h5_url;
        sp.setSerh5url(server_h5_url);
    }

    public String getRecharge_treaty() {
        return recharge_treaty;
    }

    public void setRecharge_treaty(String recharge_treaty) {
        this.recharge_treaty = recharge_treaty;
        sp.setRechargetreaty(recharge_treaty);
    }

    public String getUid() {
        return uid;
    }

    /**
     * The uid and token written by these setters are the two values clear later blanks out.
     */
    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public String getCity_time() {
        return city_time;
    }

    public void setCity_time(String city_time) {
        this.city_time = city_time;
        sp.setCityTime(city_time);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
        sp.setProvinceId(province_id);
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
        sp.setAreaId(area_id);
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
        sp.setAgreement(agreement);
    }

    public String getLoading_title() {
        return loading_title;
    }

    public void setLoading_title(String loading_title) {
        this.loading_title = loading_title;
        sp.setLoadingTitle(loading_title);
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        sp.setLongitude(longitude);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        sp.setLatitude(latitude);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        sp.setTel(tel);
    }

    public String getIsOpenMusic() {
        return isOpenMusic;
    }

    /**
     * Stored through setOpenmusic and read back by getOpenmusic; the value stays a string, so
     * callers decide what counts as on.
     */
    public void setIsOpenMusic(String isOpenMusic) {
        this.isOpenMusic = isOpenMusic;
        sp.setOpenmusic(isOpenMusic);
    }

    public String getUser_treaty() {
        return user_treaty;
    }

    public void setUser_treaty(String user_treaty) {
        this.user_treaty = user_treaty;
        sp.setUserTreaty(user_treaty);
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
        sp.setPrivacyPolicy(privacy_policy);
    }

    public String getConsignment_agreement() {
        return consignment_agreement;
    }

    public void setConsignment_agreement(String consignment_agreement) {
        this.consignment_agreement = consignment_agreement;
        sp.setConsignmentAgreement(consignment_agreement);

    }

    public String getCancel_rule() {
        return cancel_rule;
    }

    public void setCancel_rule(String cancel_rule) {
        this.cancel_rule = cancel_rule;
        sp.setCancelRule(cancel_rule);
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
        sp.setAboutUs(about_us);
    }

    public String getUser_withdraw() {
        return user_withdraw;
    }

    public void setUser_withdraw(String user_withdraw) {
        this.user_withdraw = user_withdraw;
        sp.setUserWithdraw(user_withdraw);
    }

    public String getDriver_withdraw() {
        return driver_withdraw;
    }

    public void setDriver_withdraw(String driver_withdraw) {
        this.driver_withdraw = driver_withdraw;
        sp.setDriverWithdraw(driver_withdraw);
    }

    public String getService_terms() {
        return service_terms;
    }

    public void setService_terms(String service_terms) {
        this.service_terms = service_terms;
        sp.setServiceTerms(service_terms);
    }

    public String getCoupon_reader() {
        return coupon_reader;
    }

    public void setCoupon_reader(String coupon_reader) {
        this.coupon_reader = coupon_reader;
        sp.setCouponReader(coupon_reader);
    }

    public String getExtra_expense_description() {
        return extra_expense_description;
    }

    public void setExtra_expense_description(String extra_expense_description) {
        this.extra_expense_description = extra_expense_description;
        sp.setExtraExpenseDescription(extra_expense_description);
    }

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
        sp.setAgree(agree);
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
        sp.setPack(pack);
    }

    public String getCan_destroy() {
        return can_destroy;
    }

    /**
     * A string rather than a boolean; this class only stores it, and callers decide what its
     * contents mean.
     */
    public void setCan_destroy(String can_destroy) {
        this.can_destroy = can_destroy;
        sp.setCanDestroy(can_destroy);
    }

    public String getAndroid_check() {
        return android_check;
    }

    public void setAndroid_check(String android_check) {
        this.android_check = android_check;
        sp.setAndroidCheck(android_check);
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Like the other setters, this needs the static handle set by init; otherwise sp is null and
     * the persist call throws a NullPointerException.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        sp.setMobile(mobile);
    }
}
