// Stand-in for the XPopup library: the list that XPopup.Builder.asAttachList opens next to its anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    protected final int bindLayoutId;
    protected final int bindItemLayoutId;
    protected String[] data;
    protected int[] iconIds;
    protected int contentGravity = Gravity.CENTER;
    protected OnSelectListener selectListener;

    /** bindLayoutId (0 for none) is a layout whose root takes the rows; bindItemLayoutId one row's layout. */
    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        ViewGroup rows;
        // Here the custom layout's root view group takes the rows, whereas the library's list
        // fills a RecyclerView with the id recyclerView found in that layout.
        if (bindLayoutId != 0 && contentContainer.getChildAt(0) instanceof ViewGroup) {
            rows = (ViewGroup) contentContainer.getChildAt(0);
        } else {
            rows = ListRows.column(getContext(), dark);
            contentContainer.addView(rows);
        }
        ListRows.fill(this, rows, bindItemLayoutId, data, iconIds, -1, contentGravity, dark, selectListener);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }
}
