/*
 * Binds RealNameActivity's title bar and two inputs and routes debounced taps on the submit button
 * to toSubmit. Because toSubmit takes no arguments, the clicked view is not passed on. unbind
 * clears the fields, removes the listener and throws if it is called twice.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the two inputs and routes tv_submit clicks to toSubmit.
 */
public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Kept only so unbind can remove the listener from it.
   */
  private View tvSubmitClickView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    // If tv_submit is missing, the binding fails when it is constructed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubmit'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view is bound to the handler, so no id check is needed before calling it.
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etCard = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
