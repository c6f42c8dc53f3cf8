/*
 * The base seek bar is used sideways: onMeasure and onSizeChanged pass it swapped width and
 * height, and onDraw rotates the canvas a quarter turn so its horizontal track appears upright.
 * Touch is handled here instead of by the base class. onTouchEvent turns the finger's y into
 * progress and sends the start and stop tracking calls through the listener copy kept by
 * setOnSeekBarChangeListener.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar standing upright: the bottom is the minimum and the top the maximum. Dragging sets the
 * progress from the finger's height.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class lays out its track using these swapped sizes, because it draws
        // horizontally on the rotated canvas.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the specs swapped, then swap the result back, so the view's height is the
        // base class's track length.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The rotation alone would put the drawing above the view; translating by -height in the
        // rotated frame brings it back, so the track's start lands at the bottom and its end at
        // the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        // A down touch opens the tracking callbacks that the base class's own touch handling would
        // otherwise send.
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The track runs between the padding edges: with height 200 and 10 px padding on each
            // side, the track is 180 px, so y = 100 gives fromBottom 90 and share 0.5, which is
            // progress 50 for a range of 0 to 100.
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            float fromBottom = getHeight() - getPaddingBottom() - event.getY();
            // The clamp pins drags beyond either end, and a track of zero length gives 0.
            float share = height <= 0 ? 0 : Math.max(0f, Math.min(1f, fromBottom / height));
            // setProgress tells the change listener.
            setProgress(Math.round(getMin() + share * (getMax() - getMin())));
            // The thumb is placed from the rotated size, so it is placed again.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
        // Cancel ends tracking without setting progress.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    /**
     * Kept so onTouchEvent can send the start and stop tracking calls.
     */
    private OnSeekBarChangeListener listener;

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }
}
