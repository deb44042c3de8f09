/*
 * Binds EditNameActivity's title bar and input field from the layout and sends taps on the save
 * text to toSave. unbind undoes the fields and the listener.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View view7f08040b;

  public EditNameActivity_ViewBinding(EditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Lookups are required and type-checked, so a layout lacking et_input, or holding another view
    // type there, fails here.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
    // Kept so unbind can detach the save listener; the debounced listener lets a quick double tap
    // through only once.
    view7f08040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding lets go of
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etInput = null;

    view7f08040b.setOnClickListener(null);
    view7f08040b = null;
  }
}
