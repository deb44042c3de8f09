/*
 * Builds all its children in the constructor from the CommonTitleBar attributes: a background
 * colour that defaults to white, a 48dp minimum height, an optional left text, a centre title that
 * is always added, and an optional right text or inflated right view. Left and right texts go
 * through addSide, which pads them, pins them to their edge and routes their taps to the listener.
 * The getters expose the centre title and whichever right part was built, so that screens can
 * change them at run time.
 */
package com.valroto.user.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valroto.user.R;

/**
 * The screens' title bar, set up by XML attributes: a left back button or text, a centred title
 * and a right text or custom view. Taps on the left and right parts reach the listener with their
 * action code.
 */
public class CommonTitleBar extends RelativeLayout {
    /**
     * Action codes passed to OnTitleBarListener.onClicked, by which the listener tells the left
     * back, left text and right text taps apart.
     */
    private static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    /**
     * Values of the leftType and rightType attributes; an unset attribute reads as 0, which
     * matches none of them, so that side stays empty.
     */
    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;

    private OnTitleBarListener listener;
    private TextView centerTextView;
    private TextView rightTextView;
    private View rightCustomView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // Set before any addSide call, because addSide sizes the side views from getMinimumHeight.
        setMinimumHeight(height);

        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 0);
        if (leftType == TYPE_IMAGE_BUTTON) {
            addSide(text("返回"), ALIGN_PARENT_LEFT, ACTION_LEFT_BUTTON);
        } else if (leftType == TYPE_TEXT_VIEW) {
            addSide(text(a.getString(R.styleable.CommonTitleBar_leftText)), ALIGN_PARENT_LEFT, ACTION_LEFT_TEXT);
        }

        centerTextView = text(a.getString(R.styleable.CommonTitleBar_centerText));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        center.addRule(CENTER_IN_PARENT);
        addView(centerTextView, center);

        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        if (rightType == TYPE_TEXT_VIEW) {
            rightTextView = text(a.getString(R.styleable.CommonTitleBar_rightText));
            addSide(rightTextView, ALIGN_PARENT_RIGHT, ACTION_RIGHT_TEXT);
        } else if (rightType == TYPE_CUSTOM_VIEW) {
            // A resource id of 0 cannot be inflated, so rightType 3 needs rightCustomView set too;
            // the view is inflated without attaching and then added with params that pin it right
            // and centre it vertically.
            rightCustomView = LayoutInflater.from(context).inflate(a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0), this, false);
            LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            right.addRule(ALIGN_PARENT_RIGHT);
            right.addRule(CENTER_VERTICAL);
            addView(rightCustomView, right);
        }
        a.recycle();
    }

    private TextView text(CharSequence s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void addSide(TextView view, int rule, int action) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        view.setPadding(pad, 0, pad, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, getMinimumHeight());
        lp.addRule(rule);
        // The listener is read at tap time, so one set after construction still receives taps; the
        // extra is the view's current text, so a setText made through getRightTextView changes
        // what is passed.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(v, action, view.getText().toString());
            }
        });
        addView(view, lp);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /**
     * Null unless rightType is 1; getRightCustomView is likewise null unless rightType is 3.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
