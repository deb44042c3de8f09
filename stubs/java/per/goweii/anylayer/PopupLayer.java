/* Stand-in for AnyLayer 3.x (PopupLayer): a Layer whose window starts at the bottom of a target view, content centred at its top. */
package per.goweii.anylayer;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class PopupLayer extends Layer {
    private final View target;

    PopupLayer(View target) {
        super(target.getContext());
        this.target = target;
    }

    /** Only the placement the app uses: below the target, horizontally centred. */
    public PopupLayer align(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        return this;
    }

    @Override
    void place(Window window, FrameLayout.LayoutParams contentParams) {
        contentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.y = location[1] + target.getHeight();
        params.height = target.getResources().getDisplayMetrics().heightPixels - params.y;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);
    }
}
