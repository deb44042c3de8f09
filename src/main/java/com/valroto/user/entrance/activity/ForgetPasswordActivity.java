/*
 * Asks for a phone number, an SMS code and the new password twice, checking each required field
 * locally before calling the presenter. A successful code request starts a countdown on the get
 * button, which onDestroy cancels. A successful edit shows a toast and closes the screen.
 */
package com.valroto.user.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.entrance.mvp.contract.ForgetPasswordContract;
import com.valroto.user.entrance.mvp.presenter.ForgetPasswordPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.TimeCount;

/**
 * Resets the password with an SMS code (type 6); the server checks that both passwords match.
 */
@Route(path = "/entrance/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseMvpAcitivity<ForgetPasswordContract.View, ForgetPasswordContract.Presenter> implements ForgetPasswordContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;

    /**
     * Null until the first successful code request, hence the check in onDestroy.
     */
    TimeCount count;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @OnClick(R.id.tv_get)
    public void toGetYZM() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        getPresenter().getCode(phone);
    }

    @OnClick(R.id.tv_confirm)
    public void toComfirm() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // The confirmation field is sent without a local check, even when empty, so a mismatch or
        // a missing confirmation comes back as the server's failure reply.
        getPresenter().edit(phone, code, password, etPassword2.getText().toString().trim());
    }

    @Override
    public void getCodeSuccess() {
        // The values 60000 and 1000 are passed to TimeCount together with tvGet, the same values
        // the other entrance screens use.
        count = new TimeCount(this, 60000, 1000, tvGet);
        count.start();
    }

    @Override
    public void editSuccess() {
        ToastUtils.showShort("修改成功");
        // Closing returns to whatever screen opened this one; no result is passed back.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public ForgetPasswordContract.Presenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    public ForgetPasswordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_forget_password;
    }
}
