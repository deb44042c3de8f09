package com.valroto.user.component_base.util.utilcode.util;

import android.text.Html;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    /** Turns the server's HTML snippets (font colours, strike-through) into styled text. */
    public static CharSequence htmlDecode(String input) {
        if (input == null) {
            return "";
        }
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    }
}
