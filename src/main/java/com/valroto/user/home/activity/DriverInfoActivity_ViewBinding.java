/*
 * Attaches DriverInfoActivity's header views, two lists and refresh layout to its fields, and
 * makes the favourite label call toCollect() on tap. Because that label is both a field and a
 * click source, its view is also kept in viewCollect. unbind nulls the fields, then removes the
 * listener so the view stops referencing the activity.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the profile views and lists, and the favourite toggle's click.
 */
public class DriverInfoActivity_ViewBinding implements Unbinder {
  private DriverInfoActivity target;

  /**
   * Keeps the favourite label's view so unbind can remove its listener after the activity's
   * tvCollect field has been nulled.
   */
  private View viewCollect;

  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when its id is missing or the view
   * has another type, so a layout mismatch fails at bind time.
   */
  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'toCollect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewCollect = view;
    // Debounced: a rapid second tap is dropped, so a quick double tap sends one favourite request
    // rather than an add followed by a remove.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollect();
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DriverInfoActivity target = this.target;
    // Unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civHead = null;
    target.tvName = null;
    target.tvCollect = null;
    target.rvInfo = null;
    target.rvList = null;
    target.srlLayout = null;

    // Detaching the listener releases the activity captured by the anonymous class above.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
