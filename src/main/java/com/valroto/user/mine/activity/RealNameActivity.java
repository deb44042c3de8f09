/*
 * Collects a real name and an id card number and sends them for verification. toSubmit trims both
 * inputs and stops with a prompt at the first empty one. Only when both are filled does the
 * presenter submit. submitSuccess then reports RESULT_OK and closes, and MyInfoActivity reloads
 * the profile when it returns.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.RealNameContract;
import com.valroto.user.mine.mvp.presenter.RealNamePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * 实名认证: real name and id number; the server checks the number.
 */
@Route(path = "/mine/RealNameActivity", extras = Router.NEED_LOGIN)
public class RealNameActivity extends BaseMvpAcitivity<RealNameContract.View, RealNameContract.Presenter> implements RealNameContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;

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

    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        // Trimming first means input made only of spaces counts as empty.
        String name = etName.getText().toString().trim();
        String card = etCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        // The card number is checked only for being non-empty; its format is left to the server.
        if (TextUtils.isEmpty(card)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        mPresenter.submitShiMing(name, card);
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showShort("认证成功");
        // RESULT_OK tells the caller the verification succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public RealNameContract.Presenter createPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public RealNameContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_real_name;
    }
}
