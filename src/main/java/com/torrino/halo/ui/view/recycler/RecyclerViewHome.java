/*
 * RecyclerView that keeps horizontal drags from its parent and turns quick taps into item clicks.
 * onTouchEvent records where and when a touch began and asks the parent not to intercept during a
 * horizontal move. On release it runs click detection, then always passes the event on to
 * RecyclerView. A tap is matched to a visible item, and optionally to a tagged child inside it,
 * and is reported through RecyclerViewHomeClickListener. The layout manager must be a
 * LinearLayoutManager, since it is cast to one.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHome extends RecyclerView {

    /**
     * Integer tag a child view must carry to count as a click target when child lookup is on.
     */
    public static final int TAG_CLICK = 6172;

    // 判断滑动事件
    private float downX, downY;
    private long downTime;
    /**
     * When true, the parent is blocked only once the last item is reached; when false, any
     * horizontal move blocks it.
     */
    private boolean checkLast = true;
    /**
     * When true, a tap is resolved down to the deepest tagged child under the finger.
     */
    private boolean isCheckViewClick = false;

    private RecyclerViewHomeClickListener viewClickListener;

    public RecyclerViewHome(Context context) {
        super(context);
    }

    public RecyclerViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheckLast(boolean checkLast) {
        this.checkLast = checkLast;
    }

    public void setViewClickListener(boolean isCheckViewClick, RecyclerViewHomeClickListener viewClickListener) {
        this.isCheckViewClick = isCheckViewClick;
        this.viewClickListener = viewClickListener;
    }

    /**
     * 内部拦截：水平滑动时禁止父控件拦截事件；
     * 抬起时若位移小于 10 且时长小于 300 毫秒，视为单击并回调被点击的条目
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE: {
                // 已滑到最后一个条目（或不检查最后一个）且当前是水平滑动时，由 RecyclerView 处理事件
                if ((checkLast ? isScrollToRight() : true) && isHScroll(e)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // Cancel and up hand interception back to the parent, so the next gesture starts
                // unblocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Only up reports a click.
            case MotionEvent.ACTION_UP: {
                if (isClick(e) && viewClickListener != null) {
                    findClickView(e);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }

            default:
                break;
        }

        // Every action still reaches RecyclerView, so its own scrolling goes on alongside the
        // click detection.
        return super.onTouchEvent(e);
    }

    /**
     * Horizontal means more x than y travel since the down event and under 10 px of y. 30 px
     * across with 4 px down counts; 30 across with 12 down does not.
     */
    private boolean isHScroll(MotionEvent e) {
        float currentX = e.getX();
        float currentY = e.getY();

        float differenceX = Math.abs(currentX - downX);
        float differenceY = Math.abs(currentY - downY);

        return differenceX > differenceY && differenceY < 10f;
    }

    /**
     * True when the last adapter item is the last fully visible one, or when it is visible but no
     * item is fully visible. With 5 items lastPosition is 4. With no items lastPosition is -1,
     * which equals the layout manager's no-position value, so the result is true.
     */
    private boolean isScrollToRight() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();


        int lastPosition = getAdapter().getItemCount() - 1;
        return (lastVisiblePosition == lastPosition && lastCompletelyVisibleItemPosition == -1)
                || lastCompletelyVisibleItemPosition == lastPosition;
    }

    /**
     * A click has under 10 px of travel on each axis and under 300 ms between down and up. 4 px
     * and 6 px in 120 ms qualify; 4 px in 350 ms does not.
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
     * Scans visible positions in order and stops at the first item whose bounds hold the up point,
     * skipping positions with no laid-out view. Left, right and top edges count as inside and the
     * bottom edge does not. Item bounds and event coordinates are both relative to this list.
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
                // With child lookup on, only ViewGroup items report a click, falling back to the
                // item itself when no tagged child is hit.
                if(isCheckViewClick) {
                    if(itemView instanceof ViewGroup) {
                        View nextView = findSubClickView(currentX, currentY, (ViewGroup)itemView, 0);
                        if(nextView != null) {
                            viewClickListener.onClick(nextView, firstVisiblePosition);
                        }
                        else {
                            viewClickListener.onClick(itemView, firstVisiblePosition);
                        }
                    }
                }
                else {
                    viewClickListener.onClick(itemView, firstVisiblePosition);
                }
                break;
            }

            firstVisiblePosition++;
        }


    }

    /**
     * Returns the given group unless a visible, enabled child tagged TAG_CLICK contains the point.
     * The first such child wins, and if it is a group the search goes on inside it, so a tagged
     * group with no hit child is returned itself. Untagged children are skipped along with
     * everything inside them. X offsets add up level by level: item left 0, tagged group left 40
     * and its tagged child left 10 put the child's start at x 50.
     */
    private View findSubClickView(float currentX, float currentY, ViewGroup itemView, int startX) {
        View retView = null;
        if(itemView == null){
            return retView;
        }
        else {
            retView = itemView;
            int currentStartX = startX + itemView.getLeft();
            int currentStartY = itemView.getTop();
            int viewCount = itemView.getChildCount();
            for (int index = 0; index < viewCount; ++index) {
                View subView = itemView.getChildAt(index);
                if(subView == null){
                    continue;
                }
                else if(subView.getVisibility() != View.VISIBLE || !subView.isEnabled()) {
                    continue;
                }
                else {
                    Object tag = subView.getTag();
                    if(tag == null || !(tag instanceof Integer) || (int)tag != TAG_CLICK) {
                        continue;
                    }
                }

                if ((currentX >= currentStartX + subView.getLeft()) && (currentX <= currentStartX + subView.getRight()) &&
                        (currentY >= currentStartY + subView.getTop()) && (currentY < currentStartY + subView.getBottom())) {

                    if(subView != null && (subView instanceof ViewGroup)) {
                        retView = subView;
                        retView = findSubClickView(currentX, currentY, (ViewGroup)subView, currentStartX);
                    }
                    else {
                        retView = subView;
                    }
                    break;
                }

            }
        }

        return retView;
    }
}
