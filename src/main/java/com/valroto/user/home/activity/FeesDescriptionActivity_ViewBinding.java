/*
 * Copies the three view references of FeesDescriptionActivity out of a view tree into its fields,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that tree.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class FeesDescriptionActivity_ViewBinding implements Unbinder {
  private FeesDescriptionActivity target;

  public FeesDescriptionActivity_ViewBinding(FeesDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeesDescriptionActivity_ViewBinding(FeesDescriptionActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesDescriptionActivity target = this.target;
    // Unbinding works only once. target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.tvMoney = null;
  }
}
