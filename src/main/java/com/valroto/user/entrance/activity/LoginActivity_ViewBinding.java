/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id and stores it in the activity's field. For each clickable view it also keeps the view
 * here and sets a listener that calls the matching activity method. unbind() reverses this,
 * nulling the activity's fields and removing every listener it set, and may run only once per
 * binding. The login, forget and WeChat views have no activity field and are held only by this
 * class.
 */
package com.valroto.user.entrance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null here is how a second unbind() call is detected.
     */
    private LoginActivity target;

    /**
     * Each click view is kept only so unbind() can remove its listener; all six are set in the
     * constructor and must be non-null when unbind() runs.
     */
    private View tvCodeLoginClickView;
    private View tvPasswordLoginClickView;
    private View tvGetClickView;
    private View tvLoginClickView;
    private View tvForgetClickView;
    private View tvWechatClickView;

    /**
     * Uses the window's decor view as the root, so every id is searched for in the whole activity
     * window, which must already hold the inflated layout.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing or the view is not of the given class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'toCodeLogin'");
        target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
        tvCodeLoginClickView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls toCodeLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCodeLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'toPasswordLogin'");
        target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
        tvPasswordLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPasswordLogin();
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // tvGet is both a field and a click target, like the two tabs above, so one lookup feeds
        // both.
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
        // tv_login, tv_forget and tv_wechat are bound only as click targets, so the activity has
        // no field for them.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'toLogin'");
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'toForget'");
        tvForgetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toForget();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'toWeChat'");
        tvWechatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWeChat();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throwing on the second call keeps a binding from being torn down twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the null check above catches any later call.
        this.target = null;

        target.titleBar = null;
        target.tvCodeLogin = null;
        target.tvPasswordLogin = null;
        target.etPhone = null;
        target.llCode = null;
        target.etCode = null;
        target.tvGet = null;
        target.etPassword = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer keep it reachable.
        tvCodeLoginClickView.setOnClickListener(null);
        tvCodeLoginClickView = null;
        tvPasswordLoginClickView.setOnClickListener(null);
        tvPasswordLoginClickView = null;
        tvGetClickView.setOnClickListener(null);
        tvGetClickView = null;
        tvLoginClickView.setOnClickListener(null);
        tvLoginClickView = null;
        tvForgetClickView.setOnClickListener(null);
        tvForgetClickView = null;
        tvWechatClickView.setOnClickListener(null);
        tvWechatClickView = null;
    }
}
