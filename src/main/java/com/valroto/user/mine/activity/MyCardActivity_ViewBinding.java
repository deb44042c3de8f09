/*
 * Must be constructed after MyCardActivity has set its content view, since views are found in the
 * window's decor view. Each lookup is required and fails immediately if an id is missing. unbind
 * nulls the two fields, removes the tv_add listener, and may be called only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar and the card list, and routes tv_add clicks to toAdd.
 */
public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  /**
   * Held only so unbind can take the listener off tv_add.
   */
  private View tvAddClickView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_add has no field in the activity, so this lookup is for its click alone.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'toAdd'");
    tvAddClickView = view;
    // A repeated click posted before the first is handled is dropped, so a double tap opens one
    // editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the guard above.
    this.target = null;

    target.titleBar = null;
    target.rvList = null;

    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
