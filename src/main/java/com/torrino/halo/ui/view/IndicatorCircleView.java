/*
 * Draws one page-indicator mark in a square of size pixels: either a filled circle or a short
 * horizontal bar. The owner sets size, color and mode and then calls invalidate, because the
 * setters only store values. The default color is transparent, so nothing shows until setColor is
 * called.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description: 指示图圆点
 */
public class IndicatorCircleView extends View {
    private Paint paint;
    private int size = 1;
    private int color = Color.TRANSPARENT;
    private boolean isCircleMode = true;

    public IndicatorCircleView(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setSize(int size) {
        this.size = size;
    }
    public void setColor(int color) {
        this.color = color;
    }
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL); // 设置填充样式
        paint.setAntiAlias(true); // 设置抗锯齿
    }

    public void setCircleMode(boolean isCircleMode) {
        this.isCircleMode = isCircleMode;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if (this.size > 0) {
            this.paint.setColor(this.color);
            if (isCircleMode) {
                this.paint.setStrokeWidth(this.size);
                // Uses integer halves: with size 15 the circle is centred at (7, 7) with radius 7.
                // Under FILL style the stroke width has no visible effect on the circle.
                canvas.drawCircle(this.size/2, this.size/2, this.size/2, paint);
            } else {
                // Bar mode draws a line across the full width at mid-height, a third of size
                // thick; size 15 gives a 5px bar at y 7.
                this.paint.setStrokeWidth(this.size / 3);
                canvas.drawLine(0, this.size / 2, this.size, this.size / 2, paint);
            }
        }
    }
}
