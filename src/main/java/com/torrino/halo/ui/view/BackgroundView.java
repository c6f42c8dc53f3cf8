/*
 * View that paints itself as a filled, anti-aliased rounded rectangle in a chosen color and corner
 * radius. A color of 0 turns the drawing off.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundView extends View {
    private Paint paint;
    /**
     * Zero, the default, means nothing is painted in onDraw.
     */
    private int bgColor;
    private int bgRadius;

    public BackgroundView(Context context) {
        super(context);
        this.paint = new Paint();
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The color is kept in the field for the onDraw check and in the paint for drawing.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        paint.setColor(bgColor);
    }

    /**
     * Does not invalidate, so a new radius shows on the next draw.
     */
    public void setBgRadius(int bgRadius) {
        this.bgRadius = bgRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color 0, which is also Color.TRANSPARENT, skips the drawing entirely.
        if (this.bgColor != 0) {
            // Clears the plain background so only the rounded shape shows, leaving the corners
            // transparent.
            setBackgroundColor(Color.TRANSPARENT);
            float width = getMeasuredWidth();
            float height = getMeasuredHeight();
            // Covers the whole measured area, and the same radius is used on both axes.
            canvas.drawRoundRect(0, 0, width, height, bgRadius, bgRadius, paint);
        }
    }
}
