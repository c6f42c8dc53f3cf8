/*
 * Drag-only ItemTouchHelper callback that reports each move as from and to adapter positions and
 * enlarges the held item. Swipe is off and long-press drag is disabled, so a drag starts only when
 * the caller asks the ItemTouchHelper for one. The OnSwipeCallback gets onSwiped for every move
 * step and onEnd when the item is released.
 */
package com.torrino.halo.ui.view.recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchCallback extends ItemTouchHelper.Callback {

    private OnSwipeCallback swipeCallback;
    private int fromPosition, toPosition;
    /**
     * Scale applied to both axes while an item is held; 1.1 enlarges it by a tenth.
     */
    private float scale = 1.1f;

    //上下左右拖拽模式，默认上下左右都可以
    private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    public void setSwipeCallback(OnSwipeCallback callback) {
        this.swipeCallback = callback;
    }

    public void setHorizontalDragFlags() {
        this.dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    public void setVerticalDragFlags() {
        this.dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Swipe flags are 0, so the helper never starts a swipe and never calls onSwiped below.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //dragFlags  表示 拖拽
        //swipeFlags 表示 滑动
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * Called repeatedly while the item is dragged over others. Returning false means the helper
     * does not call onMoved, which leaves any reordering of the data to the OnSwipeCallback.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //表示被拖拽的ViewHolder
        fromPosition = source.getAbsoluteAdapterPosition();
        //表示目标ViewHolder
        toPosition = target.getAbsoluteAdapterPosition();

        if (swipeCallback != null) swipeCallback.onSwiped(fromPosition, toPosition);

        //返回true表示数据发生了交换
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        //拖拽时放大view
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // While the list is computing a layout, the reset and onEnd are skipped, so a release
        // during layout leaves the item scaled and sends no onEnd.
        if (!recyclerView.isComputingLayout()) {
            // 被拖拽或滑动的view恢复原来的大小
            viewHolder.itemView.setScaleX(1);
            viewHolder.itemView.setScaleY(1);
            if (swipeCallback != null) swipeCallback.onEnd();
        }
    }

    public interface OnSwipeCallback {
        void onSwiped(int fromPosition, int toPosition);
        void onEnd();
    }
}
