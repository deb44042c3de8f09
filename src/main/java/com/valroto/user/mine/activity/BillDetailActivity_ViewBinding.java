/*
 * Looks up BillDetailActivity's title bar, list and refresh layout by id and assigns them to the
 * activity's fields. unbind nulls those fields and clears the stored target. It may be called only
 * once; later calls throw.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // The decor view is the search root, so the three ids must be found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // The stored target is nulled on the first call, which is what makes a repeated call throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.srlLayout = null;
  }
}
