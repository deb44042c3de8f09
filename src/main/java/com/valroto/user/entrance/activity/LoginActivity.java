/*
 * Switches between code and password entry with showMode, which shows one input and recolours the
 * two tabs. toLogin checks the phone and the active field, then calls the matching presenter
 * login. WeChat login fetches the account through UmShareUtil and passes it to the presenter. A
 * bound account finishes like a normal login, while an unbound one goes to CellPhoneActivity under
 * request code 1001. Each successful path ends in goOn, which shows a toast, follows jumpPath with
 * jumpBundle when a path was given, and closes. onDestroy cancels the code countdown and releases
 * the share helper.
 */
package com.valroto.user.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.entrance.bean.LoginWeBean;
import com.valroto.user.entrance.mvp.contract.LoginContract;
import com.valroto.user.entrance.mvp.presenter.LoginPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.TimeCount;
import com.valroto.user.util.UmShareUtil;

/**
 * Login by phone and SMS code (code type 1), by phone and password, or by WeChat. When
 * LoginInterceptor opened it, jumpPath and jumpBundle name the route to go on to after login;
 * otherwise the screen just closes.
 */
@Route(path = "/entrance/LoginActivity")
public class LoginActivity extends BaseMvpAcitivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.et_password)
    EditText etPassword;

    TimeCount count;
    UmShareUtil umShareUtil;
    String jumpPath;
    Bundle jumpBundle;
    /**
     * Set only by showMode. It is false at start because initWidget opens in code mode, and
     * toLogin reads it to pick which field to check.
     */
    boolean passwordLogin;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Both extras are optional; a missing jumpPath leaves it null, and goOn then just closes
        // the screen.
        jumpPath = getIntent().getStringExtra("jumpPath");
        jumpBundle = getIntent().getBundleExtra("jumpBundle");
        umShareUtil = new UmShareUtil(this);
        showMode(false);
    }

    @Override
    protected void processLogic() {

    }

    private void showMode(boolean password) {
        passwordLogin = password;
        llCode.setVisibility(password ? View.GONE : View.VISIBLE);
        etPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        tvCodeLogin.setTextColor(ContextCompat.getColor(this, password ? R.color.color_999999 : R.color.color_ff6503));
        tvPasswordLogin.setTextColor(ContextCompat.getColor(this, password ? R.color.color_ff6503 : R.color.color_999999));
    }

    @OnClick(R.id.tv_code_login)
    public void toCodeLogin() {
        showMode(false);
    }

    @OnClick(R.id.tv_password_login)
    public void toPasswordLogin() {
        showMode(true);
    }

    @OnClick(R.id.tv_get)
    public void toGetYZM() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        getPresenter().getCode(phone, 1);
    }

    @OnClick(R.id.tv_login)
    public void toLogin() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (passwordLogin) {
            String password = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            getPresenter().passwordLogin(phone, password);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            getPresenter().toLogin(phone, code);
        }
    }

    @OnClick(R.id.tv_forget)
    public void toForget() {
        ARouter.getInstance().build("/entrance/ForgetPasswordActivity").navigation();
    }

    /**
     * The WeChat uid serves as both openid and unionid.
     */
    @OnClick(R.id.tv_wechat)
    public void toWeChat() {
        umShareUtil.getPlatform((key, name, icon) -> getPresenter().weLogin(key, key, name, icon, ""));
    }

    @Override
    public void getCodeSuccess() {
        count = new TimeCount(this, 60000, 1000, tvGet);
        count.start();
    }

    /**
     * A WeChat account with no phone goes on to CellPhoneActivity, which answers RESULT_OK once
     * the phone is bound.
     */
    @Override
    public void weLoginSuccess(LoginWeBean bean) {
        // Comparing with "1".equals also handles a null is_bind, which counts as unbound and leads
        // to the bind screen.
        if ("1".equals(bean.getIs_bind())) {
            loginSuccess(bean);
        } else {
            // Request code 1001 must match the check in onActivityResult, or a successful bind
            // would return here without going on.
            ARouter.getInstance().build("/entrance/CellPhoneActivity").navigation(this, 1001);
        }
    }

    @Override
    public void loginSuccess(LoginWeBean bean) {
        // The bean is not read here; phone, password and bound WeChat logins all end in the same
        // goOn.
        goOn();
    }

    private void goOn() {
        ToastUtils.showShort("登录成功");
        if (!TextUtils.isEmpty(jumpPath)) {
            // The saved route opens before finish(), with this activity as the navigation context,
            // so the destination takes the login screen's place in the back stack.
            ARouter.getInstance().build(jumpPath).with(jumpBundle).navigation(this);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to the share SDK first, since the WeChat authorisation also
        // returns through this activity's results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            goOn();
        }
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        // Pairs with the UmShareUtil created in initWidget.
        umShareUtil.release();
        super.onDestroy();
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login;
    }
}
