// Stand-in for the XPopup library: a full-width panel that drops down from under its anchor
// (or rises above it with PopupPosition.Top); only the part of the window past the anchor is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean upward() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return upward() ? PopupAnimation.TranslateFromBottom : PopupAnimation.TranslateFromTop;
    }

    @Override
    protected int shadowTop() {
        int[] a = anchorBounds();
        return a == null || upward() ? 0 : a[3];
    }

    @Override
    protected void placeContent() {
        int[] a = anchorBounds();
        if (a == null) return;
        int h = contentContainer.getMeasuredHeight();
        int y = upward() ? a[1] - h : a[3];
        contentContainer.layout(0, y, getWidth(), y + h);
    }
}
