/*
 * Connects AddLookUpActivity's annotated fields to the views in its layout and wires the confirm
 * button. The two-argument constructor looks up each id under the given root, casts it to the
 * field's type and keeps the confirm view so its listener can be removed later. unbind then clears
 * every field and that listener. The one-argument constructor uses the activity's window decor
 * view as the root, so the layout must already be set or the required lookups fail.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class AddLookUpActivity_ViewBinding implements Unbinder {
  private AddLookUpActivity target;

  /**
   * This field is kept only so unbind can detach the click listener after the target's fields are
   * cleared.
   */
  private View tvConfirmView;

  public AddLookUpActivity_ViewBinding(AddLookUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLookUpActivity_ViewBinding(final AddLookUpActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    target.tb01 = Utils.findRequiredViewAsType(source, R.id.tb_01, "field 'tb01'", RadioButton.class);
    target.tb02 = Utils.findRequiredViewAsType(source, R.id.tb_02, "field 'tb02'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.etLookUp = Utils.findRequiredViewAsType(source, R.id.et_look_up, "field 'etLookUp'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etBusinessNumber = Utils.findRequiredViewAsType(source, R.id.et_business_number, "field 'etBusinessNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etBack = Utils.findRequiredViewAsType(source, R.id.et_back, "field 'etBack'", EditText.class);
    target.etBackNumber = Utils.findRequiredViewAsType(source, R.id.et_back_number, "field 'etBackNumber'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShui = Utils.findRequiredViewAsType(source, R.id.tv_shui, "field 'tvShui'", TextView.class);
    // The untyped lookup is followed by castView because the raw view is also needed for the
    // listener. The description names both the field and the method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'toSure'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener lets only one click through within a short window, so rapid taps do
    // not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
    target.et_emil = Utils.findRequiredViewAsType(source, R.id.et_emil, "field 'et_emil'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    AddLookUpActivity target = this.target;
    // A second call fails fast, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cbUse = null;
    target.tb01 = null;
    target.tb02 = null;
    target.rgGroup = null;
    target.etLookUp = null;
    target.etNumber = null;
    target.etBusinessNumber = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etBack = null;
    target.etBackNumber = null;
    target.tvMoney = null;
    target.tvShui = null;
    target.tvConfirm = null;
    target.et_emil = null;
    target.llTop = null;
    target.llPrice = null;
    target.et_beizhu = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the field references cleared above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
