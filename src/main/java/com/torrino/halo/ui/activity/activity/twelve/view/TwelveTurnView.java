/*
 * Spins a background plate of count sectors under a fixed, centred pointer and reports a target
 * index when the spin stops. The plate image is scaled once into a cached bitmap. Each frame draws
 * it rotated by startAngle, then draws the pointer at 70% size. start stores the index and runs a
 * linear animation of duration milliseconds, in which startAngle goes through four full turns and
 * ends turned back by position sectors; the listener then receives the index. isAnimating reports
 * whether a spin is running.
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
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;

public class TwelveTurnView extends View {
    /**
     * Plate rotation in degrees, applied clockwise about the plate centre.
     */
    private float startAngle;
    private int position;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmapPlate;
    private Bitmap bitmapPointer;
    private int radius = 0;
    private int count = 12;
    /**
     * Spin length in milliseconds; the default of 7000 gives a steady 1440 / 7, about 206 degrees
     * per second.
     */
    private long duration = 7000;
    private ValueAnimator animator;
    private OnChooseListener chooseListener;

    public TwelveTurnView(Context context) {
        super(context);
        init();
    }

    public TwelveTurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwelveTurnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(getContext(), 10));
    }


    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Only read when the animator is first built by onStartAnim, so it must be set before the
     * first start to take effect.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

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
        int size = Math.min(WSize, HSize);
        setMeasuredDimension(size, size);
    }

    public void setupViews(int count) {
        // Counts below 1 are ignored and the previous count stays.
        if (count < 1) {
            return;
        }
        bitmapPlate = null;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Leaves a 30 dp margin around the plate inside the square view.
        radius = Math.min(w, h) / 2 - AppUtils.dp2px(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 1) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (null == bitmapPlate) {
            bitmapPlate = buildBitmap();
        }
        // A fresh bitmap each frame makes the rotation apply to the plate only, not to the pointer
        // drawn afterwards.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvasRotate = new Canvas(bitmap);
        canvasRotate.rotate(startAngle, radius, radius);
        canvasRotate.drawBitmap(bitmapPlate, 0, 0, null);
        canvas.drawBitmap(bitmap, w / 2 - radius, h / 2 - radius, null);
        if (null == bitmapPointer) {
            bitmapPointer = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.twelve_turn_pointer);
        }
        int width = bitmapPointer.getWidth();
        int height = bitmapPointer.getHeight();
        // These offsets centre the full-size pointer; the scale below, taken about its centre,
        // keeps it centred at 70%.
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        // save and restore stop the translate and scale from affecting anything drawn later on the
        // view canvas.
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(0.7f, 0.7f, width / 2, height / 2);
        canvas.drawBitmap(bitmapPointer, 0, 0, null);
        canvas.restore();
    }

    private Bitmap buildBitmap() {
        int count = this.count;
        int mRadius = radius;
        int sweepAngle = 360 / count;
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.twelve_table_bg);
        Matrix matrix = new Matrix();
        // A uniform scale makes the background image exactly as wide as the plate diameter.
        float scale = radius * 2 / (float) b.getWidth();
        matrix.setScale(scale, scale);
        canvas.drawBitmap(b, matrix, null);
        canvas.drawColor(Color.TRANSPARENT);
        for (int i = 0; i < count; i++) {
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
        // The duration is captured here once, because the animator is cached and reused.
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (count < 1) {
                    return;
                }
                int sweepAngle = 360 / count;
                float value = (float) animation.getAnimatedValue();
                // Four turns scaled by progress, minus the target offset. With 12 sectors and
                // position 3, the end value is 1440 - 90 = 1350, which equals -90 mod 360, so the
                // plate ends turned back by three sectors.
                startAngle = 360 * value * 4 - position * sweepAngle;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != chooseListener) {
                    // Runs after the last update has set the plate on its target angle.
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

    public boolean isAnimating() {
        return null != animator && animator.isRunning();
    }

    public static class LuckInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float input) {
            // Exponential ease-out that returns exactly 1 at the end, where the formula alone
            // gives about 0.999.
            return input == 1.0f ? 1.0f : (float) (1.0f - Math.pow(2.0f, -10.0f * input));
        }
    }

    public interface OnChooseListener {
        void onChosen(int position);
    }
}
