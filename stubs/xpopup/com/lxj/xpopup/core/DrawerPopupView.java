// Stand-in for the XPopup library: a full-height side panel, on the left or (PopupPosition.Right) the right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean onRight() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                onRight() ? Gravity.END : Gravity.START);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return onRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }
}
