/*
 * Rotates a list of strings vertically through one line of space using two TextViews. setItems
 * builds both views, one at the top and one parked a view-height below, and for two or more
 * strings posts runnable, which starts a one-second ValueAnimator that slides the top view out
 * upward and the parked one in. At the end of each slide the view that left is parked below again,
 * given the next string when there are more than two, and the next slide is posted one second
 * later. isRunning gates every step, so stop() and onDetachedFromWindow end the loop, and
 * onSizeChanged re-parks the views when the height changes between slides.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeVerticalView extends FrameLayout {

    /**
     * The two views that take turns; their margins, not their order here, tell which one is
     * showing (top margin at or below zero) and which one is parked.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * The caller's list as passed, read at each slide end to pick the next string; items is a
     * separate copy that start() checks.
     */
    private List<String> textList;
    private ValueAnimator valueAnimator;
    private boolean isRunning = false;
    /**
     * Position in textList of the string most recently put on a view; setItems leaves it at 1 when
     * two views are built, so the first refill shows the third string.
     */
    private int index = -1;
    private List<String> items = new ArrayList<>();

    public MarqueeVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    /**
     * Clears the views and isRunning first, so a null or empty list leaves the view blank and any
     * slide already scheduled returns at once.
     */
    public void setItems(List<String> items) {
        removeAllViews();
        this.items.clear();
        textViews.clear();
        isRunning = false;
        if (null != items && !items.isEmpty()) {
            textList = items;
            this.items.addAll(items);
            // Read before the view is measured this is 0, which stacks both views at topMargin 0
            // until onSizeChanged moves the second one down.
            int height = getMeasuredHeight();
            int l = 0;
            this.index = -1;
            // Only two views are ever built; longer lists pass through them by replacing text, not
            // by adding views.
            int length = Math.min(2, this.items.size());
            for (int i = 0; i < length; i++) {
                String text = this.items.get(i);
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setText(text == null ? "" : text);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTag(i);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.topMargin = l;
                params.bottomMargin = 0;
                textView.setLayoutParams(params);
                addView(textView);
                textViews.add(textView);
                l += height;
                this.index++;
            }

            // A single string is just shown, with nothing scheduled.
            if (length >= 2) {
                isRunning = true;
                postDelayed(runnable, 1000);
            }
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startAnim();
        }
    };

    /**
     * The animator is created once and reused; its listeners read the current fields on each run,
     * so later setItems calls need no new animator.
     */
    private void startAnim() {
        if (!isRunning) {
            return;
        }
        if (null == valueAnimator) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    int height = getMeasuredHeight();
                    int l = (int) (f * height);
                    for (TextView textView : textViews) {
                        FrameLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
                        // The showing view's top margin becomes -l while its bottom margin grows
                        // by the same amount, moving it up without shrinking it; the parked view's
                        // top margin falls from height to 0. With height 60 and f 0.5 they sit at
                        // -30 and 30.
                        if (params.topMargin <= 0) {
                            params.topMargin = -l;
                            params.bottomMargin = l;
                        } else {
                            params.topMargin = height - l;
                            params.bottomMargin = 0;
                        }
                        textView.setLayoutParams(params);
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isRunning) {
                        return;
                    }
                    final int height = getMeasuredHeight();
                    for (TextView textView : textViews) {
                        FrameLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
                        // After the last frame the view that left has a bottom margin equal to the
                        // height, which is how it is picked out here.
                        if (params.bottomMargin > 0) {
                            params.bottomMargin = 0;
                            params.topMargin = height;

                            // With exactly two strings the texts stay fixed and the views just
                            // swap places. With three, index goes from 1 to 2 on the first slide,
                            // then to 3, which wraps to 0.
                            if (null != textList && textList.size() > 2) {
                                index++;
                                if (index >= textList.size()) {
                                    index = 0;
                                }
                                if (index >= 0) {
                                    textView.setText(textList.get(index));
                                }
                            }
                        } else {
                            params.topMargin = 0;
                            params.bottomMargin = 0;
                        }
                        textView.setLayoutParams(params);
                        textView.setLayoutParams(params);
                    }
                    // Schedules the next slide one second after this one ends.
                    postDelayed(runnable, 1000);
                }
            });
            this.valueAnimator = valueAnimator;
        }
        if (!valueAnimator.isRunning()) {
            valueAnimator.start();
        }
    }

    /**
     * Restarts the loop after stop(); needs at least two stored strings.
     */
    public void start() {
        if (null != items && items.size() > 1) {
            isRunning = true;
            startAnim();
        }
    }

    /**
     * cancel() fires onAnimationEnd, which returns because isRunning is already false; a runnable
     * still pending also finds isRunning false and does nothing.
     */
    public void stop() {
        isRunning = false;
        if (null != valueAnimator && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped mid-slide so the animation's own margins are not overwritten.
        if (null != valueAnimator && valueAnimator.isRunning()) {
            return;
        }
        boolean shown = false;
        for (TextView textView : textViews) {
            FrameLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
            // The first view at or above the top is shown at 0 and every other view is parked at
            // the new height h; this is also what moves the second view off 0 when setItems ran
            // before measurement.
            if (!shown && params.topMargin <= 0) {
                shown = true;
                params.topMargin = 0;
            } else {
                params.topMargin = h;
            }
            params.bottomMargin = 0;
            textView.setLayoutParams(params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
