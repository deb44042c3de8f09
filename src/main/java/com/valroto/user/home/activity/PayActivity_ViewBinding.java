/*
 * Looks up the payment screen's views by id under a root view, stores them in PayActivity's
 * fields, and sends clicks on five of them to the activity's single onViewClicked handler. The
 * constructor does all lookup and wiring in one pass. unbind reverses this: it nulls the
 * activity's fields and detaches each listener. The five View fields keep the click targets
 * reachable so unbind can reach them, including the two rows the activity has no field for.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on the null value to detect a second
   * call.
   */
  private PayActivity target;

  /**
   * Held only so unbind can remove the listener; the same object also sits in target.llAli.
   */
  private View llAliView;

  private View llWxView;

  private View tvPayView;

  /**
   * The ll_yu and ll_card rows are bound for clicks only, so this field and llCardView are the
   * only references to them here.
   */
  private View llYuView;

  private View llCardView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    llAliView = view;
    // All five targets share one handler, so onViewClicked must tell them apart by the view passed
    // in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.cbYu = Utils.findRequiredViewAsType(source, R.id.cb_yu, "field 'cbYu'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cbCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yu, "method 'onViewClicked'");
    llYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // unbind works once; a second call throws here instead of reaching the already nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.desc = null;
    target.cbAli = null;
    target.llAli = null;
    target.cbWx = null;
    target.cbYu = null;
    target.llWx = null;
    target.tvPay = null;
    target.cbCard = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    llAliView.setOnClickListener(null);
    llAliView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llYuView.setOnClickListener(null);
    llYuView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
  }
}
