package com.valroto.user.component_base.base.mvc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valroto.user.R;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds the views, injects the route extras, sets the status
 * bar, then runs initWidget() and processLogic().
 */
public abstract class BaseMvcAcitivity extends AppCompatActivity {
    protected Activity mActivity;
    protected RxPermissions rxPermissions;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentId());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        rxPermissions = new RxPermissions(this);
        mImmersionBar = ImmersionBar.with(this);
        setImmersionBar();
        onViewReady();
        initWidget();
        processLogic();
    }

    /** Runs between binding and initWidget(); the MVP base attaches its presenter here. */
    protected void onViewReady() {
    }

    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    public Context getContext() {
        return this;
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    /** Opens cls with the bundle as its extras; finish closes this screen after it. */
    public void gotoActivity(Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public View emptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
