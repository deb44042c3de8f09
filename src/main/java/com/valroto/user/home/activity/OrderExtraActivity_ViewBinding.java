/*
 * Looks up OrderExtraActivity's title bar, input field and confirm view by id and assigns them to
 * its fields. No click listeners are bound here; the activity attaches its own in initWidget.
 * unbind nulls the three fields and throws if called a second time.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class OrderExtraActivity_ViewBinding implements Unbinder {
  private OrderExtraActivity target;

  public OrderExtraActivity_ViewBinding(OrderExtraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderExtraActivity_ViewBinding(OrderExtraActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderExtraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.titleBar = null;
    target.etExtra = null;
    target.tvConfirm = null;
  }
}
