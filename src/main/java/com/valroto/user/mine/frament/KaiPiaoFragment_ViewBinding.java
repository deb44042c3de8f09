/*
 * Butter Knife binding for KaiPiaoFragment. The constructor looks up the list, price label and
 * checkbox by id into the fragment's fields, and routes three clicks to toKaiPiao, toBack and
 * toRight. unbind clears those fields and detaches the click listeners in turn.
 */
package com.valroto.user.mine.frament;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;

public class KaiPiaoFragment_ViewBinding implements Unbinder {
  private KaiPiaoFragment target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View view7f0803c5;

  private View view7f080151;

  private View view7f080180;

  @UiThread
  public KaiPiaoFragment_ViewBinding(final KaiPiaoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kaipiao, "method 'toKaiPiao'");
    view7f0803c5 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so one tap can't open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKaiPiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'toRight'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiPiaoFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_price = null;
    target.checkbox = null;

    view7f0803c5.setOnClickListener(null);
    view7f0803c5 = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
  }
}
