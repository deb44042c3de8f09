/*
 * Takes a source view, writes the two views into the activity and attaches a debounced listener to
 * the confirm view that calls toSure. unbind clears both fields, removes that listener and rejects
 * a second call.
 */
package com.valroto.user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar and the reason list, and the confirm button's click.
 */
public class CancelReasonActivity_ViewBinding implements Unbinder {
  private CancelReasonActivity target;

  /**
   * Held only for unbind; the confirm view is not stored on the activity.
   */
  private View viewSure;

  public CancelReasonActivity_ViewBinding(CancelReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelReasonActivity_ViewBinding(final CancelReasonActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView throws when the layout lacks tv_sure, so a missing button fails at bind
    // time instead of on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    CancelReasonActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;

    viewSure.setOnClickListener(null);
    // Dropping the reference after detaching lets the view and the activity be released.
    viewSure = null;
  }
}
