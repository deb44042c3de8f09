/*
 * Looks up each view field of UnacceptedOrdersActvity by id under the given root view and assigns
 * it. It also wires the copy view and the fee link to toCopy and toShuo through debouncing click
 * listeners. unbind reverses this: it clears every bound field and both click listeners so the
 * views no longer call into the activity. A second unbind throws.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class UnacceptedOrdersActvity_ViewBinding implements Unbinder {
  private UnacceptedOrdersActvity target;

  private View viewCopy;

  private View viewShuo;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be set
   * when this runs.
   */
  public UnacceptedOrdersActvity_ViewBinding(UnacceptedOrdersActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnacceptedOrdersActvity_ViewBinding(final UnacceptedOrdersActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the id is absent from the
    // root or the view is not of the given type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvStAddress'", TextView.class);
    target.tvStAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_send_address_info, "field 'tvStAddressInfo'", TextView.class);
    target.tv_send_content = Utils.findRequiredViewAsType(source, R.id.tv_send_content, "field 'tv_send_content'", TextView.class);
    target.tv_start_cir = Utils.findRequiredViewAsType(source, R.id.tv_start_cir, "field 'tv_start_cir'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_end_cir = Utils.findRequiredViewAsType(source, R.id.tv_end_cir, "field 'tv_end_cir'", TextView.class);
    target.tvEnAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvEnAddress'", TextView.class);
    target.tvEnAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_receive_address_info, "field 'tvEnAddressInfo'", TextView.class);
    target.tv_receive_content = Utils.findRequiredViewAsType(source, R.id.tv_receive_content, "field 'tv_receive_content'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    // The copy view is both a field and a click target. It is found once, cast for the field, and
    // kept in viewCopy so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'toCopy'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewCopy = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap runs toCopy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCopy();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_ewai_xuqiu = Utils.findRequiredViewAsType(source, R.id.tv_ewai_xuqiu, "field 'tv_ewai_xuqiu'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    // tv_shuo has no field on the activity; only its listener is bound, and the view is kept in
    // viewShuo for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shuo, "method 'toShuo'");
    viewShuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShuo();
      }
    });
  }

  @Override
  public void unbind() {
    UnacceptedOrdersActvity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else is cleared, so any later
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvStAddress = null;
    target.tvStAddressInfo = null;
    target.tv_send_content = null;
    target.tv_start_cir = null;
    target.recyclerView = null;
    target.tv_end_cir = null;
    target.tvEnAddress = null;
    target.tvEnAddressInfo = null;
    target.tv_receive_content = null;
    target.tvOrderSn = null;
    target.tvCopy = null;
    target.tvPrice = null;
    target.tv_chexing = null;
    target.tv_ewai_xuqiu = null;
    target.tv_beizhu = null;
    target.tv_phone = null;
    target.iv_erweima = null;

    // Removing the listeners keeps views that outlive this binding from calling into the released
    // activity.
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewShuo.setOnClickListener(null);
    viewShuo = null;
  }
}
