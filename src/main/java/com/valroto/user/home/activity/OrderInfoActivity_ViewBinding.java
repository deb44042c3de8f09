/*
 * Fills the nine view fields of OrderInfoActivity, among them the map view and the
 * NestedViewGroup1 container, from a view tree, and nulls them in unbind. No click listener is
 * attached here.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.NestedViewGroup1;

/**
 * Binds the nine required views of the order screen. The header views are looked up by the
 * activity itself.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Binds against the activity window's decor view, so setContentView must already have run.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The field name differs from the layout id "map". Renaming either one requires changing this
    // line.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.ddViewGroup = Utils.findRequiredViewAsType(source, R.id.dd_view_group, "field 'ddViewGroup'", NestedViewGroup1.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // rvList is bound to the layout id recyclerView, not to an id named after the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.tvWaitText = Utils.findRequiredViewAsType(source, R.id.tv_wait_text, "field 'tvWaitText'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // Unbinding works only once. target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    // Only the references are cleared. No lifecycle method of the map or of any other view is
    // called here.
    target.mapView = null;
    target.ddViewGroup = null;
    target.rlBottom = null;
    target.rlTop = null;
    target.rvList = null;
    target.tvWaitText = null;
    target.tvWaitTime = null;
    target.llMessage = null;
  }
}
