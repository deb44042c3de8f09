/*
 * Assigns KeFuActivity's title bar, list and phone view from the window's decor view, and sends
 * phone clicks to the activity. unbind later nulls those fields and removes the listener. The
 * constructor needs the content view already set, and unbind may run only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the topic list and the phone, whose clicks go to toCall.
 */
public class KeFuActivity_ViewBinding implements Unbinder {
  private KeFuActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View tvTelClickView;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the tvTel field and its click handler, so the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'toCall'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelClickView = view;
    // DebouncingOnClickListener drops a repeated click posted before the first is handled, so a
    // double tap opens one dialer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the guard above.
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.tvTel = null;

    tvTelClickView.setOnClickListener(null);
    tvTelClickView = null;
  }
}
