/*
 * Watches its own text and sets the clear drawable as the right compound drawable whenever the
 * text is non-empty, removing it when the text empties. A touch release whose x falls within the
 * drawable's width of the right padding edge clears the text and consumes the event. Other touches
 * go to the normal EditText handling.
 */
package com.valroto.user.component_base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText that shows a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable del;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        del = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds are half the drawable's intrinsic size; setCompoundDrawables draws with these
        // bounds as given, and onTouchEvent uses the same width for its hit area.
        del.setBounds(0, 0, del.getIntrinsicWidth() / 2, del.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDel(s.length() > 0);
            }
        });
    }

    private void showDel(boolean show) {
        setCompoundDrawables(null, null, show ? del : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the right drawable, so checking it keeps the hit area inactive while the icon
        // is hidden. Example: width 600, right padding 20 and icon width 24 give a hit area for x
        // above 556.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - del.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
