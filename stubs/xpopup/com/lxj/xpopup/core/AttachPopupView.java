// Stand-in for the XPopup library: a popup placed next to its anchor (popupInfo.atView): below it,
// or above when there is no room below (or as PopupPosition says), left-aligned or centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** The anchor's left, top, right and bottom in this view's coordinates, or null without an anchor. */
    protected int[] anchorBounds() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return null;
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int left = at[0] - me[0], top = at[1] - me[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    @Override
    protected void placeContent() {
        int[] a = anchorBounds();
        if (a == null) return;
        int w = contentContainer.getMeasuredWidth(), h = contentContainer.getMeasuredHeight();
        PopupPosition position = popupInfo.popupPosition;
        int x, y;
        if (position == PopupPosition.Left || position == PopupPosition.Right) {
            x = position == PopupPosition.Left ? a[0] - w : a[2];
            y = a[1];
        } else {
            x = popupInfo.isCenterHorizontal ? (a[0] + a[2] - w) / 2 : a[0];
            boolean up = position == PopupPosition.Top
                    || (position == null && a[3] + h > getHeight() && a[1] - h >= 0);
            y = up ? a[1] - h : a[3];
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        contentContainer.layout(x, y, x + w, y + h);
    }
}
