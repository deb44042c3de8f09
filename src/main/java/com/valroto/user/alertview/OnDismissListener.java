/*
 * Callback contract that receives an object when something is dismissed.
 */
package com.valroto.user.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
