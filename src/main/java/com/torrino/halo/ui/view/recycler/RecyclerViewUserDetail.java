/*
 * Handles a horizontal list nested in a vertical parent. It keeps the parent from taking
 * near-horizontal drags while the list sits at either end, and turns short taps into item click
 * callbacks. onTouchEvent records the down point and time, checks the move direction with
 * isHScroll and the end position with isScrollToRightOrLeft, and on ACTION_UP passes taps that
 * isClick accepts to findClickView. With click checking on, findSubClickView searches inside the
 * tapped item for a child tagged with TAG_CLICK. The layout manager is cast to LinearLayoutManager
 * wherever positions are read.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表嵌套
 */
public class RecyclerViewUserDetail extends RecyclerView {

    /**
     * A child view must carry this value as an Integer tag to be picked by findSubClickView.
     */
    public static final int TAG_CLICK = 0x181C;

    /**
     * When false, a tap reports the whole item view; when true, the tagged child under the tap is
     * looked up first.
     */
    private boolean isCheckViewClick = false;

    private float downX;
    private float downY;
    /**
     * Wall-clock time of ACTION_DOWN, compared against in isClick.
     */
    private long downTime;

    /**
     * While this is null, no click search is done.
     */
    private RecyclerViewHomeClickListener viewClickListener;

    public RecyclerViewUserDetail(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewUserDetail(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewUserDetail(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 通过tag检测view
     */
    public void setViewClickListener(boolean isCheckViewClick, RecyclerViewHomeClickListener viewClickListener) {
        this.isCheckViewClick = isCheckViewClick;
        this.viewClickListener = viewClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction() is compared unmasked, so a second finger's pointer down and up events match
        // no case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE://解决所有item滚动到最右或最左时不能竖向滑动
                // The parent is blocked only while the list is at an end and the drag is mostly
                // horizontal, so a vertical drag at an end can still reach the parent.
                if (isScrollToRightOrLeft() && isHScroll(ev)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // UP and CANCEL both end the gesture. Only UP is reported as a click if it stays
            // within the tap limits.
            case MotionEvent.ACTION_UP:
                if (isClick(ev)) {
                    if (null != viewClickListener)
                        findClickView(ev);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHScroll(MotionEvent ev) {
        float currentX = ev.getX();
        float currentY = ev.getY();
        float dx = Math.abs(currentX - downX);
        float dy = Math.abs(currentY - downY);
        // Example: a drag from down (100,200) to (140,206) gives dx 40 and dy 6, so it counts as
        // horizontal; a dy of 10 px or more never does.
        if (dx > dy && dy < 10)
            return true;
        else
            return false;
    }

    /**
     * True if either the first or the last item is reached. Each end counts when its item is fully
     * visible, or when it is partly visible and no item is fully visible, as with items wider than
     * the list.
     */
    private boolean isScrollToRightOrLeft() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int visibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int completelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        boolean isRightMost = false;
        boolean isLeftMost = false;
        // Example: with 5 items, last visible 4 and nothing fully visible (-1) gives rightmost;
        // last fully visible 4 also gives rightmost.
        if (visibleItemPosition == getAdapter().getItemCount() - 1 && completelyVisibleItemPosition == -1) {
            isRightMost = true;
        } else if (completelyVisibleItemPosition == getAdapter().getItemCount() - 1) {
            isRightMost = true;
        }
        visibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (visibleItemPosition == 0 && completelyVisibleItemPosition == -1) {
            isLeftMost = true;
        } else if (completelyVisibleItemPosition == 0) {
            isLeftMost = true;
        }

        if (isLeftMost || isRightMost) {
            return true;
        }
        return false;
    }

    /**
     * A tap must move less than 10 px on each axis and end within 300 ms of ACTION_DOWN. Example:
     * down at (50,50) and up at (55,58) 120 ms later counts; the same up 400 ms later does not.
     */
    private boolean isClick(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        long currentTime = System.currentTimeMillis();
        float dx = Math.abs(currentX - downX);
        float dy = Math.abs(currentY - downY);
        long dt = currentTime - downTime;
        if (dx < 10 && dy < 10 && dt < 300)
            return true;
        else
            return false;
    }

    /**
     * Scans only visible positions and stops at the first item whose bounds contain the point; the
     * event coordinates and item bounds are both relative to this list.
     */
    private void findClickView(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        //获取可视的第一个view
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //获取可视的最后一个view
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //依次判断点击事件落在哪个view上
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            // The right edge is inclusive and the bottom edge exclusive, so a point on a shared
            // vertical border goes to the item scanned first.
            if (itemView != null && currentX >= itemView.getLeft() && currentX <= itemView.getRight()
                    && currentY >= itemView.getTop() && currentY < itemView.getBottom()) {
                // With click checking on, an item that is not a ViewGroup produces no callback.
                if (isCheckViewClick) {
                    if (itemView instanceof ViewGroup) {
                        // offsetLeft starts at 0 because findSubClickView adds the item's own left
                        // itself.
                        View view = findSubClickView(currentX, currentY, (ViewGroup) itemView, 0);
                        if (view != null)
                            viewClickListener.onClick(view, i);
                        else
                            viewClickListener.onClick(itemView, i);
                    }
                } else {
                    viewClickListener.onClick(itemView, i);
                }
                break;
            }
        }
    }

    /**
     * Walks children in index order and takes the first visible, enabled child tagged TAG_CLICK
     * whose bounds, shifted by the offsets, contain the point. A matching ViewGroup is searched
     * further, and if no child matches, the container itself is returned. offsetX adds up the
     * lefts of each group descended into, while offsetY is only the current group's top.
     */
    private View findSubClickView(float currentX, float currentY, ViewGroup vp, int offsetLeft) {
        if (vp == null) return null;
        // Example: for an item at left 300 and a tagged child at left 20 inside it, the child's
        // range starts at x 320; on descending, offsetLeft becomes 300 and the child's own
        // children are shifted by 320.
        int offsetX = offsetLeft + vp.getLeft();
        int offsetY = vp.getTop();
        int childCount = vp.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = vp.getChildAt(i);
            if (itemView == null || itemView.getVisibility() != VISIBLE || !itemView.isEnabled())
                continue;
            Object tag = itemView.getTag();
            if (tag == null || !(tag instanceof Integer) || (Integer) tag != TAG_CLICK)
                continue;
            if (currentX >= itemView.getLeft() + offsetX && currentX <= itemView.getRight() + offsetX &&
                    currentY >= itemView.getTop() + offsetY && currentY < itemView.getBottom() + offsetY) {
                if (itemView != null && itemView instanceof ViewGroup)
                    return findSubClickView(currentX, currentY, (ViewGroup) itemView, offsetX);
                return itemView;
            }
        }
        return vp;
    }

}
