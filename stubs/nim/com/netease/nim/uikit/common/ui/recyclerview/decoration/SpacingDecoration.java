package com.netease.nim.uikit.common.ui.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): spaces between the items of a list or grid:
 * horizontal between columns, vertical between rows, and around the outer edge when includeEdge. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        boolean horizontalList = spanCount == 1 && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        // In a horizontal list each item is a column of its own; otherwise rows of spanCount items.
        int column = horizontalList ? 0 : position % spanCount;
        int row = horizontalList ? position : position / spanCount;
        int columns = horizontalList ? 1 : spanCount;
        if (horizontalList) {
            outRect.left = row == 0 ? (includeEdge ? horizontalSpacing : 0) : horizontalSpacing;
            outRect.right = includeEdge && row == state.getItemCount() - 1 ? horizontalSpacing : 0;
            outRect.top = includeEdge ? verticalSpacing : 0;
            outRect.bottom = includeEdge ? verticalSpacing : 0;
            return;
        }
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / columns;
            outRect.right = (column + 1) * horizontalSpacing / columns;
            outRect.top = row == 0 ? verticalSpacing : 0;
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / columns;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columns;
            outRect.top = row == 0 ? 0 : verticalSpacing;
        }
    }
}
