package com.torrino.halo.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The round record and play button of the voice card: its image shows the action, a ring borders
 * it, and while running an arc sweeps round the ring over the max time. The progress goes from 0
 * to MAX_PROGRESS and each step is reported to the callback.
 */
public class CirclePlayerView extends AppCompatImageView {
    public static final int MAX_PROGRESS = 300;

    public interface Callback {
        void onProgress(int value);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private Callback callback;
    private ValueAnimator animator;
    private int maxTime;
    private int progress;
    private boolean border;
    private boolean turnOff = true;

    public CirclePlayerView(Context context) {
        this(context, null);
    }

    public CirclePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDisplayMetrics().density * 3;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(stroke);
        borderPaint.setColor(Color.parseColor("#33000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#7857F6"));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The time, in ms, the arc takes to go round once. */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void addBorder() {
        border = true;
        invalidate();
    }

    /** Puts the progress back to the start. */
    public void initDraw() {
        stopAnimator();
        progress = 0;
        invalidate();
    }

    /** Starts the arc from the current progress. */
    public void pressDraw() {
        stopAnimator();
        turnOff = false;
        animator = ValueAnimator.ofInt(progress, MAX_PROGRESS);
        animator.setDuration(Math.max(0, (long) maxTime * (MAX_PROGRESS - progress) / MAX_PROGRESS));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (value != progress) {
                progress = value;
                invalidate();
                if (callback != null) {
                    callback.onProgress(value);
                }
            }
        });
        animator.start();
    }

    /** True stops the arc and takes the border and progress away; false only lets it draw. */
    public void drawTurnOff(boolean off) {
        turnOff = off;
        if (off) {
            stopAnimator();
            border = false;
            progress = 0;
        }
        invalidate();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (turnOff || !border) {
            return;
        }
        float inset = borderPaint.getStrokeWidth() / 2;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(arcRect, borderPaint);
        canvas.drawArc(arcRect, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
    }
}
