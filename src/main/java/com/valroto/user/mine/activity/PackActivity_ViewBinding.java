/*
 * Binds PackActivity's title bar and balance text. The recharge, withdraw, bill and card entries
 * get debounced click listeners that call onViewClicked with the clicked view, and the activity
 * switches on its id. Every lookup is required, so a missing id fails when the binding is built.
 * unbind nulls the fields, removes the listeners and rejects a second call.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the balance and sends the four entry clicks to onViewClicked.
 */
public class PackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value then marks the binding as spent.
   */
  private PackActivity target;

  /**
   * The four entry views are held only so unbind can take their listeners off.
   */
  private View tvChongClickView;
  private View tvCashClickView;
  private View llBillClickView;
  private View llCardClickView;

  public PackActivity_ViewBinding(PackActivity target) {
    // Uses the decor view as the search root for the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PackActivity_ViewBinding(final PackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The entries have no activity field, so they are found by id only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_chong, "method 'onViewClicked'");
    tvChongClickView = view;
    // Debounced, so a second tap that arrives before the first is handled is ignored and the next
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    tvCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onViewClicked'");
    llBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    llCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackActivity target = this.target;
    // Guards against running unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;

    // Detaching the listeners frees their references to the activity.
    tvChongClickView.setOnClickListener(null);
    tvChongClickView = null;
    tvCashClickView.setOnClickListener(null);
    tvCashClickView = null;
    llBillClickView.setOnClickListener(null);
    llBillClickView = null;
    llCardClickView.setOnClickListener(null);
    llCardClickView = null;
  }
}
