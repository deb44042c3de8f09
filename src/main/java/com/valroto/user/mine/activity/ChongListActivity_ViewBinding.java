/*
 * Binds ChongListActivity's title bar, list and amount field from the window's decor view, and
 * sends clicks on the tv_chongzhi view to toChong through a ButterKnife debouncing listener.
 * unbind nulls the three fields and detaches that listener, and it may be called only once.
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

public class ChongListActivity_ViewBinding implements Unbinder {
    private ChongListActivity target;

    /**
     * The activity has no field for this button, so this is the only reference that unbind can use
     * to remove its listener.
     */
    private View tvChongzhiClickView;

    public ChongListActivity_ViewBinding(ChongListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChongListActivity_ViewBinding(final ChongListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        View view;
        // The error text names only the method because no field is bound to this view. The lookup
        // still throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'toChong'");
        tvChongzhiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChong();
            }
        });
    }

    @Override
    public void unbind() {
        ChongListActivity target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvList = null;
        target.et_price = null;

        // Detaching the listener releases the captured activity from the button view.
        tvChongzhiClickView.setOnClickListener(null);
        tvChongzhiClickView = null;
    }
}
