/*
 * Binds SimpleWebViewActivity's title bar and WebView fields from the window's views, and unbind()
 * nulls them again; a second unbind() throws IllegalStateException because the first one clears
 * target.
 */
package com.valroto.user.entrance.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class SimpleWebViewActivity_ViewBinding implements Unbinder {
    private SimpleWebViewActivity target;

    public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
        this.target = target;

        // Both lookups fail with an error naming the field if the id is absent or the view has
        // another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.wbWeb = Utils.findRequiredViewAsType(source, R.id.wb_web, "field 'wbWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        SimpleWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.wbWeb = null;
    }
}
