// Stand-in for the pager2banner library: a ViewPager2 showing the pages of the given adapter, with
// auto-play (each turn scrolled over the pager scroll duration, back to the first page after the
// last), neighbour pages revealed at the sides, page transformers and an outside page listener.
package com.to.aboomy.pager2banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private boolean autoPlay = true;
    private long scrollDuration = 600;
    /**
     * Fixed at 3000 ms because nothing here sets it, while pager2banner lets callers change it
     * with setAutoTurningTime.
     */
    private long autoTurningTime = 3000;
    private ViewPager2.OnPageChangeCallback outerListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!canPlay()) return;
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            int next = viewPager2.getCurrentItem() + 1;
            // After the last page this jumps to the first with no scroll, while pager2banner by
            // default loops and scrolls straight on to the first page.
            if (next >= adapter.getItemCount()) viewPager2.setCurrentItem(0, false);
            else scrollToNext();
            postDelayed(this, autoTurningTime + scrollDuration);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setPageTransformer(transformers);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerListener != null) outerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (outerListener != null) outerListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerListener != null) outerListener.onPageScrollStateChanged(state);
            }
        });
    }

    /** Drags the pager one page on over scrollDuration. */
    private void scrollToNext() {
        int distance = viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager2.getWidth() : viewPager2.getHeight();
        if (distance <= 0 || !viewPager2.beginFakeDrag()) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(scrollDuration);
        final int[] last = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (viewPager2.isFakeDragging()) viewPager2.fakeDragBy(-(value - last[0]));
            last[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager2.isFakeDragging()) viewPager2.endFakeDrag();
            }
        });
        animator.start();
    }

    private boolean canPlay() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return autoPlay && adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow();
    }

    private void restart() {
        removeCallbacks(turn);
        if (canPlay()) postDelayed(turn, autoTurningTime);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public int getCurrentPager() {
        return viewPager2.getCurrentItem();
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restart();
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    /** How long one auto-play turn takes to scroll, in ms. */
    public Banner setPagerScrollDuration(long duration) {
        this.scrollDuration = duration;
        return this;
    }

    /** Shows multiWidth pixels of the neighbouring pages at each side, with pageMargin pixels between pages. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView recycler = (RecyclerView) viewPager2.getChildAt(0);
        int side = multiWidth + pageMargin;
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) recycler.setPadding(side, 0, side, 0);
        else recycler.setPadding(0, side, 0, side);
        recycler.setClipToPadding(false);
        if (pageMargin > 0) transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerListener = listener;
        return this;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        restart();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Auto-play pauses while a finger is down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) removeCallbacks(turn);
        else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) restart();
        return super.dispatchTouchEvent(event);
    }
}
