/*
 * Draws a prize wheel from a list of LuckTableBean items and spins it to a chosen index. Each item
 * becomes an equal pie sector with its bitmap and text. The sectors are painted once into a cached
 * plate bitmap, and each frame draws that plate rotated by startAngle, then a fixed pointer and a
 * ring on top. start stores the target index and runs a one-second eased animation whose update
 * listener rewrites startAngle and invalidates; when it ends, the listener receives the same
 * index. Nothing is drawn or spun until setupViews has accepted a non-empty list.
 */
package com.torrino.halo.ui.activity.activity.twelve.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.twelve.bean.LuckTableBean;

import java.util.List;

public class LuckTableView extends View {

    /**
     * Null until setupViews accepts a non-empty list; onDraw and the animation updates return
     * early while it is null or empty.
     */
    private List<LuckTableBean> list;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmapPlate;
    private Bitmap bitmapPointer;

    /**
     * Sector fill colours, reused in order, so item 6 gets the same colour as item 0.
     */
    private int[] colors = new int[]{0xFFFFCC00, 0xFF7857F6, 0xFFF75089, 0xFF03A9F4, 0xFF00BCD4, 0xFF9C27B0};
    /**
     * Plate radius in pixels, set in onSizeChanged; both plate bitmaps are radius * 2 pixels
     * square.
     */
    private int radius = 0;

    /**
     * Plate rotation in degrees, written by the animator each frame and applied clockwise about
     * the plate centre in onDraw.
     */
    private float startAngle;
    private ValueAnimator animator;

    private OnChooseListener chooseListener;

    /**
     * Target sector index given to start; the update listener uses it for the final angle and the
     * end listener passes it on.
     */
    private int position;

    public LuckTableView(Context context) {
        super(context);
        init();
    }

    public LuckTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(getContext(), 10));

        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(10);
        paintBorder.setColor(0xFFAE6112);
        paintBorder.setAntiAlias(true);
    }


    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Returns the spec size, or def when the parent leaves the size unspecified.
     */
    private int getSize(int spec, int def) {
        int MeasureMode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        return MeasureMode == MeasureSpec.UNSPECIFIED ? def : size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int WSize = getSize(widthMeasureSpec, 10);
        int HSize = getSize(heightMeasureSpec, 10);
        // Forces a square view on the smaller side, so 600 x 400 becomes 400 x 400; a side with no
        // limit counts as 10 px.
        int size = Math.min(WSize, HSize);
        setMeasuredDimension(size, size);
    }

    public void setupViews(List<LuckTableBean> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        // Clearing the cached plate makes the next onDraw rebuild it for the new list; a null or
        // empty list keeps the previous one.
        bitmapPlate = null;
        this.list = list;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Halves before scaling in integer maths, so a 500 px view gives 250 * 4 / 5 = 200 px,
        // leaving room for the border ring drawn at radius + 10.
        radius = Math.min(w, h) / 2 * 4 / 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == list || list.isEmpty()) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // The plate is built lazily here because radius is only known after layout.
        if (null == bitmapPlate) {
            bitmapPlate = buildBitmap();
        }
        // A fresh bitmap each frame makes the rotation apply to the plate only; the pointer and
        // ring are drawn unrotated afterwards on the view canvas.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvasRotate = new Canvas(bitmap);
        canvasRotate.rotate(startAngle, radius, radius);
        canvasRotate.drawBitmap(bitmapPlate, 0, 0, null);
        canvas.drawBitmap(bitmap, w / 2 - radius, h / 2 - radius, null);
        if (null == bitmapPointer) {
            bitmapPointer = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.luck_pointer);
        }
        canvas.drawBitmap(bitmapPointer, (w - bitmapPointer.getWidth()) / 2, (h - bitmapPointer.getHeight()) / 2, null);
        canvas.drawCircle(w / 2, h / 2, radius + 10, paintBorder);
    }

    private Bitmap buildBitmap() {
        int count = list.size();
        int mRadius = radius;
        // Integer degrees per sector; for example, 6 items give 60.
        int sweepAngle = 360 / count;
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        for (int i = 0; i < list.size(); i++) {
            paint.setColor(colors[i % colors.length]);
            // Every sector is drawn centred on straight up, spanning sweep degrees from 270 -
            // sweep / 2. The canvas rotation at the end of the loop moves it into place, so item i
            // ends up centred i * sweepAngle clockwise from the top.
            canvas.drawArc(rectF, 270 - sweepAngle / 2, sweepAngle, true, paint);
            Bitmap bitmap1 = list.get(i).getBitmap();
            if (null != bitmap1) {
                // Icon and text both anchor at radius / 5 below the top edge, which is four fifths
                // of the radius above the centre.
                canvas.drawBitmap(bitmap1, mRadius - bitmap1.getWidth() / 2, mRadius - radius * 4 / 5, null);
            }
            paint.setColor(Color.WHITE);
            String text = list.get(i).getText();
            canvas.drawText(text, mRadius, mRadius - radius * 4 / 5, paint);

            // The rotation accumulates on the canvas, turning the next item's sector one more step
            // clockwise.
            canvas.rotate(sweepAngle, mRadius, mRadius);
        }
        return bitmap;
    }

    private void onStartAnim() {
        if (null == animator) {
            animator = buildAnimator();
        }
        // A call during a spin does not restart it.
        if (animator.isRunning()) {
            return;
        }
        startAngle = startAngle % 360;
        animator.start();
    }


    private ValueAnimator buildAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setInterpolator(new LuckInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (null == list || list.isEmpty()) {
                    return;
                }
                int count = list.size();
                int sweepAngle = 360 / count;
                float value = (float) animation.getAnimatedValue();
                // Four full turns of 1440 degrees scaled by progress, minus the target offset.
                // With 6 items and position 2, value 1 gives 1440 - 120 = 1320, which equals -120
                // mod 360 and turns sector 2 back to the top.
                startAngle = 360 * value * 4 - position * sweepAngle;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != chooseListener) {
                    // Runs after the last update, which has already set the wheel on its target
                    // angle.
                    chooseListener.onChosen(position);
                }
            }
        });
        return animator;
    }


    public void start(int position) {
        this.position = position;
        onStartAnim();
    }


    public static class LuckInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float input) {
            // Exponential ease-out: the wheel starts fast and stops slowly. At input 1 the formula
            // alone reaches only 1 - 2^-10, about 0.999, so exactly 1 is returned there to let the
            // wheel land on its target angle.
            return input == 1.0f ? 1.0f : (float) (1.0f - Math.pow(2.0f, -10.0f * input));
        }
    }

    public interface OnChooseListener {
        void onChosen(int position);
    }
}
