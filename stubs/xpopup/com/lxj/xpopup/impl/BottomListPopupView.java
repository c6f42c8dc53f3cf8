// Stand-in for the XPopup library: the titled list that XPopup.Builder.asBottomList opens at the
// bottom of the window; the checked row carries a tick.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        LinearLayout column = ListRows.column(getContext(), dark);
        if (title != null && title.length() > 0) {
            TextView head = new TextView(getContext());
            int pad = (int) (14 * getResources().getDisplayMetrics().density);
            head.setPadding(pad, pad, pad, pad);
            head.setGravity(Gravity.CENTER);
            head.setText(title);
            head.setTextColor(0xFF999999);
            column.addView(head);
        }
        // The checked row is marked by a tick appended to its text, in a fixed blue. The library
        // shows a check mark view in its primary colour instead.
        ListRows.fill(this, column, 0, data, iconIds, checkedPosition, Gravity.CENTER, dark, selectListener);
        contentContainer.addView(column);
    }
}
