/*
 * Stand-in for AnyLayer 3.x (Layer / DialogLayer), written from this app's callers: shows a layout in a full-window
 * Dialog over a background colour, at a gravity, with click bindings by view id, show and visibility listeners, an
 * entry animation, and the back key / outside touch closing it when allowed. The same layer can be shown again.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class Layer {
    private final Context context;
    private final SparseArray<OnClickListener> clicks = new SparseArray<>();
    private int layoutId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private AnimatorCreator animatorCreator;
    private OnShowListener showListener;
    private OnVisibleChangeListener visibleListener;
    private Dialog dialog;
    private View content;

    Layer(Context context) {
        this.context = context;
    }

    public Layer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public Layer backgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public Layer backgroundDimDefault() {
        backgroundColor = 0x99000000;
        return this;
    }

    public Layer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Layer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public Layer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public Layer contentAnimator(AnimatorCreator creator) {
        animatorCreator = creator;
        return this;
    }

    public Layer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) clicks.put(id, listener);
        return this;
    }

    public Layer onClickToDismiss(int... viewIds) {
        return onClick((layer, v) -> layer.dismiss(), viewIds);
    }

    public Layer onShowListener(OnShowListener listener) {
        showListener = listener;
        return this;
    }

    public Layer onVisibleChangeListener(OnVisibleChangeListener listener) {
        visibleListener = listener;
        return this;
    }

    /** Lets a subclass place the content and the window. */
    void place(Window window, FrameLayout.LayoutParams contentParams) {
        contentParams.gravity = gravity;
    }

    public Layer show() {
        if (isShow()) return this;
        if (dialog == null) {
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(backgroundColor);
            root.setOnClickListener(v -> {
                if (cancelableOnTouchOutside) dismiss();
            });
            content = LayoutInflater.from(context).inflate(layoutId, root, false);
            content.setClickable(true);
            for (int i = 0; i < clicks.size(); i++) {
                View view = content.findViewById(clicks.keyAt(i));
                OnClickListener listener = clicks.valueAt(i);
                if (view != null) view.setOnClickListener(v -> listener.onClick(this, v));
            }
            root.addView(content);
            // The layer is shown in a translucent full-window Dialog here, whereas AnyLayer adds
            // its layer views to the activity's decor view without a Dialog.
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(root);
            place(dialog.getWindow(), (FrameLayout.LayoutParams) content.getLayoutParams());
            dialog.setCancelable(cancelableOnClickKeyBack);
            dialog.setOnDismissListener(d -> {
                if (visibleListener != null) visibleListener.onDismiss(this);
            });
        }
        dialog.show();
        if (visibleListener != null) visibleListener.onShow(this);
        if (showListener != null) showListener.onShowing(this);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (animatorCreator != null) animatorCreator.createInAnimator(content).start();
                if (showListener != null) showListener.onShown(Layer.this);
                return true;
            }
        });
        return this;
    }

    /**
     * The Dialog closes at once because this stub never calls the creator's out animator, whereas
     * AnyLayer plays that animator before it removes the layer.
     */
    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return content == null ? null : (V) content.findViewById(viewId);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnShowListener {
        void onShowing(Layer layer);

        void onShown(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }
}
