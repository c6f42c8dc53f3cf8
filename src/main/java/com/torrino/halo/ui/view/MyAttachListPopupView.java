/*
 * Attach list popup whose setters return this type for chaining. When the popup is created, it
 * marks the row at selectedPosition as selected and tints that row's text. onCreate reads the
 * position once, so setSelectedPosition must be called before the popup is shown.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Attach list that marks the row of the current choice (a filter's selected position).
 */
public class MyAttachListPopupView extends AttachListPopupView {

    /**
     * -1 means no row is marked; a value outside the list's rows is ignored in the same way.
     */
    private int selectedPosition = -1;

    public MyAttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    public MyAttachListPopupView setSelectedPosition(int position) {
        this.selectedPosition = position;
        return this;
    }

    @Override
    public MyAttachListPopupView setStringData(String[] data, int[] iconIds) {
        super.setStringData(data, iconIds);
        return this;
    }

    @Override
    public MyAttachListPopupView setContentGravity(int gravity) {
        super.setContentGravity(gravity);
        return this;
    }

    @Override
    public MyAttachListPopupView setOnSelectListener(OnSelectListener listener) {
        super.setOnSelectListener(listener);
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The first child of contentContainer is taken to be the list, with one child view per
        // row; if it is not a ViewGroup, nothing is marked.
        if (contentContainer.getChildAt(0) instanceof ViewGroup) {
            ViewGroup rows = (ViewGroup) contentContainer.getChildAt(0);
            if (selectedPosition >= 0 && selectedPosition < rows.getChildCount()) {
                View row = rows.getChildAt(selectedPosition);
                // The selected state lets a state-list background on the row show the choice.
                row.setSelected(true);
                // Only a TextView row gets the opaque ARGB colour; other rows get just the
                // selected state.
                if (row instanceof TextView) {
                    ((TextView) row).setTextColor(0xFF7857F6);
                }
            }
        }
    }
}
