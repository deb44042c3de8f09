/* Stand-in for XPopup (enums.PopupPosition): the side a DrawerPopupView opens on (left when none is set). */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
