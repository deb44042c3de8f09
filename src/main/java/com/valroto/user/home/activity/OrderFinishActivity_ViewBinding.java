/*
 * Copies the eleven view fields of OrderFinishActivity out of a view tree. It also wires three
 * taps to the activity through debouncing listeners: avatar to toDriver, tv_shuo to toShuo and
 * tv_submit to toComment. The tapped views are kept in their own fields, so unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the finished-order views and the driver, fee-detail and submit clicks.
 */
public class OrderFinishActivity_ViewBinding implements Unbinder {
  private OrderFinishActivity target;

  /**
   * Kept only so unbind can remove the avatar's click listener. The two fields below serve the
   * same purpose for their views.
   */
  private View viewHead;

  private View viewShuo;

  private View viewSubmit;

  public OrderFinishActivity_ViewBinding(OrderFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public OrderFinishActivity_ViewBinding(final OrderFinishActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Looked up without a type first, because the same view is both the civHead field and a click
    // source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'toDriver'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    viewHead = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap triggers toDriver
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDriver();
      }
    });
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ScaleRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_shuo is bound only for its click. The activity has no field for it, just as for tv_submit
    // below.
    view = Utils.findRequiredView(source, R.id.tv_shuo, "method 'toShuo'");
    viewShuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toComment'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComment();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFinishActivity target = this.target;
    // Unbinding works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civHead = null;
    target.tvCarNumber = null;
    target.tvName = null;
    target.tvScore = null;
    target.llComment = null;
    target.ratingBar = null;
    target.etContent = null;
    target.recyclerView = null;
    target.rvDetail = null;
    target.tvPrice = null;

    // Removing the listeners drops the views' references to the captured activity through the
    // anonymous listeners.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewShuo.setOnClickListener(null);
    viewShuo = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
