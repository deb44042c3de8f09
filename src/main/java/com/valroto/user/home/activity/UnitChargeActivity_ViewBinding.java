/*
 * Binds the title bar, list and add button of UnitChargeActivity from the given root view, and
 * routes add-button clicks to toAdd through a debouncing listener. unbind nulls all three fields
 * and detaches that listener, and throws if called a second time.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class UnitChargeActivity_ViewBinding implements Unbinder {
  private UnitChargeActivity target;

  private View viewAdd;

  public UnitChargeActivity_ViewBinding(UnitChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitChargeActivity_ViewBinding(final UnitChargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The add view is both a field and a click target, so it is found once, cast for the field,
    // and kept in viewAdd for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'toAdd'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    UnitChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.tvAdd = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
