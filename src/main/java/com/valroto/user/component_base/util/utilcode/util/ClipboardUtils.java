/*
 * Fetches the clipboard service from the application context at each call and replaces the primary
 * clip with a plain-text ClipData labelled "text".
 */
package com.valroto.user.component_base.util.utilcode.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valroto.user.base.App;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** Puts the text on the clipboard; callers say so themselves. */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
