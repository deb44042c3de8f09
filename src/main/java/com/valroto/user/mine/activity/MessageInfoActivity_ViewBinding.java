/*
 * Finds the four views MessageInfoActivity shows, assigns them to its fields, and nulls them again
 * in unbind. Every lookup is required, so a layout lacking one of these ids fails when the binding
 * is created. No listeners are set, so there is nothing to detach.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class MessageInfoActivity_ViewBinding implements Unbinder {
    private MessageInfoActivity target;

    /**
     * Binds against the window's decor view, which needs the content view already in place.
     */
    public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageInfoActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeat call reaches the guard above.
        this.target = null;

        target.titleBar = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
