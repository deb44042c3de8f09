/*
 * Lets the user enter a new phone number, request a verification code and submit both; each button
 * handler checks for empty input before calling the presenter. The presenter reports back through
 * getCodeSuccess, which starts a countdown on the get-code button, and through updataSussess,
 * which returns result code 100 and closes the screen. A MyInfoBean from the launching intent
 * supplies the note shown in tvDesc.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.ChangePhoneContract;
import com.valroto.user.mine.mvp.presenter.ChangePhonePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.TimeCount;

@Route(path = "/mine/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseMvpAcitivity<ChangePhoneContract.View, ChangePhoneContract.Presenter> implements ChangePhoneContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    TimeCount count;

    MyInfoBean bean;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button (back)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The launching intent must carry extras that hold a MyInfoBean under "bean". With no
        // extras, getExtras() returns null and this line throws; with no bean, the next line
        // throws.
        bean = (MyInfoBean) getIntent().getExtras().getSerializable("bean");
        tvDesc.setText(bean.getMobile_note());
    }

    @Override
    public ChangePhoneContract.Presenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @OnClick(R.id.tv_get)
    public void toGetYZM() {
        // Only emptiness is checked, after trimming. The value 3 is passed through to the
        // presenter unchanged.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入新手机号");
            return;
        }
        getPresenter().getCode(phone, 3);
    }

    @Override
    public void updataSussess() {
        ToastUtils.showShort("修改成功");

        // Result code 100 lets the calling screen tell a successful change apart from a back
        // press.
        setResult(100);
        finish();
    }

    @Override
    public void getCodeSuccess() {
        // Runs for 60000 ms in 1000 ms ticks and drives tvGet. The field is replaced with a new
        // TimeCount on each successful code request.
        count = new TimeCount(this, 60000, 1000, tvGet);
        count.start();
    }

    @OnClick(R.id.tv_comfirm)
    public void toComfirm() {
        // The phone is checked before the code, so when both are empty only the phone prompt is
        // shown.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入新手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        getPresenter().updata(phone, code);
    }

    @Override
    public ChangePhoneContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_change_phone;
    }
}
