/*
 * Binds OfflinePayActivity's title bar and four text views to views found by id. It attaches
 * debounced listeners to the three copy icons and the pay button. All four listeners call the same
 * toClick and pass the clicked view, so toClick can tell them apart by id. Each clickable view is
 * kept in its own field so unbind can detach every listener. unbind nulls everything once and
 * throws if called again.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class OfflinePayActivity_ViewBinding implements Unbinder {
  private OfflinePayActivity target;

  /**
   * One field per clickable view, each holding a reference unbind needs to clear that view's
   * listener.
   */
  private View view2131231080;

  private View view2131231081;

  private View view2131231082;

  private View view2131231723;

  public OfflinePayActivity_ViewBinding(OfflinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflinePayActivity_ViewBinding(final OfflinePayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Each lookup throws if the layout lacks the id or holds a view of another type, so a layout
    // change surfaces here rather than as a later null field.
    target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_fenbuhao = Utils.findRequiredViewAsType(source, R.id.tv_fenbuhao, "field 'tv_fenbuhao'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // All four lookups name toClick, since one method serves every button.
    view = Utils.findRequiredView(source, R.id.iv_fuzhi1, "method 'toClick'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets toClick switch on the clicked view's id.
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuzhi2, "method 'toClick'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuzhi3, "method 'toClick'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toClick'");
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflinePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tv_kahao = null;
    target.tv_company = null;
    target.tv_fenbuhao = null;
    target.tv_price = null;

    // Each listener is removed before its field is nulled; removing them drops their captured
    // references to the activity.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
  }
}
