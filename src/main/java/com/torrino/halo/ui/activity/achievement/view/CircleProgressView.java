/*
 * Draws a 270-degree gauge ring with round caps: a track arc in one fixed colour and, over it, a
 * progress arc in another colour. The progress arc's length follows progress, which setProgress
 * clamps to 0–100 before calling invalidate.
 */
package com.torrino.halo.ui.activity.achievement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.easytools.tools.DisplayUtils;

public class CircleProgressView extends View {
    private Paint paint;
    private int storeWidth = 20;
    private int progress = 0;
    public CircleProgressView(Context context) {
        super(context);
        init(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Stroke width is fixed at 8 dp; unlike CircleProgress, this class has no setter for it.
        storeWidth = DisplayUtils.dp2px(context, 8f);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(storeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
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
        // Subtracting only half the stroke puts the stroke's outer edge on the shorter side:
        // 200x200 with a 16 px stroke gives radius 92.
        int radius = Math.min(width, height) / 2 - storeWidth / 2;
        int cx = width / 2;
        int cy = height / 2;
        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(0x33ffffff);
        // Starting at -225 degrees (lower left, 135 degrees clockwise from 3 o'clock) and sweeping
        // 270 leaves a 90-degree gap at the bottom.
        canvas.drawArc(rect, -225, 270, false, paint);
        // Shares the track's start, so progress 50 gives 135 degrees and ends at the top; integer
        // division truncates.
        int sweepAngle = progress * 270 / 100;
        paint.setColor(0xffffffff);
        canvas.drawArc(rect, -225, sweepAngle, false, paint);
    }
}
