package com.netease.nim.uikit.common.ui.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a line of the given height and colour under every item
 * but the last of a vertical list. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint = new Paint();

    public DividerItemDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = position >= 0 && position < state.getItemCount() - 1 ? height : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < state.getItemCount() - 1) {
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + height, paint);
            }
        }
    }
}
