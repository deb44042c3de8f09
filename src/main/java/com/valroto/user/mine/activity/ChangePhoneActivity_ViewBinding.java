/*
 * Binds ChangePhoneActivity's six view fields from the window's decor view. It sends clicks on
 * tvGet to toGetYZM and clicks on tvComfirm to toComfirm through ButterKnife debouncing listeners.
 * unbind nulls those fields and removes both listeners, and it may be called only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    /**
     * Kept here so unbind can remove the listeners from these two clickable views.
     */
    private View tvGetClickView;
    private View tvComfirmClickView;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the listeners capture it. A missing id or a wrong widget type throws
     * IllegalStateException, and the fields after it stay unassigned.
     */
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view;
        // The raw view is fetched once and then used twice: cast for the activity field, and
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'toGetYZM'");
        target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGetYZM();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'toComfirm'");
        target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
        tvComfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toComfirm();
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind fails here before it can touch
        // the already-detached listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGet = null;
        target.tvComfirm = null;
        target.tvDesc = null;

        tvGetClickView.setOnClickListener(null);
        tvGetClickView = null;
        tvComfirmClickView.setOnClickListener(null);
        tvComfirmClickView = null;
    }
}
