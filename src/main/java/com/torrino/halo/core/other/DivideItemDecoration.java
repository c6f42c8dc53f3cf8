package com.torrino.halo.core.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a vertical list: each row but the last gets a gap of the given
 * height below it, filled with the divider drawable. Without arguments the gap is one pixel of the
 * list divider grey.
 */
public class DivideItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = 0xFFF6F7F9;

    private final int dividerHeight;
    private final Drawable divider;

    public DivideItemDecoration() {
        this(1, new ColorDrawable(DEFAULT_COLOR));
    }

    public DivideItemDecoration(int dividerHeight, Drawable divider) {
        this.dividerHeight = dividerHeight;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position < adapter.getItemCount() - 1) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (position != RecyclerView.NO_POSITION && adapter != null && position >= adapter.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight);
            divider.draw(c);
        }
    }
}
