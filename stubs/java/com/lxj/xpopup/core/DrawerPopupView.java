/* Stand-in for XPopup (core.DrawerPopupView): a BasePopupView whose content sits at the left edge, or the right one with PopupPosition.Right. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
