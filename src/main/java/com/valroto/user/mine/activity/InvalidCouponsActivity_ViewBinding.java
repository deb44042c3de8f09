/*
 * Looks up each of InvalidCouponsActivity's five view fields under the given root, or under the
 * window's decor view, and throws if any is missing or of another type. unbind nulls them and
 * throws if called a second time.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar, the two lists and their counts; there are no click handlers.
 */
public class InvalidCouponsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is caught.
   */
  private InvalidCouponsActivity target;

  public InvalidCouponsActivity_ViewBinding(InvalidCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here, because no listener closure captures it.
   */
  public InvalidCouponsActivity_ViewBinding(InvalidCouponsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvUse = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rvUse'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InvalidCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.rvUse = null;
    target.rvTime = null;
    target.tvUse = null;
    target.tvTime = null;
  }
}
