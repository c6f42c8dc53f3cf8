/*
 * Draws a ring-shaped progress indicator: a full circle in bgColor, then an arc in progressColor
 * on top of it whose length follows progress (0–100). Each setter stores its value, updating the
 * paint's stroke width where needed, and calls invalidate so onDraw repaints with the new state.
 */
package com.torrino.halo.ui.activity.achievement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.easytools.tools.DisplayUtils;

public class CircleProgress extends View {
    private Paint paint;
    private int storeWidth = 3;
    private int bgColor = 0xffe9baff;
    private int progressColor= 0xff7857f6;

    private int progress = 0;
    public CircleProgress(Context context) {
        super(context);
        init(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Replaces the field default of 3 with 2 dp converted to pixels; setStoreWidth later takes
        // raw pixels, not dp.
        storeWidth = DisplayUtils.dp2px(context, 2f);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(storeWidth);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setStoreWidth(int storeWidth) {
        this.storeWidth = storeWidth;
        paint.setStrokeWidth(storeWidth);
        invalidate();
    }

    /**
     * Takes no argument and only switches to round caps; nothing in this class switches back.
     */
    public void setStrokeCap() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        invalidate();
    }

    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The stroke straddles the path, so subtracting the whole stroke width leaves half a
        // stroke of space at the edge: a 100x80 view with a 6 px stroke gives radius 34 and rect
        // (16,6)-(84,74).
        int radius = Math.min(width, height) / 2 - storeWidth;
        int cx = width / 2;
        int cy = height / 2;
        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(bgColor);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Integer math truncates, so progress 33 gives 11880/100 = 118 degrees, drawn clockwise
        // from the 9 o'clock point (angle 180).
        int sweepAngle = progress * 360 / 100;
        canvas.drawArc(rect, 180, sweepAngle, false, paint);
    }
}
