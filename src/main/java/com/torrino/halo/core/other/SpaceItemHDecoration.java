/*
 * Adds horizontal spacing to RecyclerView items, converting the dp value to px once. Unlike the
 * vertical version, the one-argument constructor defaults to inner mode. Inner mode puts the space
 * left of every item except position 0. The other mode puts it right of every item.
 */
package com.torrino.halo.core.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class SpaceItemHDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isInner;

    public SpaceItemHDecoration(int space) {
        this(space, true);
    }

    public SpaceItemHDecoration(int space, boolean isInner) {
        this.space = DisplayUtils.dp2px(HaloApplication.getInstance(), space);
        this.isInner = isInner;
    }

    @Override
    public void getItemOffsets(Rect outRect, final View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (isInner){
            if (parent.getChildLayoutPosition(view) != 0)
                outRect.left = space;
        }else
            outRect.right = space;
    }
}
