/*
 * Connects MessageHomeFragment's four view fields and two click handlers to views inside a root
 * view, and undoes this in unbind. The constructor uses required lookups, which throw if an id is
 * absent or has the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind works once; a second call throws.
 */
package com.valroto.user.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class MessageHomeFragment_ViewBinding implements Unbinder {
  private MessageHomeFragment target;

  /**
   * Kept only so unbind can remove the listener it set on the ll_kefu view.
   */
  private View kefuView;

  private View messageView;

  public MessageHomeFragment_ViewBinding(final MessageHomeFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'toKeFu'");
    kefuView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toKeFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'toMessage'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toMessage();
      }
    });
  }

  @Override
  public void unbind() {
    MessageHomeFragment target = this.target;
    // target is nulled on the first unbind, so any later call fails here instead of clearing stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_message_content = null;
    target.tv_message_time = null;
    target.tv_notice = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment, which keeps
    // a detached fragment from being reachable through these views.
    kefuView.setOnClickListener(null);
    kefuView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
