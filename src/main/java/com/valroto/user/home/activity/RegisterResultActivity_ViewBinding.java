/*
 * Binds RegisterResultActivity's three view fields by id under a root view and nulls them again in
 * unbind. It attaches no listeners, because the activity wires its own clicks after binding.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class RegisterResultActivity_ViewBinding implements Unbinder {
  private RegisterResultActivity target;

  public RegisterResultActivity_ViewBinding(RegisterResultActivity target) {
    // Searches the window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterResultActivity_ViewBinding(RegisterResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterResultActivity target = this.target;
    // unbind is allowed once; the nulled target marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_copy = null;
    target.tv_download = null;
  }
}
