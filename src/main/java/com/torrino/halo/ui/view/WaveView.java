package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripples spreading out from the centre behind an avatar: while started, a new ring appears every
 * SPEED ms and grows from the inner radius to the edge over DURATION ms, fading out as it goes.
 */
public class WaveView extends View {
    /** Time for one ring to reach the edge, in ms. */
    static final long DURATION = 2000;
    /** Time between two rings, in ms. */
    static final long SPEED = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> ringStarts = new ArrayList<>();
    private boolean running;
    private long lastRingTime;

    private final Runnable ringCreator = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            if (now - lastRingTime >= SPEED) {
                ringStarts.add(now);
                lastRingTime = now;
            }
            postDelayed(this, SPEED);
            invalidate();
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF7857F6);
    }

    /** Starts the ripples; calling it again while running changes nothing. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastRingTime = 0;
        ringCreator.run();
    }

    /** Stops new rings; the rings already out finish spreading. */
    public void stop() {
        running = false;
        removeCallbacks(ringCreator);
    }

    /** Stops and clears every ring at once. */
    public void stopImmediately() {
        stop();
        ringStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ringCreator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(ringCreator);
            post(ringCreator);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Rings start at a third of the view, roughly the avatar's edge.
        float initRadius = maxRadius / 3f;
        int baseAlpha = paint.getAlpha();
        long now = SystemClock.uptimeMillis();
        Iterator<Long> iterator = ringStarts.iterator();
        while (iterator.hasNext()) {
            float progress = (now - iterator.next()) / (float) DURATION;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    initRadius + (maxRadius - initRadius) * progress, paint);
        }
        paint.setAlpha(baseAlpha);
        if (!ringStarts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
