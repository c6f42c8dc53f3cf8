/*
 * Turns a RecyclerView into a pager that snaps to one item at a time and can stop itself from
 * taking over a gesture while a second finger is down. setPageChangeListener attaches a new
 * PagerSnapHelper. When a listener is given, it also adds a scroll listener that forwards scroll
 * callbacks and reports a page as selected when the snapped position changes.
 * setPageSelectedWhenIdle decides whether that report waits for the idle state. dispatchTouchEvent
 * and onInterceptTouchEvent share the isLock flag, and both act on it only after
 * setDisableDoubleTouch(true).
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPager extends RecyclerView {

    /**
     * Read by the scroll helper on every state change rather than copied when the helper is
     * created, so changing it later takes effect at once.
     */
    private boolean isPageSelectedWhenIdle = true; // 是否在滚到空闲状态时调用选中事件

    /**
     * When false, neither touch override reads or writes isLock, and interception behaves as in
     * RecyclerView.
     */
    private boolean disableDoubleTouch = false;
    /**
     * Set by a second pointer going down and cleared only by ACTION_UP or ACTION_CANCEL, so it
     * lasts until the whole gesture ends.
     */
    private boolean isLock;

    public RecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置为pagerView , 同时默认滑动到一半的时候页码也会变化
     */
    public void setupPageView() {
        // Passing null attaches the snapping only, without adding a scroll listener, so no page
        // callbacks are made.
        setPageChangeListener(null);
    }

    /**
     * 通过滑动取滚动页码状态
     */
    public void setPageChangeListener(final OnPageChangeListener onPageChangeListener) {
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(this);
        // The same helper is handed to the listener so it can find the snapped item on each state
        // change.
        if (onPageChangeListener != null)
            addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, onPageChangeListener));

    }


    /**
     * Keeps the last reported position in oldPosition so that onPageSelected fires once per page
     * change, not once per state callback.
     */
    public class RecyclerViewPageChangeListenerHelper extends OnScrollListener {

        private OnPageChangeListener onPageChangeListener;
        private SnapHelper snapHelper;
        /**
         * No real adapter position is -1, so the first qualifying state change always reports a
         * page, position 0 included.
         */
        private int oldPosition = -1;

        public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
            this.snapHelper = snapHelper;
            this.onPageChangeListener = onPageChangeListener;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (onPageChangeListener != null) {
                onPageChangeListener.onScrolled(recyclerView, dx, dy);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            final LayoutManager layoutManager = recyclerView.getLayoutManager();
            final View snapView = snapHelper.findSnapView(layoutManager);
            // If no snap view is found, for instance with an empty adapter, the position falls
            // back to 0, so page 0 may be reported.
            final int position = snapView == null ? 0 : layoutManager.getPosition(snapView);
            if (onPageChangeListener != null) {
                onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                // With the default true, only state 0 (RecyclerView.SCROLL_STATE_IDLE) qualifies.
                // With false, every state change qualifies, so a page can be reported as soon as
                // dragging or settling starts. Example with the default: a swipe from page 2 to
                // page 3 skips DRAGGING and SETTLING, then at IDLE finds position 3, which differs
                // from oldPosition 2, and reports 3.
                if ((isPageSelectedWhenIdle && newState == 0 ||
                        !isPageSelectedWhenIdle)) {
                    if (oldPosition != position) {
                        oldPosition = position;
                        onPageChangeListener.onPageSelected(position);
                    }
                }
            }
        }

    }

    /**
     * 设置滚动到空闲时是否回调onPageSelected
     *
     * @param isPageSelectedWhenIdle 默认为回调
     */
    public void setPageSelectedWhenIdle(boolean isPageSelectedWhenIdle) {
        this.isPageSelectedWhenIdle = isPageSelectedWhenIdle;
    }

    /**
     * 禁用多指触摸
     */
    public void setDisableDoubleTouch(boolean disableDoubleTouch) {
        this.disableDoubleTouch = disableDoubleTouch;
    }

    /**
     * Returning false while isLock is set keeps this view from taking the gesture, so children
     * keep their events while two fingers are down. The switch sets the same values
     * dispatchTouchEvent has already set for this event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (disableDoubleTouch) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    isLock = true;
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isLock = false;
                    break;
            }
            if (isLock) return false;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Updates isLock for every event that reaches this view, including those for which
     * onInterceptTouchEvent is not called, so ACTION_UP clears the lock even after a child has
     * taken over.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (disableDoubleTouch) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    isLock = true;
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isLock = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * PageView滚动的监听
     */
    public interface OnPageChangeListener {

        /**
         * Receives the snapped adapter position, only when it differs from the last position
         * reported by the same helper.
         */
        void onPageSelected(int position);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

}
