/*
 * Connects SettingActivity to its layout. It looks up the title bar into the activity's field and
 * puts a debouncing click listener on each of seven rows. Every listener calls onViewClicked with
 * the tapped view, so the activity can switch on its id. Each clicked view is kept in its own
 * field so unbind can detach its listener later; unbind works once, and a second call throws.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar and sends the seven row clicks to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already released.
   */
  private SettingActivity target;

  private View llAccountClickView;
  private View llFeeClickView;
  private View llTreatyClickView;
  private View llPrivacyClickView;
  private View llAboutClickView;
  private View llShareClickView;
  private View tvQuitClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another type fails here at bind time, with the quoted
    // name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    llAccountClickView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // released, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can tell the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fee, "method 'onViewClicked'");
    llFeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_treaty, "method 'onViewClicked'");
    llTreatyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    tvQuitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and detaching each listener drops the references that tie the views and
    // the activity together.
    target.titleBar = null;

    llAccountClickView.setOnClickListener(null);
    llAccountClickView = null;
    llFeeClickView.setOnClickListener(null);
    llFeeClickView = null;
    llTreatyClickView.setOnClickListener(null);
    llTreatyClickView = null;
    llPrivacyClickView.setOnClickListener(null);
    llPrivacyClickView = null;
    llAboutClickView.setOnClickListener(null);
    llAboutClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    tvQuitClickView.setOnClickListener(null);
    tvQuitClickView = null;
  }
}
