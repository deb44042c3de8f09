/*
 * Keeps app-wide string settings in one SPUtils store named "base", reached through a single
 * lazily created instance that init() returns. Each setter writes a string under a fixed key and
 * the matching getter reads the same key back, so values are shared by every caller of init().
 * isNeed_login reads login state from the stored access token, and clear() wipes every key in the
 * store at once. All values, including coordinates and flags, are kept as strings, and callers
 * must parse them.
 */
package com.valroto.user.base;

import com.valroto.user.component_base.util.utilcode.util.SPUtils;
import com.valroto.user.component_base.util.utilcode.util.StringUtils;

public class BaseSharedPreference {
    /**
     * The only instance, created on the first init() call and never reset, so every accessor reads
     * and writes the same store.
     */
    private static BaseSharedPreference sp;
    /**
     * All keys below live in this one "base" store, which is why clear() removes the token,
     * location and agreement texts together.
     */
    private SPUtils utils = SPUtils.getInstance("base");
    /**
     * Key names are the stored identifiers: renaming a string makes earlier saved values
     * unreachable under the new key.
     */
    private static final String SERH5URL = "server_h5_url";
    private static final String RECHARGETREATY = "recharge_treaty";
    private static final String LOADING_TITLE = "loading_title";

    private static final String PROVINCE_ID = "province_id";
/**
 * Key for a check value whose meaning is left to callers; it is stored and returned as plain text.
 */
private static final String ANDROID_CHECK = "android_check";
    private static final String AREA_ID = "area_id";

    /**
     * isNeed_login reads this key, so writing an empty value here has the same effect as logging
     * out.
     */
    private static final String ACCESS_TOKEN = "access_token";

    private static final String UID = "uid";

    private static final String CITY = "city";
    private static final String CITY_ID = "city_id";
    private static final String CITY_TIME = "city_time";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String TEL = "tel";
    private static final String USER_TREATY = "user_treaty";
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static final String CONSIGNMENT_AGREEMENT = "consignment_agreement";
    private static final String CANCEL_RULE = "cancel_rule";
    private static final String ABOUT_US = "about_us";
    private static final String USER_WITHDRAW = "user_withdraw";
    private static final String DRIVER_WITHDRAW = "driver_withdraw";
    private static final String SERVICE_TERMS = "service_terms";
    private static final String COUPON_READER = "coupon_reader";
    private static final String EXTRA_EXPENSE_DESCRIPTION = "extra_expense_description";
    private static final String AGREE = "agree";
    private static final String PACK = "pack";
    private static final String AGREEMENT = "agreement";
    private static final String MOBILE="mobile";

    /** 确认销毁 */
    private static final String CAN_DESTROY = "can_destroy";


    /**
     * Synchronized so two threads calling this for the first time cannot each build a separate
     * instance; every later call returns the same object.
     */
    public static synchronized BaseSharedPreference init() {
        if (sp == null) sp = new BaseSharedPreference();
        return sp;
    }

    // 清除所有数据
    public void clear(){
        // Removes every key in the "base" store, not only session data, so the access token is
        // gone afterwards and isNeed_login reports that login is needed again.
        utils.clear();
    }

    /**
     * Private so that instances come only from init(), which keeps the single shared store.
     */
    private BaseSharedPreference(){}

    public void setSerh5url(String url){
        utils.put(SERH5URL, url);
    }

    public String getSerh5url(){
        // Returns whatever getString yields for a key that was never written; no default is chosen
        // here.
        return utils.getString(SERH5URL);
    }

    public void setRechargetreaty(String rechargeTreaty){
        utils.put(RECHARGETREATY, rechargeTreaty);
    }
    public String getRechargetreaty(){
        return utils.getString(RECHARGETREATY);
    }

    public void setAccessToken(String accessToken){
        utils.put(ACCESS_TOKEN,accessToken);
    }

    public String getAccessToken(){
        return utils.getString(ACCESS_TOKEN);
    }

    public void setUID(String uid){
        utils.put(UID,uid);
    }

    public String getUID(){
        return utils.getString(UID);
    }
    public void setCityTime(String cityTime){
        utils.put(CITY_TIME,cityTime);
    }

    public String getCityTime(){
        return utils.getString(CITY_TIME);
    }

    /**
     * The setter for the city name is setCITY, while the getter for the city id is getCityId, so
     * the casing of names differs between pairs.
     */
    public void setCITY(String city){
        utils.put(CITY,city);
    }

    public String getCITY(){
        return utils.getString(CITY);
    }

    /**
     * The id is kept apart from the city name; setting one leaves the other unchanged.
     */
    public void setCITYID(String city_id){
        utils.put(CITY_ID,city_id);
    }

    public String getCityId() {
        return utils.getString(CITY_ID);
    }

    /**
     * 获取省份id
     * @return
     */
    public String getProvinceId() {
        return utils.getString(PROVINCE_ID);
    }

    public void setProvinceId(String province_id) {
        utils.put(PROVINCE_ID,province_id);
    }
    /**
     * 获取区域id
     * @return
     */
    public String getAreaId() {
        return utils.getString(AREA_ID);
    }

    public void setAreaId(String area_id) {
        utils.put(AREA_ID, area_id);
    }
    public String getLoadingTitle() {
        return utils.getString(LOADING_TITLE);
    }

    public void setLoadingTitle(String loading_title) {
        utils.put(LOADING_TITLE, loading_title);
    }
    /**
     * 定位获取的纬度
     * @return
     */
    public String getLatitude(){
        return utils.getString(LATITUDE);
    }

    /**
     * Latitude and longitude are stored as separate strings and are not checked against each other
     * or against any range.
     */
    public void setLatitude(String latitude){
        utils.put(LATITUDE, latitude);
    }

    /**
     * 定位获取的经度
     * @return
     */
    public String getLongitude(){
        return utils.getString(LONGITUDE);
    }

    public void setLongitude(String longitude){
        utils.put(LONGITUDE, longitude);
    }
    public void setTel(String tel){
        utils.put(TEL,tel);
    }
    public String getTel(){
        return utils.getString(TEL);
    }

    /**
     * Key "isOpenMusic" holds a string, not a boolean, so readers must compare against whatever
     * text the writer used.
     */
    private static final String OPENMUSIC = "isOpenMusic";
    public void setOpenmusic(String open){
        utils.put(OPENMUSIC,open);
    }
    public String getOpenmusic(){
        return utils.getString(OPENMUSIC);
    }
    public void setUserTreaty(String userTreaty){
        utils.put(USER_TREATY,userTreaty);
    }
    public String getUserTreaty(){
        return utils.getString(USER_TREATY);
    }

    /**隐私政策*/
    public void setPrivacyPolicy(String privacyPolicy){
        utils.put(PRIVACY_POLICY,privacyPolicy);
    }
    public String getPrivacyPolicy(){
        return utils.getString(PRIVACY_POLICY);
    }

    /**寄件协议*/
    public void setConsignmentAgreement(String consignmentAgreement){
        utils.put(CONSIGNMENT_AGREEMENT,consignmentAgreement);
    }
    public String getConsignmentAgreement(){
        return utils.getString(CONSIGNMENT_AGREEMENT);
    }

    /**取消规则*/
    public void setCancelRule(String cancelRule){
        utils.put(CANCEL_RULE,cancelRule);
    }
    public String getCancelRule(){
        return utils.getString(CANCEL_RULE);
    }

    /**关于我们*/
    public void setAboutUs(String aboutUs){
        utils.put(ABOUT_US,aboutUs);
    }
    public String getAboutUs(){
        return utils.getString(ABOUT_US);
    }
    /**用户提现流程说明*/
    public void setUserWithdraw(String userWithdraw){
        utils.put(USER_WITHDRAW,userWithdraw);
    }
    public String getUserWithdraw(){
        return utils.getString(USER_WITHDRAW);
    }
    /**司机提现流程说明*/
    public void setDriverWithdraw(String driverWithdraw){
        utils.put(DRIVER_WITHDRAW,driverWithdraw);
    }
    public String getDriverWithdraw(){
        return utils.getString(DRIVER_WITHDRAW);
    }

    /**用户服务条款*/
    public void setServiceTerms(String serviceTerms){
        utils.put(SERVICE_TERMS,serviceTerms);
    }
    public String getServiceTerms(){
        return utils.getString(SERVICE_TERMS);
    }
    /**优惠券使用说明*/
    public void setCouponReader(String couponReader){
        utils.put(COUPON_READER,couponReader);
    }
    public String getCouponReader(){
        return utils.getString(COUPON_READER);
    }
    /**额外费用说明*/
    public void setExtraExpenseDescription(String extraExpenseDescription){
        utils.put(EXTRA_EXPENSE_DESCRIPTION,extraExpenseDescription);
    }
    public String getExtraExpenseDescription(){
        return utils.getString(EXTRA_EXPENSE_DESCRIPTION);
    }
    /** 同意 */
    public void setAgree(String agree){
        utils.put(AGREE,agree);
    }
    public String getAgree(){
        return utils.getString(AGREE);
    }
    public void setPack(String pack){
        utils.put(PACK,pack);
    }
    public String getPack(){
        return utils.getString(PACK);
    }
    /**协议*/
    public String getAgreement(){
        return utils.getString(AGREEMENT);
    }
    public void setAgreement(String agreement){
        utils.put(AGREEMENT,agreement);
    }

    /**
     * 确认销毁
     */
    public String getCanDestroy(){
        return utils.getString(CAN_DESTROY);
    }
    /**
     * Stored as text; this class does not act on it.
     */
    public void setCanDestroy(String can_destroy){
        utils.put(CAN_DESTROY,can_destroy);
    }

    public boolean isNeed_login() {
        // Reads through the static sp instead of this; the two are the same object because an
        // instance can only come from init(). For example, after clear() or setAccessToken with an
        // empty string, StringUtils.isEmpty sees an empty token and this returns true.
        return StringUtils.isEmpty(sp.getAccessToken());
    }

    public String getAndroidCheck() {
        return utils.getString(ANDROID_CHECK);
    }
    public void setAndroidCheck(String android_check){
        utils.put(ANDROID_CHECK, android_check);
    }

    public String getMobile() {
        return utils.getString(MOBILE);
    }
    public void setMobile(String mobile){
        utils.put(MOBILE, mobile);
    }
}
