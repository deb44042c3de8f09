/*
 * Binds only the title bar of WebViewTextActivity and clears it on unbind; the WebView is looked
 * up by the activity itself. A second unbind throws, because the first clears target.
 */
package com.valroto.user.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class WebViewTextActivity_ViewBinding implements Unbinder {
  private WebViewTextActivity target;

  public WebViewTextActivity_ViewBinding(WebViewTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain a CommonTitleBar with id title_bar, or the lookup throws.
   */
  public WebViewTextActivity_ViewBinding(WebViewTextActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    WebViewTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
