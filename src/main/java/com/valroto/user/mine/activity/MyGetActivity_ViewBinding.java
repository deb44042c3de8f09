/*
 * Looks up MyGetActivity's title bar, two type tabs, list and refresh layout and stores them in
 * the activity's fields. Both tabs get debounced click listeners that call the same onViewClicked,
 * which tells them apart by the clicked view's id. Every lookup is required, so the binding must
 * be built after the content view is set, and it fails if any id is missing. unbind then clears
 * the fields and removes the listeners, and it may run only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the two type tabs, whose clicks go to onViewClicked, and the list.
 */
public class MyGetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. A null value afterwards marks the binding as
   * already cleared.
   */
  private MyGetActivity target;

  /**
   * The tab views are kept so unbind can take the listener off the exact view it was set on.
   */
  private View tvUserClickView;
  private View tvDriverClickView;

  public MyGetActivity_ViewBinding(MyGetActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyGetActivity_ViewBinding(final MyGetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // One lookup serves both the field and the click handler, so the same view is cast and
    // listened to.
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = Utils.castView(view, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    tvDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGetActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUser = null;
    target.tvDriver = null;
    target.rvList = null;
    target.srlLayout = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    tvUserClickView.setOnClickListener(null);
    tvUserClickView = null;
    tvDriverClickView.setOnClickListener(null);
    tvDriverClickView = null;
  }
}
