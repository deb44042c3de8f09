/*
 * Does all its work in afterTextChanged, correcting the text in three steps and writing it back
 * only when it changed, with the cursor placed at the end.
 */
package com.valroto.user.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a numeric field a valid decimal with at most two decimals: a leading "." becomes "0.",
 * a leading zero before a digit is dropped.
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {
    private final EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // Only one zero is removed per pass, e.g. "05" becomes "5" while "0.5" and "0" stay; if
        // this watcher is on the same field, setText calls it again, and the equals check below
        // ends that second pass.
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        // Keeps two digits after the point, e.g. "1.234" becomes "1.23".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
