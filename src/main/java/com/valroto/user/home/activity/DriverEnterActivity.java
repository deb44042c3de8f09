/*
 * Driver enrolment screen: the phone is prefilled from the app model, a verification code is sent
 * through the presenter, and the phone and code are submitted once the agreement box is checked.
 * The agreement and privacy links open their URLs from the app model in a web view. A successful
 * submit opens the registration result page with values from the response and closes this screen.
 * Sending a code starts a 60-second countdown on the code button, which onDestroy cancels.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.DriverEnterBean;
import com.valroto.user.home.mvp.contract.DriverEnterContract;
import com.valroto.user.home.mvp.presenter.DriverEnterPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.TimeCount;

/**
 * 司机入驻
 */
@Route(path = "/home/DriverEnterActivity")
public class DriverEnterActivity extends BaseMvpAcitivity<DriverEnterContract.View, DriverEnterContract.Presenter> implements DriverEnterContract.View{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_zhengce)
    TextView tv_zhengce;
    /**
     * Countdown on the code button; it stays null until a code has been sent.
     */
    TimeCount count;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Prefills the logged-in user's phone; the user can still edit it.
        et_phone.setText(App.getModel().getMobile());

    }

    /**
     * One handler for the four tappable views, told apart by view id.
     */
    @OnClick({R.id.tv_code,R.id.tv_xieyi,R.id.tv_zhengce,R.id.tv_ti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // 发送验证码
                String phone = et_phone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                // The countdown does not start here; it starts in sendCodeSuccess once the
                // presenter reports the send.
                mPresenter.sendCode(phone);
                break;
            case R.id.tv_ti:
                String phone2 = et_phone.getText().toString();
                if(TextUtils.isEmpty(phone2)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(!cb_agree.isChecked()){
                    ToastUtils.showShort("清先阅读并同意用户协议和隐私政策");
                    return;
                }
                // Only the phone and the agreement box are checked; the code goes to the presenter
                // as typed.
                mPresenter.ti(phone2 ,et_code.getText().toString());
                break;
            case R.id.tv_xieyi:
                // Both links go to the same web view route and differ only in the URL taken from
                // the app model.
                ARouter.getInstance()
                        .build("/entrance/SimpleWebViewActivity")
                        .withString("url", App.getModel().getUser_treaty())
                        .navigation();
                break;
            case R.id.tv_zhengce:
                ARouter.getInstance()
                        .build("/entrance/SimpleWebViewActivity")
                        .withString("url", App.getModel().getPrivacy_policy())
                        .navigation();
                break;
        }
    }

    @Override
    public DriverEnterContract.Presenter createPresenter() {
        return new DriverEnterPresenter();
    }

    @Override
    public DriverEnterContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_driver_enter;
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void tiSuccess(DriverEnterBean data) {

        // apk_url, down_url and android_check from the response are forwarded to the result page.
        ToastUtils.showShort("提交成功");

        // 跳转到注册结果页面
        ARouter.getInstance()
                .build("/home/RegisterResultActivity")
                .withString("apk_url", data.getApk_url())
                .withString("down_url", data.getDown_url())
                .withInt("android_check", data.getAndroid_check())
                .navigation();

        // Closing here means Back from the result page does not return to this form.
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // Runs for 60000 ms with a tick every 1000 ms, so tv_code counts down over 60 steps.
        count = new TimeCount(DriverEnterActivity.this, 60000L, 1000L, tv_code);
        count.start();// 开始计时
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer updates tv_code after the activity is gone; the null
        // check covers screens where no code was sent.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

}
