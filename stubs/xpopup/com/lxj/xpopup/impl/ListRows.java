// Stand-in for the XPopup library: builds the rows of the list popups (a caller's item layout with
// views named tv_text and iv_image, or a plain text row) and reports the chosen row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListRows {
    private ListRows() {
    }

    static void fill(BasePopupView popup, ViewGroup parent, int itemLayoutId, String[] data, int[] iconIds,
                     int checkedPosition, int gravity, boolean dark, OnSelectListener listener) {
        if (data == null) return;
        Context context = parent.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            int icon = iconIds != null && i < iconIds.length ? iconIds[i] : 0;
            View row;
            TextView text;
            if (itemLayoutId != 0) {
                row = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
                // The ids are looked up by name among the app's own resources, so an item layout
                // without a view named tv_text gets no text here.
                text = row.findViewById(idNamed(context, "tv_text"));
                ImageView image = row.findViewById(idNamed(context, "iv_image"));
                if (image != null) {
                    if (icon != 0) image.setImageResource(icon);
                    image.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                text = new TextView(context);
                text.setPadding(pad * 2, pad, pad * 2, pad);
                text.setGravity(gravity | Gravity.CENTER_VERTICAL);
                text.setTextColor(dark ? Color.WHITE : 0xFF333333);
                text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                text.setCompoundDrawablePadding(pad);
                row = text;
                row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (text != null) {
                text.setText(i == checkedPosition ? data[i] + "  \u2713" : data[i]);
                if (i == checkedPosition) text.setTextColor(0xFF2E7DFF);
            }
            final int position = i;
            // A row's click always reports the choice and then dismisses, whereas the library's
            // list popups dismiss only when their auto-dismiss setting is on.
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                popup.dismiss();
            });
            parent.addView(row);
        }
    }

    static LinearLayout column(Context context, boolean dark) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(dark ? 0xFF333333 : Color.WHITE);
        return column;
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
