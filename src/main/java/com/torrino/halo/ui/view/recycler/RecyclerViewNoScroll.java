/*
 * RecyclerView that cannot be dragged to scroll but still reports quick taps as item clicks. Down
 * events pass to RecyclerView, whose result decides whether later events of the gesture arrive
 * here. Move, cancel and up return false without reaching it. On up, a short, near-stationary
 * touch is matched against the visible items and sent to RecyclerViewHomeClickListener; the layout
 * manager must be a LinearLayoutManager.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNoScroll extends RecyclerView {

    // 判断滑动事件
    private float downX, downY;
    private long downTime;
    private RecyclerViewHomeClickListener viewClickListener;

    public RecyclerViewNoScroll(Context context) {
        super(context);
    }

    public RecyclerViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewNoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewClickListener(RecyclerViewHomeClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * 不处理滑动；抬起时若位移小于 10 且时长小于 300 毫秒，视为单击并回调被点击的条目
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                downTime = System.currentTimeMillis();
                // Only down and other actions, such as extra pointers, reach RecyclerView; move
                // never does, so dragging does not scroll.
                return super.onTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                break;
            // Only up reports a click.
            case MotionEvent.ACTION_UP: {
                if (isClick(e) && viewClickListener != null) {
                    findClickView(e);
                }
                break;
            }

            default:
                return super.onTouchEvent(e);
        }

        // 不处理RecyclerView事件，优化父控件的滑动
        return false;
    }

    /**
     * Same thresholds as the home list, under 10 px each way and under 300 ms: 3 px and 2 px in 90
     * ms is a click.
     */
    private boolean isClick(MotionEvent e) {
        float currentX = e.getX();
        float currentY = e.getY();
        long currentTime = System.currentTimeMillis();

        float differenceX = Math.abs(currentX - downX);
        float differenceY = Math.abs(currentY - downY);
        long differenceTime = currentTime - downTime;

        return (differenceX < 10 && differenceY < 10 && differenceTime < 300);
    }

    /**
     * Returns after the first visible item whose bounds hold the up point, skipping positions with
     * no laid-out view. No child lookup is done, so the whole item view is reported.
     */
    private void findClickView(MotionEvent e) {
        float currentX = e.getX();
        float currentY = e.getY();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        while (firstVisiblePosition <= lastVisiblePosition) {
            View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
            if (itemView == null) {
                firstVisiblePosition++;
                continue;
            }

            if ((currentX >= itemView.getLeft()) && (currentX <= itemView.getRight()) &&
                    (currentY >= itemView.getTop()) && (currentY < itemView.getBottom())) {
                viewClickListener.onClick(itemView, firstVisiblePosition);
                break;
            }
            firstVisiblePosition++;
        }
    }

}
