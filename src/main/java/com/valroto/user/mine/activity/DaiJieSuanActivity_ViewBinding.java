/*
 * Connects DaiJieSuanActivity to its layout: it puts the list view into the activity's field and
 * wires the back and right icons to toBack and toRight, then undoes all of it in unbind. The
 * one-argument constructor binds against the window's decor view, so the activity's content view
 * must already be set. unbind may run only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;

public class DaiJieSuanActivity_ViewBinding implements Unbinder {
  private DaiJieSuanActivity target;

  /**
   * Held so unbind can remove the click listener from the back icon.
   */
  private View view7f080151;

  private View view7f080180;

  public DaiJieSuanActivity_ViewBinding(DaiJieSuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiJieSuanActivity_ViewBinding(final DaiJieSuanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id, or with a view of another type there, fails at
    // binding time rather than later in the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    view7f080151 = view;
    // Debounced listener: a repeat tap that arrives before the view is re-enabled is dropped, so a
    // quick double tap calls toBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'toRight'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRight();
      }
    });
  }

  @Override
  public void unbind() {
    DaiJieSuanActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped first, so
    // the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
  }
}
