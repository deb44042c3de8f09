/*
 * Butter Knife binding for KaiPiaoLiShiFragment. The constructor looks up the list and refresh
 * layout by id into the fragment's fields and routes back-button clicks to toBack. unbind nulls
 * those fields and detaches the listener, and calling it twice throws.
 */
package com.valroto.user.mine.frament;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KaiPiaoLiShiFragment_ViewBinding implements Unbinder {
  private KaiPiaoLiShiFragment target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f080151;

  @UiThread
  public KaiPiaoLiShiFragment_ViewBinding(final KaiPiaoLiShiFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    view7f080151 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // finish runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiPiaoLiShiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlLayout = null;

    view7f080151.setOnClickListener(null);
    view7f080151 = null;
  }
}
