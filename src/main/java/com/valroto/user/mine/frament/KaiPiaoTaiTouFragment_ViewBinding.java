/*
 * Connects KaiPiaoTaiTouFragment to its layout. The constructor looks up recyclerView by id and
 * puts click listeners on iv_back and tv_add that call toBack and toAdd; unbind releases them.
 * Each lookup fails with its quoted description if the id is absent from the layout.
 */
package com.valroto.user.mine.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;

public class KaiPiaoTaiTouFragment_ViewBinding implements Unbinder {
  private KaiPiaoTaiTouFragment target;

  private View ivBackView;

  private View tvAddView;

  public KaiPiaoTaiTouFragment_ViewBinding(final KaiPiaoTaiTouFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'toAdd'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    KaiPiaoTaiTouFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops the old views from calling into the fragment after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
