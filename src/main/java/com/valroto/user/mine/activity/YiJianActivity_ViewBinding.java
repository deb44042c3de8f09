/*
 * Fills the four view fields of YiJianActivity from its layout and connects the submit button to
 * toSubmit through a debouncing listener. The button is kept so unbind can detach its listener.
 * After unbind the activity's fields are null, and a second unbind throws.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the feedback form and routes tv_submit clicks to toSubmit.
 */
public class YiJianActivity_ViewBinding implements Unbinder {
  private YiJianActivity target;

  private View tvSubmitClickView;

  /**
   * Binds against the window's decor view, so the activity's layout must be set first.
   */
  public YiJianActivity_ViewBinding(YiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiJianActivity_ViewBinding(final YiJianActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here at bind time, with the quoted field
    // name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubmit'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toSubmit takes no view argument, so the tapped view is not passed on.
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    YiJianActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etContent = null;
    target.etContact = null;
    // Clearing these fields drops the activity's references to views that are no longer bound.
    target.rvImg = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
