/*
 * Assigns MyAddressActivity's title bar and address list, and sends clicks on tv_add to toAdd.
 * unbind reverses both. tv_add is looked up only for its click, so no activity field receives it.
 * clickAdd holds it so the listener can be removed later.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View clickAdd;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Lookups go through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The description names only the method because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'toAdd'");
    clickAdd = view;
    // Debouncing drops a repeated click posted before the first is handled, so a double tap opens
    // one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws instead of touching a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;

    // The listener is removed so the view no longer holds a reference to the activity through it.
    clickAdd.setOnClickListener(null);
    clickAdd = null;
  }
}
