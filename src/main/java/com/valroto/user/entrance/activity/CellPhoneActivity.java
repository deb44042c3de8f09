/*
 * Collects a phone number, an SMS code and an optional invite code, checking the required fields
 * locally before handing them to the presenter. Getting a code starts a countdown on the get
 * button through TimeCount, which onDestroy cancels; a failed request relabels the button for a
 * retry. Checking an invite code asks the presenter to look it up and shows the inviter's
 * nickname. Binding confirms with a toast and closes the screen with RESULT_OK for the screen that
 * opened it.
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
import com.valroto.user.entrance.bean.LoginBean;
import com.valroto.user.entrance.bean.TuCodeBean;
import com.valroto.user.entrance.mvp.contract.CellPhoneContract;
import com.valroto.user.entrance.mvp.presenter.CellPhonePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.TimeCount;

/**
 * Binds a phone (code type 2) with an optional invite code, after a WeChat login or as a sign-up;
 * the presenter stores the token and uid, and the screen closes with RESULT_OK.
 */
@Route(path = "/entrance/CellPhoneActivity")
public class CellPhoneActivity extends BaseMvpAcitivity<CellPhoneContract.View, CellPhoneContract.Presenter> implements CellPhoneContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.tv_inviter)
    TextView tvInviter;

    /**
     * Holds the countdown of the latest successful code request. It stays null until
     * getCodeSuccess runs, which is why onDestroy checks it.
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
        // The second argument is the literal "86" on every request.
        getPresenter().getCode(phone, "86");
    }

    @OnClick(R.id.tv_check)
    public void toCheck() {
        String invite = etInvite.getText().toString().trim();
        if (TextUtils.isEmpty(invite)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        getPresenter().tuCode(invite);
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
        // The invite code is optional: an empty field sends an empty string, and no lookup through
        // toCheck is needed before confirming.
        getPresenter().cell(phone, code, etInvite.getText().toString().trim());
    }

    @Override
    public void getCodeSuccess() {
        // The values 60000 and 1000 are passed to TimeCount together with tvGet, the button the
        // countdown works on.
        count = new TimeCount(this, 60000, 1000, tvGet);
        count.start();
    }

    @Override
    public void getCodeError() {
        tvGet.setText("重新发送");
    }

    @Override
    public void cellSuccess(LoginBean bean) {
        ToastUtils.showShort("绑定成功");
        // RESULT_OK is what LoginActivity waits for on request code 1001 before going on to its
        // saved route.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void tuCodeSuccess(TuCodeBean bean) {
        tvInviter.setText("邀请人：" + bean.getNickname());
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public CellPhoneContract.Presenter createPresenter() {
        return new CellPhonePresenter();
    }

    @Override
    public CellPhoneContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cell_phone;
    }
}
