/*
 * Binds MessageHomeActivity's title bar and three text views to views found by id. It also
 * attaches debounced click listeners that call toKeFu for the customer-service row and toMessage
 * for the message row. The two clickable views are kept in fields so unbind can detach their
 * listeners after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class MessageHomeActivity_ViewBinding implements Unbinder {
  private MessageHomeActivity target;

  /**
   * Kept only so unbind can remove the customer-service row's listener.
   */
  private View view2131231203;

  /**
   * Kept only so unbind can remove the message row's listener.
   */
  private View view2131231209;

  public MessageHomeActivity_ViewBinding(MessageHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageHomeActivity_ViewBinding(final MessageHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // The lookup text names the target method, so a missing row reports which click handler could
    // not be bound.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'toKeFu'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKeFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'toMessage'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
  }

  @Override
  public void unbind() {
    MessageHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.titleBar = null;
    target.tv_message_content = null;
    target.tv_message_time = null;
    target.tv_notice = null;

    // Detaching the listeners drops their references to the activity, along with the nulled
    // fields.
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
  }
}
