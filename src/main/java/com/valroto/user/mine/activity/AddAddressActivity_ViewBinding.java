/*
 * The constructor finds the six bound views in the source, by default the activity's decor view,
 * and assigns them to the activity's fields. It also hooks debounced click listeners for choosing
 * the point and for saving. Construction must happen after the layout is set, because a missing
 * view makes findRequiredView throw. unbind clears the fields and detaches both listeners, and it
 * can run only once.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept so that unbind can remove the listener from ll_address.
   */
  private View clickAddress;

  /**
   * Kept so that unbind can remove the listener from tv_save.
   */
  private View clickSave;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Every id must exist in the layout and be of the given type, or binding fails right away.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.etDoor = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'etDoor'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // ll_address is not a bound field; it is only wired to toChoose.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'toChoose'");
    clickAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
    clickSave = view;
    // The debounced listener stops a quick double tap from sending the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.etDoor = null;
    target.etName = null;
    target.etPhone = null;

    // Detaching the listeners stops the views from holding the activity after the binding is
    // cleared.
    clickAddress.setOnClickListener(null);
    clickAddress = null;
    clickSave.setOnClickListener(null);
    clickSave = null;
  }
}
