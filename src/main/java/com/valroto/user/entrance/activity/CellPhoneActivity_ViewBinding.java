/*
 * Binds CellPhoneActivity's fields to views found under a root view. It wires three click targets
 * to toGetYZM, toCheck and toComfirm through ButterKnife's debouncing listener, which drops repeat
 * taps that arrive before the previous click has been handled. Each lookup throws, quoting the
 * field or method name, if the layout lacks that id. unbind() undoes all of this: it nulls every
 * field and removes the listeners, and it may run only once.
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

public class CellPhoneActivity_ViewBinding implements Unbinder {
    private CellPhoneActivity target;

    private View tvGetClickView;
    private View tvCheckClickView;
    private View tvConfirmClickView;

    public CellPhoneActivity_ViewBinding(CellPhoneActivity target) {
        // Without an explicit root, the activity's window decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CellPhoneActivity_ViewBinding(final CellPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'toGetYZM'");
        // tv_get is both a field and a click target, so one lookup serves both the cast and the
        // listener.
        target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGetYZM();
            }
        });
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_check, "method 'toCheck'");
        tvCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCheck();
            }
        });
        target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tvInviter'", TextView.class);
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
        CellPhoneActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGet = null;
        target.etInvite = null;
        target.tvInviter = null;

        // Listeners are cleared as well as fields, because the anonymous listeners hold the
        // activity and would otherwise keep it reachable from the views.
        tvGetClickView.setOnClickListener(null);
        tvGetClickView = null;
        tvCheckClickView.setOnClickListener(null);
        tvCheckClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
    }
}
