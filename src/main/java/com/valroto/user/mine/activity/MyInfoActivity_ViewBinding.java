/*
 * Fills MyInfoActivity's seven view fields from the layout and puts a debounced click listener on
 * each of the six profile rows. Every row listener forwards to onViewClicked, which switches on
 * the view id. The rows themselves get no activity fields; their views are kept here only so
 * unbind can detach the listeners. Every lookup is required, so a layout missing any id fails when
 * the binding is built. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the profile values and sends the six row clicks to onViewClicked.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null as its already-cleared mark.
   */
  private MyInfoActivity target;

  /**
   * Row views kept only for unbind, which removes the listeners from them.
   */
  private View llHeadClickView;
  private View llNameClickView;
  private View llSexClickView;
  private View llPhoneClickView;
  private View llEmailClickView;
  private View llRealClickView;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches the whole window from its decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The value views are bound only as fields; none of them gets a click handler.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    // Rows are found by id alone, since the activity holds no field for them. The description text
    // names the handler in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadClickView = view;
    // Each row gets its own listener instance. Each one passes the clicked view along, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
    llEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real, "method 'onViewClicked'");
    llRealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.civHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvReal = null;

    // Removing each listener drops its captured reference to the activity.
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    llNameClickView.setOnClickListener(null);
    llNameClickView = null;
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    llEmailClickView.setOnClickListener(null);
    llEmailClickView = null;
    llRealClickView.setOnClickListener(null);
    llRealClickView = null;
  }
}
