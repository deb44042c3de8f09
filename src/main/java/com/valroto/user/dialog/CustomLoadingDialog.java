/*
 * Builds its layout in code at onCreate: a vertical, centred column with a ProgressBar above a
 * TextView holding the message given to the constructor. setCancelable(false) stops back presses
 * and outside taps from closing it, so whatever shows it must also dismiss it.
 */
package com.valroto.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal spinner with a message, shown while a download or a share is prepared.
 */
public class CustomLoadingDialog extends Dialog {
    private final String message;

    public CustomLoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        root.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(message);
        root.addView(text);
        setContentView(root);
    }
}
