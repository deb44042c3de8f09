/* Stand-in for XPopup (core.PopupInfo): the options XPopup.Builder sets on a popup. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean moveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
    public PopupPosition popupPosition;
}
