/*
 * Finds CollectionDriverActivity's title bar and driver list by id, stores them in its fields, and
 * nulls them in unbind. The decor-view constructor binds against the whole activity window. Each
 * lookup throws if a view is missing or has the wrong type.
 */
package com.valroto.user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar and the driver list.
 */
public class CollectionDriverActivity_ViewBinding implements Unbinder {
  private CollectionDriverActivity target;

  public CollectionDriverActivity_ViewBinding(CollectionDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDriverActivity_ViewBinding(CollectionDriverActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionDriverActivity target = this.target;
    // Unbinding twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
