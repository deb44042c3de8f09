/*
 * Binds CouponsActivity's title bar, its two count texts and its two lists from the layout by id,
 * and sets those fields back to null on unbind.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.rvUse = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rvUse'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // A second unbind throws because target is cleared on the first; only the five bound fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUse = null;
    target.rvUse = null;
    target.tvTime = null;
    target.rvTime = null;
  }
}
