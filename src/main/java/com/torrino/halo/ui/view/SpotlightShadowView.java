/*
 * Darkens its area with a translucent black layer and cuts clear circles where the spotlight
 * origin and each lit seat are, so only those spots show through. Callers must call
 * init(topHeight, radius) to place the origin and set the hole size. They then call update with
 * seat points, such as SpotlightAnimView.getPoints, and it schedules a redraw through
 * postInvalidate. Seat points are shifted down by topHeight, while the origin already sits at
 * topHeight.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.torrino.halo.ui.view.SpotlightAnimView.Point;

import java.util.Collection;

public class SpotlightShadowView extends View {

    private Paint paint;
    private int topHeight;
    private int radius;
    private Collection<Point> points;
    private Point dmPoint;

    public SpotlightShadowView(Context context) {
        super(context);
        init(context);
    }

    public SpotlightShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpotlightShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);

        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // CLEAR makes every circle erase pixels to transparent instead of painting white.
        paint.setXfermode(xfermode);
    }

    public void init(int topHeight, int radius) {
        this.topHeight = topHeight;
        // Holes are 3 px wider than the beam circles, so the circle edges are not dimmed.
        this.radius = radius + 3;

        // The measured width may still be 0 here, so onDraw recomputes x on every frame.
        this.dmPoint = new Point(getMeasuredWidth() / 2, topHeight);
    }

    public void update(Collection<Point> points) {
        // Keeps a reference, not a copy. With HashMap.values(), later beam changes appear on the
        // next draw.
        this.points = points;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without points nothing is drawn at all, not even the dim layer.
        if(points == null || points.size() <= 0){
            return;
        }

        // An offscreen layer makes CLEAR erase only the dim fill drawn in this layer, not what
        // lies beneath the view. 0x4D000000 is black at about 30% opacity.
        int layer = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(0x4D000000);
        if(dmPoint != null){
            dmPoint.x = getMeasuredWidth() / 2;
            // A topHeight offset of 0 is passed because dmPoint's y is already topHeight.
            drawCircle(canvas,dmPoint,0);
        }
        for (Point point : points) {
            drawCircle(canvas, point, topHeight);
        }
        canvas.restoreToCount(layer);
    }

    private void drawCircle(Canvas canvas, Point point, int topHeight) {
        canvas.drawCircle(point.x,point.y + topHeight,radius,paint);
    }
}
