/*
 * Binds PayActivity2's views and click handlers from a root view and clears them again in unbind.
 * The constructor looks up each required view by id and assigns the five fields. It attaches a
 * debouncing listener to the four clickable views, each forwarding to onViewClicked, which
 * switches on the view id. The clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class PayActivity2_ViewBinding implements Unbinder {
  private PayActivity2 target;

  private View view7f0801b2;

  private View view7f080216;

  private View view7f0803eb;

  private View view7f0801c4;

  public PayActivity2_ViewBinding(PayActivity2 target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity2_ViewBinding(final PayActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.cbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cbCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onViewClicked'");
    view7f0801b2 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view7f0803eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity2 target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.cbAli = null;
    target.cbWx = null;
    target.cbCard = null;

    // Detaching the listeners stops the views from holding references to the activity.
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f0803eb.setOnClickListener(null);
    view7f0803eb = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
