// Stand-in for the XBanner library: a ViewPager of pages made from the data given (an ImageView, or
// the given item layout), filled by the caller's XBannerAdapter, with item clicks, optional endless
// swiping (hand loop), auto-play, indicator dots and a narrower "clip children" page mode.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    /** Pages per item when swiping loops endlessly. */
    private static final int LOOP_FACTOR = 200;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout points;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true, handLoop, pointsVisible = true, showIndicatorOnlyOne;
    private boolean clipChildrenMode, clipChildrenModeLessThree;
    private int autoPlayTime = 5000;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (!canAutoPlay()) return;
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= pageCount() ? 0 : next, next < pageCount());
            postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        // Only FrameLayout gets these XML attributes in this stub; the library's XBanner also
        // reads its own banner attributes from them, such as auto-play and indicator settings.
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        int pad = dp(8);
        points.setPadding(pad, pad, pad, pad);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && getRealCount() > 0) {
                    pageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPoints();
                if (pageChangeListener != null && getRealCount() > 0) {
                    pageChangeListener.onPageSelected(position % getRealCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private boolean looping() {
        return handLoop && getRealCount() > 1;
    }

    private int pageCount() {
        return looping() ? getRealCount() * LOOP_FACTOR : getRealCount();
    }

    private boolean canAutoPlay() {
        return autoPlayAble && getRealCount() > 1 && isAttachedToWindow();
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    /** Each page inflates layoutResId (0 for a plain ImageView). */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        applyClipChildrenMode();
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(looping() ? getRealCount() * (LOOP_FACTOR / 2) : 0, false);
        showPoints();
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getRealCount() {
        return data.size();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Moves to the item at position (0 .. realCount-1). */
    public void setBannerCurrentItem(int position) {
        setBannerCurrentItem(position, false);
    }

    /** As above, scrolling there smoothly when asked. */
    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        if (getRealCount() == 0 || position < 0 || position >= getRealCount()) return;
        int current = viewPager.getCurrentItem();
        int target = looping() ? current - current % getRealCount() + position : position;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    public int getBannerCurrentItem() {
        return getRealCount() == 0 ? 0 : viewPager.getCurrentItem() % getRealCount();
    }

    public XBanner setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
        return this;
    }

    public XBanner setAutoPlayTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        return this;
    }

    /** Lets the user swipe endlessly past the last page to the first. Takes effect with the next data. */
    public XBanner setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
        return this;
    }

    public XBanner setPointsIsVisible(boolean visible) {
        this.pointsVisible = visible;
        showPoints();
        return this;
    }

    public XBanner setShowIndicatorOnlyOne(boolean show) {
        this.showIndicatorOnlyOne = show;
        showPoints();
        return this;
    }

    /** Shows the neighbouring pages at the sides (with three or more pages, or always with setIsClipChildrenModeLessThree). */
    public XBanner setIsClipChildrenMode(boolean clipChildrenMode) {
        this.clipChildrenMode = clipChildrenMode;
        applyClipChildrenMode();
        return this;
    }

    public XBanner setIsClipChildrenModeLessThree(boolean lessThree) {
        this.clipChildrenModeLessThree = lessThree;
        applyClipChildrenMode();
        return this;
    }

    /** The gap between pages, in pixels. */
    public XBanner setViewPagerMargin(int margin) {
        viewPager.setPageMargin(margin);
        return this;
    }

    public XBanner setPageTransformer(Transformer transformer) {
        // The transformer argument is ignored in this stub and any transformer is cleared, so
        // pages always slide plainly; the library's XBanner applies the chosen transition.
        viewPager.setPageTransformer(false, null);
        return this;
    }

    public XBanner setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
        return this;
    }

    private void applyClipChildrenMode() {
        boolean on = clipChildrenMode && (getRealCount() >= 3 || clipChildrenModeLessThree);
        int side = on ? dp(30) : 0;
        ((LayoutParams) viewPager.getLayoutParams()).setMargins(side, 0, side, 0);
        viewPager.setLayoutParams(viewPager.getLayoutParams());
        setClipChildren(!on);
        viewPager.setClipChildren(!on);
    }

    private void showPoints() {
        points.removeAllViews();
        int count = getRealCount();
        points.setVisibility(pointsVisible && (count > 1 || (count == 1 && showIndicatorOnlyOne)) ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == getBannerCurrentItem() ? 0xFFFFFFFF : 0x80FFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            points.addView(dot, params);
        }
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlay);
        if (canAutoPlay()) postDelayed(autoPlay, autoPlayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Auto-play pauses while a finger is down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) removeCallbacks(autoPlay);
        else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(event);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            int position = page % getRealCount();
            View view;
            if (layoutResId != 0) {
                view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = image;
            }
            BaseBannerInfo model = data.get(position);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, view, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
