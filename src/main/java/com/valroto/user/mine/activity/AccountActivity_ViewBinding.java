/*
 * The constructor finds each view in the source, by default the activity's decor view. It assigns
 * those views to the activity's bound fields and hooks click listeners that call onViewClicked.
 * Construction must happen after the layout is set, because a missing view makes findRequiredView
 * throw. unbind reverses all of this once.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the phone and the delete entry; ll_phone and tv_destroy clicks go to onViewClicked.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which marks the binding as already cleared.
   */
  private AccountActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View tvDestroyClickView;
  private View llPhoneClickView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_destroy is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_destroy, "field 'tvDestroy' and method 'onViewClicked'");
    target.tvDestroy = Utils.castView(view, R.id.tv_destroy, "field 'tvDestroy'", TextView.class);
    tvDestroyClickView = view;
    // The debounced listener stops a quick double tap from opening two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_phone is not stored in a field; it is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhone = null;
    target.tvDestroy = null;

    // Detaching the listeners stops the views from holding the activity after the binding is
    // cleared.
    tvDestroyClickView.setOnClickListener(null);
    tvDestroyClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
  }
}
