/*
 * Fills ForgetPasswordActivity's six view fields from a root view and hooks the get and confirm
 * buttons to toGetYZM and toComfirm with ButterKnife's debouncing listener. A missing id makes the
 * lookup throw, naming the field or method in the quoted text. unbind() reverses this exactly
 * once, nulling the fields and detaching both listeners.
 */
package com.valroto.user.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View tvGetClickView;
    private View tvConfirmClickView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The one-argument form searches the window's decor view, so it works only after the
        // activity's content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'toGetYZM'");
        target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGetYZM();
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
        // tv_confirm is bound only as a click target, so its view is kept just to detach the
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'toComfirm'");
        tvConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toComfirm();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to clear fields and listeners
        // that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGet = null;
        target.etPassword = null;
        target.etPassword2 = null;

        tvGetClickView.setOnClickListener(null);
        tvGetClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
    }
}
