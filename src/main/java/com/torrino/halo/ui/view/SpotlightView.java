/*
 * Draws spotlight beams from a top-edge origin down to chosen seats, which sit in two columns:
 * even indices on the left and odd indices on the right. setCount sets the seat count and takes
 * the origin's x from the measured width. setLightOnList supplies the indices to light and
 * schedules a redraw. onDraw passes each index to drawLightWithImage, which finds the seat's
 * centre, then stretches and rotates the spotlight bitmap to reach it. Inside an offscreen layer
 * it then clears a disc at the seat. drawLight builds the same beam from a tangent triangle and
 * gradient fills instead of the bitmap.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

import java.util.List;

/**
 * 追光
 */
public class SpotlightView extends View {
    /**
     * Total number of seats. With two seats per row it sets the row height in both draw methods,
     * and a value of zero turns drawing off.
     */
    private int count;
    private int padding;
    private Paint paint;
    /**
     * The defaults on this line and the next two are replaced in init by the same numbers
     * converted from dp to pixels.
     */
    private int circleRadius = 25;
    private int seatHeight = 88;
    private int seatWidth = 80;
    /**
     * Origin of every beam. Only x is assigned, in setCount, so y keeps its default of 0 and every
     * beam starts on the top edge.
     */
    private Point center = new Point();
    /**
     * Decoded once in init and reused as the source image for every beam.
     */
    private Bitmap bitmapSpotlight;
    private List<Integer> onList;
    /**
     * CLEAR erases destination pixels; it is used to cut the seat disc out of a beam that has just
     * been drawn.
     */
    private PorterDuffXfermode xfermode;


    public SpotlightView(Context context) {
        super(context);
        init(context);
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpotlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        padding = DisplayUtils.dp2px(context, 10);
        circleRadius = DisplayUtils.dp2px(context, 25);
        seatHeight = DisplayUtils.dp2px(context, 88);
        seatWidth = DisplayUtils.dp2px(context, 80);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        bitmapSpotlight = BitmapFactory.decodeResource(context.getResources(), R.mipmap.spotlight);
    }

    /**
     * center.x is read from the measured width at the moment of this call, so call it after the
     * view has been measured. It does not invalidate, so the new count appears on the next draw.
     */
    public void setCount(int count) {
        this.count = count;
        center.x = getMeasuredWidth() / 2;
    }

    /**
     * Keeps the caller's list object, so later changes to that list show up on the next draw.
     * postInvalidate may be called from any thread.
     */
    public void setLightOnList(List<Integer> list) {
        onList = list;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The count check also keeps the perSpace divisions from dividing by zero.
        if (count != 0 && onList != null && !onList.isEmpty()) {
            for (Integer index : onList) {
                drawLightWithImage(index, canvas);
            }
        }
    }

    /**
     * 追光灯
     *
     * @param index  位置
     * @param canvas 画布
     */
    private void drawLight(int index, Canvas canvas) {
        // 是否是左边的座位
        boolean isLeft = index % 2 == 0;
        // 所在排
        int row = index / 2;
        // Seats sit two to a row, so the height is split into count/2 rows. For example, a count
        // of 6 and a height of 600px gives 200px per row.
        int perSpace = (2 * getMeasuredHeight()) / count;
        // 最后一排偏差值
        if (count % 2 == 1) {
            // With an odd count the left column holds one more seat. For count 5 and a height of
            // 600px, left rows are 1200/6 = 200px (three rows) and right rows are 1200/4 = 300px
            // (two rows).
            if (isLeft) {
                perSpace = (2 * getMeasuredHeight()) / (this.count + 1);
            } else {
                perSpace = (2 * getMeasuredHeight()) / (this.count - 1);
            }
        }
        // devSeat + circleRadius equals seatWidth/2, so the disc centre lies half a seat width in
        // from the left or right edge.
        int devSeat = (seatWidth / 2 - circleRadius);
        // 位置坐标
        Point p = new Point();
        int spotX = isLeft ? devSeat + circleRadius : getMeasuredWidth() - devSeat - circleRadius;
        // Centres a seatHeight box in its row, then moves down by padding and the radius to reach
        // the disc centre. Example: row 1, perSpace 300, seatHeight 264, padding 30 and radius 75
        // give 300 + 18 + 30 + 75 = 423.
        int spotY = (row * perSpace + (perSpace - seatHeight) / 2 + padding + circleRadius);
        p.x = spotX;
        p.y = spotY;
        // 位置和灯头的圆的半径
        int r = circleRadius;
        // 位置和舞台间的距离
        double distance = Math.sqrt((center.x - p.x) * (center.x - p.x) + (center.y - p.y) * (center.y - p.y));
        // Length of each tangent from the origin to the seat circle. distance must exceed r,
        // otherwise the root is NaN.
        double distancePoint = Math.sqrt((distance * distance - r * r));
        // (x1, y1) is the unit vector pointing from the origin toward the seat.
        double x1 = (p.x - center.x) / distance;
        double y1 = (p.y - center.y) / distance;
        // Half the angle the seat circle spans as seen from the origin. Rotating the unit vector
        // by plus and minus this angle gives the two tangent directions.
        double angle = Math.asin(r / distance);
        Point p1 = new Point(), p2 = new Point();
        // 顺时针旋转得到灯头的圆的左边切线点
        p1.x = Math.cos(angle) * x1 - Math.sin(angle) * y1;
        p1.y = Math.sin(angle) * x1 + Math.cos(angle) * y1;
        // 逆时针旋转得到灯头的圆的右边切线点
        p2.x = Math.cos(-angle) * x1 - Math.sin(-angle) * y1;
        p2.y = x1 * Math.sin(-angle) + y1 * Math.cos(-angle);

        // Scaling the rotated unit vectors by the tangent length and adding the origin turns them
        // into the tangent points on the circle.
        p1.x = p1.x * distancePoint + center.x;
        p1.y = p1.y * distancePoint + center.y;
        p2.x = p2.x * distancePoint + center.x;
        p2.y = p2.y * distancePoint + center.y;

        // 画追光
        Path path = new Path();
        path.moveTo((float) p1.x, (float) p1.y);
        path.lineTo((float) center.x, (float) center.y);
        path.lineTo((float) p2.x, (float) p2.y);
        path.close();
        // The triangle origin–p1–p2 plus the seat circle form one filled shape: a cone that ends
        // on the disc.
        path.addCircle((float) p.x, (float) p.y, r, Path.Direction.CCW);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        float x1_g = (float) center.x;
        float y1_g = (float) center.y;
        float x2_g = (float) p.x;
        float y2_g = (float) p.y;
        // Clears any mode left on the shared paint, since drawLightWithImage sets CLEAR on it.
        paint.setXfermode(null);
        // The colour fades from a faint white at the origin to a translucent dark at the seat, and
        // is clamped beyond that segment.
        LinearGradient linearGradient = new LinearGradient(x1_g, y1_g, x2_g, y2_g, 0x01FFFFFF, 0X22000000, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawPath(path, paint);
        RadialGradient radialGradient = new RadialGradient((float) p.x, (float) p.y, r,
                new int[]{0X11FFFFFF, 0X22FFFFFF, 0X22000000}, null, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        canvas.drawCircle((float) p.x, (float) p.y, r, paint);

    }

    /**
     * 带图片追光灯
     *
     * @param index  位置
     * @param canvas 画布
     */
    private void drawLightWithImage(int index, Canvas canvas) {
        // 是否是左边的座位
        boolean isLeft = index % 2 == 0;
        // 所在排
        int row = index / 2;
        // The same row split as in drawLight.
        int perSpace = (2 * getMeasuredHeight()) / count;
        // 最后一排偏差值
        if (count % 2 == 1) {
            if (isLeft) {
                perSpace = (2 * getMeasuredHeight()) / (this.count + 1);
            } else {
                perSpace = (2 * getMeasuredHeight()) / (this.count - 1);
            }
        }
        int devSeat = (seatWidth / 2 - circleRadius);
        // 位置坐标
        Point p = new Point();
        int spotX = isLeft ? devSeat + circleRadius : getMeasuredWidth() - devSeat - circleRadius;
        int spotY = (row * perSpace + (perSpace - seatHeight) / 2 + padding + circleRadius);
        p.x = spotX;
        p.y = spotY;

        double distance = Math.sqrt((center.x - p.x) * (center.x - p.x) + (center.y - p.y) * (center.y - p.y));

        // Angle between the vertical and the line from the seat up to the origin. It is positive
        // for left seats, where center.x exceeds p.x.
        double angle = Math.asin((center.x - p.x) / distance);
        float degree = (float) Math.toDegrees(angle);
        degree = Math.abs(degree % 90);
        if (!isLeft) {
            degree = -degree;
        }
        int width = bitmapSpotlight.getWidth();
        int height = bitmapSpotlight.getHeight();
        // Stretch factor that makes the bitmap's height equal the origin–seat distance. For
        // example, a 400px image and a 600px distance give 1.5.
        double scaleY = distance / height;
        Matrix matrix = new Matrix();
        matrix.postTranslate(width / 2, height / 2);
        //拉伸
        matrix.postScale(1, (float) scaleY);
        //旋转
        matrix.postRotate(degree, width / 2, 0);

        // createBitmap applies the matrix and sizes the result to the transformed bounds, so
        // tempBitmap grows wider as the rotation increases.
        Bitmap tempBitmap = Bitmap.createBitmap(bitmapSpotlight, 0, 0, bitmapSpotlight.getWidth(),
                bitmapSpotlight.getHeight(), matrix, true);
        // depX is half the beam's horizontal run, sin(angle)·distance/2. Subtracting it from
        // center.x places the bitmap's horizontal centre midway between the origin and the seat.
        int depX = Math.abs((int) (Math.sin(angle) * height * scaleY / 2));
        // Shifts the bitmap up by the vertical shrink of its half width under rotation, plus half
        // the radius.
        int depY = (int) (width / 2 * (1 - Math.cos(Math.abs(angle))));
        depY += circleRadius / 2;

        if (!isLeft) {
            depX = -depX;
        }
        // The offscreen layer makes the CLEAR circle erase only the beam drawn into it, not what
        // the canvas already holds.
        int saved = canvas.saveLayer(0f, 0f, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
        if (tempBitmap != null) {
            canvas.drawBitmap(tempBitmap, (float) center.x - tempBitmap.getWidth() / 2 - depX, (float) center.y - depY, null);
        }
        // 绘制座位
        paint.setStyle(Paint.Style.FILL);
        // The paint colour does not matter here. CLEAR makes the disc transparent, so the seat
        // itself stays free of the beam.
        paint.setXfermode(xfermode);
        canvas.drawCircle((float) p.x, (float) p.y, circleRadius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    /**
     * Mutable coordinate pair in doubles, so intermediate trigonometry results keep their
     * fractions.
     */
    private static class Point {
        double x;
        double y;

        public Point() {
        }

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

}
