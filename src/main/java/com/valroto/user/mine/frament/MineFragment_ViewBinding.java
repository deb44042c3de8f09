/*
 * Attaches MineFragment's views by id to its fields and makes ll_basic forward clicks to toBasic;
 * unbind reverses both. All seven field lookups are required: a missing id fails at lookup with
 * the quoted field name. The layout ids and these fields must therefore change together.
 */
package com.valroto.user.mine.frament;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View llBasicView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.rv_convenient = Utils.findRequiredViewAsType(source, R.id.rv_convenient, "field 'rv_convenient'", RecyclerView.class);
    target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_basic, "method 'toBasic'");
    llBasicView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap does not run toBasic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBasic();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_yue = null;
    target.rv_convenient = null;
    target.rv_other = null;
    target.tvCash = null;

    // Removing the listener stops ll_basic from calling toBasic on a fragment whose view fields
    // are now null.
    llBasicView.setOnClickListener(null);
    llBasicView = null;
  }
}
