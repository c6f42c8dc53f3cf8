/*
 * Adds vertical spacing to RecyclerView items, converting the dp value to px once in the
 * constructor. In inner mode, every item except position 0 gets the space above it, so gaps fall
 * only between items. The default mode puts the space below every item, including the last.
 */
package com.torrino.halo.core.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isInner;

    public SpaceItemDecoration(int space) {
        this(space, false);
    }

    public SpaceItemDecoration(int space, boolean isInner) {
        this.space = DisplayUtils.dp2px(HaloApplication.getInstance(), space);
        this.isInner = isInner;
    }

    @Override
    public void getItemOffsets(Rect outRect, final View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (isInner) {
            // getChildLayoutPosition reads the layout position, so the first row is identified by
            // position rather than by the view.
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.top = space;
            }
        } else {
            outRect.bottom = space;
        }
    }
}
