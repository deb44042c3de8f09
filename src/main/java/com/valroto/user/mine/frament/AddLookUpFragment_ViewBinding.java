/*
 * Connects the fragment's view fields to views found by id in a source view, and routes the
 * confirm view's click to toSure. It undoes all of this on unbind. The constructor must run before
 * the fragment reads any bound field. Each lookup is required, so a missing id or a wrong view
 * type makes the constructor throw instead of leaving a null field.
 */
package com.valroto.user.mine.frament;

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

public class AddLookUpFragment_ViewBinding implements Unbinder {
  private AddLookUpFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's fields are cleared.
   */
  private View tvConfirmView;

  public AddLookUpFragment_ViewBinding(AddLookUpFragment target, View source) {
    this.target = target;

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
    // Looked up once and used both for the field cast and for the listener, which is why the
    // description string names the field and the method.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'toSure'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener can ignore a repeat click that comes before it resets, so a fast
    // double tap does not run toSure twice.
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
    AddLookUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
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

    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view no longer keeps it alive.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
