package com.torrino.halo.core.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed margins in pixels around the cells of a grid of spanCount columns: left on the first
 * column, right on the last, top on the first row, bottom on every row, and half of the left and
 * right margins on each side of the inner column borders.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int spanCount;

    public GridItemDecoration(int left, int top, int right, int bottom, int spanCount) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column == 0 ? left : left / 2;
        outRect.right = column == spanCount - 1 ? right : right / 2;
        outRect.top = position < spanCount ? top : 0;
        outRect.bottom = bottom;
    }
}
