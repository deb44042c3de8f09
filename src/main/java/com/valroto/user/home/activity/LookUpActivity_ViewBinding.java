/*
 * Looks up the LookUpActivity's title bar and list by id, assigns them to its fields, and routes
 * clicks on the add view to toAdd. unbind undoes this. The one-argument constructor searches the
 * activity's decor view, so it must run after the content layout is set. unbind may be called only
 * once per binding.
 */
package com.valroto.user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class LookUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private LookUpActivity target;

  private View view2131231601;

  public LookUpActivity_ViewBinding(LookUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookUpActivity_ViewBinding(final LookUpActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The add view is kept in a field only so unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'toAdd'");
    view2131231601 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls toAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    LookUpActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;

    view2131231601.setOnClickListener(null);
    view2131231601 = null;
  }
}
