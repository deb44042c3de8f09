/*
 * Sets AddUnitChargeActivity's view fields from the window and routes both clicks through
 * debounced listeners to onViewClicked, which tells them apart by the clicked view's id. unbind()
 * nulls the fields, removes the listeners and throws if called a second time.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds AddUnitChargeActivity's views; iv_license and tv_confirm go to onViewClicked(View).
 */
public class AddUnitChargeActivity_ViewBinding implements Unbinder {
    private AddUnitChargeActivity target;
    /**
     * Kept only so unbind() can detach their listeners; tv_confirm has no field in the activity.
     */
    private View viewIvLicense;
    private View viewTvConfirm;

    public AddUnitChargeActivity_ViewBinding(AddUnitChargeActivity target) {
        // With the decor view as root, the ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AddUnitChargeActivity_ViewBinding(final AddUnitChargeActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
        target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
        target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // iv_license is both a field, used to show the licence image, and a click target, so one
        // lookup feeds both.
        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
        viewIvLicense = view;
        // The listener passes the clicked view on because onViewClicked switches on its id;
        // debouncing drops a repeat click before the first is handled, so one tap opens one
        // picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddUnitChargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind() hit the throw above.
        this.target = null;

        target.titleBar = null;
        target.etCompany = null;
        target.etLegalPerson = null;
        target.etCreditCode = null;
        target.etName = null;
        target.etMobile = null;
        target.etAddress = null;
        target.ivLicense = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        viewIvLicense.setOnClickListener(null);
        viewIvLicense = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
