// Stand-in for the SmartRefreshLayout library: holds a header (a RefreshComponent child, or a plain
// one), the content and a footer (a RefreshFooter child, or a ClassicsFooter). Pulling the content
// down past the header's height refreshes, pulling it up at its end (or reaching the end of a
// RecyclerView with auto load-more) loads more; the listeners are called and finishRefresh /
// finishLoadMore / setNoMoreData move the layout back and change the footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View header, content, footer;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private boolean footerFollowWhenNoMoreData, noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sorts the children into header, content and footer, adding a header and footer where missing. */
    private void resolveParts() {
        if (header != null && footer != null && content != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) footer = child;
            else if (child instanceof RefreshComponent) header = child;
            else if (content == null) content = child;
        }
        if (header == null) {
            // The library adds a default header and footer of its own design when none are given;
            // this stub adds a plain view holding a ProgressBar and a ClassicsFooter instead.
            header = new InternalAbstract(getContext(), null, 0) {
            };
            ((InternalAbstract) header).addView(new ProgressBar(getContext()));
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) startLoadMore();
                    placeChildren();
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resolveParts();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveParts();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    /** Moves the content by the current offset; the header sits just above it, the footer just below. */
    private void placeChildren() {
        if (content == null) return;
        content.setTranslationY(offset);
        header.setTranslationY(offset - header.getHeight());
        boolean footerAtEnd = noMoreData && footerFollowWhenNoMoreData && !content.canScrollVertically(1)
                && content.canScrollVertically(-1);
        footer.setTranslationY(offset < 0 || footerAtEnd ? 0 : footer.getHeight() + Math.max(0, offset));
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        ((RefreshComponent) header).onStateChanged(this, old, newState);
        ((RefreshComponent) footer).onStateChanged(this, old, newState);
    }

    /**
     * The content, header and footer jump straight to the new offset, where the library animates
     * them there and back over time, so closeHeaderOrFooter, finishRefresh and finishLoadMore also
     * snap back at once here.
     */
    private void moveTo(float newOffset) {
        offset = newOffset;
        placeChildren();
    }

    private void startRefresh(boolean notify) {
        resolveParts();
        if (state != RefreshState.None && state != RefreshState.ReleaseToRefresh && state != RefreshState.PullDownToRefresh) return;
        setState(RefreshState.Refreshing);
        moveTo(header.getHeight());
        if (notify && refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || (state != RefreshState.None && state != RefreshState.ReleaseToLoad
                && state != RefreshState.PullUpToLoad)) return;
        setState(RefreshState.Loading);
        moveTo(-footer.getHeight());
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null || state != RefreshState.None) return super.onInterceptTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) return true;
            if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While refreshing or loading the content stays where it is until the caller finishes.
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (event.getY() - downY) / 2;
                if (dy > 0 && enableRefresh) {
                    moveTo(dy);
                    setState(dy >= header.getHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && enableLoadMore && !noMoreData) {
                    moveTo(dy);
                    setState(-dy >= footer.getHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) startRefresh(true);
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) closeHeaderOrFooter();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
        placeChildren();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            ((RefreshComponent) header).onFinish(this, true);
            // The layout closes at once and ignores the time that onFinish returns, while the
            // library keeps the finished state shown for that many ms before it closes.
            closeHeaderOrFooter();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            ((RefreshComponent) footer).onFinish(this, true);
            closeHeaderOrFooter();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        resolveParts();
        this.noMoreData = noMoreData;
        ((RefreshFooter) footer).setNoMoreData(noMoreData);
        placeChildren();
        return this;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (header != null) setState(RefreshState.None);
        moveTo(0);
        return this;
    }

    /** Starts a refresh after delayed ms; with animationOnly the refresh listener is not called. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) return false;
        // The duration and dragRate arguments are ignored, and the header appears at full height
        // with no animation, unlike the library, which animates the pull over duration ms.
        Runnable start = () -> startRefresh(!animationOnly);
        if (delayed > 0) postDelayed(start, delayed);
        else start.run();
        return true;
    }
}
