/*
 * Looks up the title bar, two recycler views and the price text in a source view and writes them
 * into AlreadyCancelActivity's fields, then clears those fields in unbind. The one-argument
 * constructor uses the window's decor view as the source. unbind may run once only, because it
 * nulls the held target.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds four required views and no click handlers.
 */
public class AlreadyCancelActivity_ViewBinding implements Unbinder {
  private AlreadyCancelActivity target;

  public AlreadyCancelActivity_ViewBinding(AlreadyCancelActivity target) {
    // The decor view holds the whole window, so the activity must have set its content view before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyCancelActivity_ViewBinding(AlreadyCancelActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // error message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyCancelActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.rvDetail = null;
    target.tvPrice = null;
  }
}
