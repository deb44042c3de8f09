/*
 * initWidget wires the back button, shows the delete entry only when the configuration allows it,
 * and asks the presenter for the user info. getDataSussess keeps the returned bean and shows its
 * phone number. The phone row hands that bean to ChangePhoneActivity, and a result code of 100
 * reloads the info. Deleting the account goes through a confirm dialog, then the presenter's
 * zhuxiao, then zhuXiaoSussess.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.AccountContract;
import com.valroto.user.mine.mvp.presenter.AccountPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 账号与安全: the phone (changed in ChangePhoneActivity) and, where the app configuration's
 * can_destroy is "1", deleting the account. After a deletion the login is cleared and the screen
 * answers RESULT_OK.
 */
@Route(path = "/mine/AccountActivity", extras = Router.NEED_LOGIN)
public class AccountActivity extends BaseMvpAcitivity<AccountContract.View, AccountContract.Presenter> implements AccountContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_destroy)
    TextView tvDestroy;

    /**
     * This stays null until the first getDataSussess call. A tap on the phone row before the reply
     * arrives passes a null "bean" extra.
     */
    private MyInfoBean bean;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Calling "1".equals keeps a null setting from throwing; any value other than "1" hides
        // the entry.
        tvDestroy.setVisibility("1".equals(App.getModel().getCan_destroy()) ? View.VISIBLE : View.GONE);
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.ll_phone, R.id.tv_destroy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                intent.putExtra("bean", bean);
                // The request code 1 is never checked; onActivityResult looks only at the result
                // code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_destroy:
                // tv_left only closes the dialog. tv_right closes it and then starts the deletion.
                // The warning text is set in onShowing, so it is in place before the dialog
                // appears.
                AnyLayer.dialog(this)
                        .contentView(R.layout.pop_hint)
                        .backgroundColorRes(R.color.dialog_bg)
                        .gravity(Gravity.CENTER)
                        .onClickToDismiss(R.id.tv_left)
                        .onClick((layer, v) -> {
                            layer.dismiss();
                            mPresenter.zhuxiao();
                        }, R.id.tv_right)
                        .onShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onShowing(Layer layer) {
                                TextView tvText = layer.getView(R.id.tv_text);
                                tvText.setText("注销后账号信息将无法恢复，确定注销吗？");
                            }

                            @Override
                            public void onShown(Layer layer) {

                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: the phone was changed.
        if (resultCode == 100) {
            // Reloads the info so that tvPhone and the bean passed to the next ChangePhoneActivity
            // both hold the new number.
            mPresenter.getData();
        }
    }

    @Override
    public void getDataSussess(MyInfoBean bean) {
        this.bean = bean;
        // The bean is kept as well as shown, so the phone row can pass the latest info on.
        tvPhone.setText(bean.getMobile());
    }

    @Override
    public void zhuXiaoSussess() {
        // The stored login is cleared before the screen closes, so the caller sees a logged-out
        // state together with RESULT_OK.
        App.getModel().clear();
        ToastUtils.showShort("账号已注销");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public AccountContract.Presenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public AccountContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_account;
    }
}
