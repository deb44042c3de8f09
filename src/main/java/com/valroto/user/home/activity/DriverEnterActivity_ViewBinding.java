/*
 * Connects DriverEnterActivity's phone and code inputs, agreement checkbox and title bar to its
 * fields, and sends taps on four views to its onViewClicked(View). Each clicked view is kept in
 * its own xxxClickView field so unbind can detach its listener after the activity's fields are
 * nulled. Calling unbind a second time throws.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds DriverEnterActivity's views and sends the four clicks (tv_ti has no field) to
 * onViewClicked.
 */
public class DriverEnterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings have already been
   * cleared.
   */
  private DriverEnterActivity target;

  /**
   * The four click views are kept here because unbind needs them after the activity's fields are
   * gone, and tv_ti has no activity field at all.
   */
  private View tvCodeClickView;
  private View tvXieyiClickView;
  private View tvZhengceClickView;
  private View tvTiClickView;

  public DriverEnterActivity_ViewBinding(DriverEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the four anonymous listeners capture it. They keep the activity
   * reachable from its views until unbind removes them.
   */
  public DriverEnterActivity_ViewBinding(final DriverEnterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Looked up untyped, then cast. Either step throws IllegalStateException with the quoted
    // description if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeClickView = view;
    // Debounced: once a click is delivered, any further debounced click is ignored until the main
    // thread runs again. This stops a double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the four sources apart by that
        // view.
        target.onViewClicked(p0);
      }
    });
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengce, "field 'tv_zhengce' and method 'onViewClicked'");
    target.tv_zhengce = Utils.castView(view, R.id.tv_zhengce, "field 'tv_zhengce'", TextView.class);
    tvZhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ti feeds only the click handler. Its view lives only in tvTiClickView, which unbind uses
    // to clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_ti, "method 'onViewClicked'");
    tvTiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven activity fields are nulled here; the four click views, tv_ti among them, are
    // handled next.
    target.titleBar = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.cb_agree = null;
    target.tv_xieyi = null;
    target.tv_zhengce = null;

    // Removing each listener drops the reference from the view back to the activity that the
    // constructor set up.
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvXieyiClickView.setOnClickListener(null);
    tvXieyiClickView = null;
    tvZhengceClickView.setOnClickListener(null);
    tvZhengceClickView = null;
    tvTiClickView.setOnClickListener(null);
    tvTiClickView = null;
  }
}
