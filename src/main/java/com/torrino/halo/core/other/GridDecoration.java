package com.torrino.halo.core.other;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;

/**
 * Gaps between the cells of a grid (a linear list counts as one column): horSize between columns,
 * verSize between rows, split so that every column keeps the same width. With edges, the outer
 * border gets the same gaps too.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int horSize;
    private final int verSize;
    private final boolean withEdges;

    private GridDecoration(Builder builder) {
        this.horSize = builder.horSize;
        this.verSize = builder.verSize;
        this.withEdges = builder.withEdges;
    }

    /**
     * Gaps of horDp between columns and verDp between rows, the outer border included.
     */
    public static GridDecoration buildAllDecoration(Context context, float horDp, float verDp) {
        return new Builder(context)
                .horSize(DisplayUtils.dp2px(context, horDp))
                .verSize(DisplayUtils.dp2px(context, verDp))
                .withEdges(true)
                .build();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (withEdges) {
            outRect.left = horSize - column * horSize / spanCount;
            outRect.right = (column + 1) * horSize / spanCount;
            outRect.top = row == 0 ? verSize : 0;
            outRect.bottom = verSize;
        } else {
            outRect.left = column * horSize / spanCount;
            outRect.right = horSize - (column + 1) * horSize / spanCount;
            outRect.top = row > 0 ? verSize : 0;
        }
    }

    public static class Builder {
        private int horSize;
        private int verSize;
        private boolean withEdges;

        public Builder(Context context) {
        }

        /**
         * The same gap in pixels between columns and between rows.
         */
        public Builder size(int size) {
            this.horSize = size;
            this.verSize = size;
            return this;
        }

        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        public Builder withEdges(boolean withEdges) {
            this.withEdges = withEdges;
            return this;
        }

        public GridDecoration build() {
            return new GridDecoration(this);
        }
    }
}
