/*
 * Draws a fixed background plate split into count equal sectors, with a pointer in the middle that
 * turns to a tapped sector. A short tap inside the plate is converted into a sector index from its
 * angle. start then works out the signed shortest turn from the current sector and runs a 300 ms
 * animation. Each update sets angle to that fraction of the turn, and onDraw rotates a fresh copy
 * of the pointer to match. position changes as soon as a move starts, and the listener receives it
 * when the animation ends; taps only register after the first onDraw has set rectF.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;

public class TwelveTableView extends View {

    /**
     * Degrees of the current turn already covered, running from 0 to totalAngle during the
     * animation.
     */
    private float angle;
    /**
     * Current sector index, or the target while a turn runs. Sector 0 is centred straight above
     * the plate centre, and indices count clockwise.
     */
    private int position;
    /**
     * Time of the last ACTION_DOWN, compared in isClick.
     */
    private long touchTime;
    /**
     * Degrees per sector, always 360 / count; 30 for the default 12.
     */
    private int each = 30;
    private int count = 12;


    /**
     * Signed degrees of the current turn, kept between -180 and 180; positive turns clockwise.
     */
    private float totalAngle;
    private float touchX, touchY;
    private int radius = 0;
    /**
     * Cached 0.7 scale about the pointer centre, built once from the first pointer size.
     */
    private Matrix matrix;
    /**
     * Plate bounds in view coordinates, used to ignore touches outside the plate; empty until the
     * first onDraw.
     */
    private RectF rectF = new RectF();

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmapPlate;
    private Bitmap bitmapPointer;

    private ValueAnimator animator;

    private OnChooseListener chooseListener;

    public TwelveTableView(Context context) {
        super(context);
        init();
    }

    public TwelveTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwelveTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(AppUtils.sp2px(10));

        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(10);
        paintBorder.setColor(0xFFAE6112);
        paintBorder.setAntiAlias(true);
    }


    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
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
        if (count < 2) {
            return;
        }
        // Integer degrees per sector, so 8 sectors give 45; counts below 2 are ignored and the old
        // layout stays.
        each = 360 / count;
        this.count = count;
        bitmapPlate = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Leaves a 30 dp margin around the plate; for example, a 600 px view at density 2 gives
        // 300 - 60 = 240.
        radius = Math.min(w, h) / 2 - AppUtils.dp2px(30);
        // Clearing the plate here also makes onDraw recompute rectF for the new size.
        bitmapPlate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int left = w / 2 - radius;
        int top = h / 2 - radius;
        if (null == bitmapPlate) {
            bitmapPlate = buildBitmap();
            // rectF is only refreshed when the plate is rebuilt, which happens after every size or
            // count change.
            rectF.set(left, top, left + radius * 2, top + radius * 2);
        }
        canvas.drawBitmap(bitmapPlate, left, top, null);
        if (null == bitmapPointer) {
            bitmapPointer = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.twelve_turn_pointer2);
        }
        int width = bitmapPointer.getWidth();
        int height = bitmapPointer.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasRotate = new Canvas(bitmap);
        // pointer angle: middle of the current sector, eased from the previous sector
        float v = 270 - each / 2 + each * position - totalAngle + angle;
        // The net rotation works out to 360 + each * position - totalAngle + angle. With 12
        // sectors, moving from 11 to 1 (totalAngle 60) starts at 330, which is sector 11, and ends
        // at 390, which is sector 1.
        canvasRotate.rotate(v + each / 2 + 90, width / 2, height / 2);
        if (null == matrix) {
            matrix = new Matrix();
            // Built from the first pointer bitmap only and then reused.
            matrix.postScale(0.7f, 0.7f, width / 2, height / 2);
        }
        canvasRotate.drawBitmap(bitmapPointer, matrix, null);
        canvas.drawBitmap(bitmap, (w - width) / 2, (h - height) / 2, null);
    }

    private Bitmap buildBitmap() {
        int count = this.count;
        int mRadius = radius;
        int sweepAngle = each;
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.twelve_table_bg);
        Matrix matrix = new Matrix();
        // A uniform scale makes the background image exactly as wide as the plate diameter; the
        // height scales by the same factor.
        float scale = radius * 2 / (float) b.getWidth();
        matrix.setScale(scale, scale);
        canvas.drawBitmap(b, matrix, null);
        canvas.drawColor(Color.TRANSPARENT);
        for (int i = 0; i < count; i++) {
            canvas.rotate(sweepAngle, mRadius, mRadius);
        }
        return bitmap;
    }


    public void start(int position) {
        HaloLog.info("dbg------------current:" + position);
        // Choosing the current sector again does nothing and fires no callback.
        if (this.position == position) {
            return;
        }
        // Requests made during a turn are dropped, not queued.
        if (null != animator && animator.isRunning()) {
            return;
        }
        int startAngle = this.position * each;
        int endAngle = position * each;
        // With 12 sectors, moving from 11 to 1 gives 30 - 330 = -300, which wraps to +60, so the
        // pointer turns 60 degrees clockwise through 0 instead of 300 degrees back.
        totalAngle = endAngle - startAngle;
        // take the shorter way around
        if (totalAngle < -180) {
            totalAngle += 360;
        } else if (totalAngle > 180) {
            totalAngle -= 360;
        }
        // Set before animating, so getCurrentPosition already returns the target during the turn.
        this.position = position;
        HaloLog.info(String.format("dbg------------startAngle:%s, endAngle:%s, totalAngle:%s", startAngle, endAngle, totalAngle));
        onStartAnim();
    }


    private void onStartAnim() {
        if (null == animator) {
            animator = buildAnimator();
        }
        if (animator.isRunning()) {
            return;
        }
        animator.start();
    }


    private ValueAnimator buildAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Linear share of the turn; the easing comes from the interpolator's value.
                angle = value * totalAngle;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != chooseListener) {
                    // position here is the target stored by start.
                    chooseListener.onChosen(position);
                }
            }
        });
        return animator;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count < 2) {
            return super.onTouchEvent(event);
        }
        // rectF is empty before the first draw, so until then every touch is consumed without
        // effect.
        boolean contains = rectF.contains(event.getX(), event.getY());
        if (!contains) {
            // Touches outside the plate are consumed but do nothing, so an UP outside it cancels a
            // tap.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                touchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Only short taps choose a sector; drags and long presses are ignored.
                boolean click = isClick(event.getX(), event.getY());
                if (!click) {
                    break;
                }
                float angle = angle(event.getX(), event.getY(), getMeasuredWidth() / 2, getMeasuredHeight() / 2);
                // Adding 90 moves zero from the right to straight up, and adding half a sector
                // rounds to the nearest sector centre. With 12 sectors, a tap straight up (angle
                // 270) gives (270 + 15 + 90) / 30 = 12.5, so 12 % 12 = 0; a tap to the right (360)
                // gives 15 % 12 = 3.
                int index = (int) ((angle + each / 2 + 90) / each) % count;

                HaloLog.info(String.format("dbg-------------angle:%s, index:%s", angle, index));
                start(index);
                break;
        }
        return true;
    }


    /**
     * Gives the screen angle of (x, y) around the centre, clockwise from the right, in (0, 360].
     * acos of disY over the distance measures from straight down (0) to straight up (180).
     * Mirroring for points right of centre and adding 90 gives below = 90, left = 180, above = 270
     * and right = 360.
     */
    private float angle(float x, float y, float mCirclex, float mCircley) {
        float disX = x - mCirclex;
        float disY = y - mCircley;
        double b = Math.sqrt(disX * disX + disY * disY);
        double cosA = disY / b;
        double angle = Math.toDegrees(Math.acos(cosA));
        if (x > mCirclex) {
            angle = 360 - angle;
        }
        angle += 90;
        if (angle > 360) {
            angle -= 360;
        }

        return (float) angle;
    }


    /**
     * A tap means ACTION_UP within 500 ms of ACTION_DOWN and less than 30 px from it on each axis.
     */
    private boolean isClick(float x, float y) {
        boolean b = System.currentTimeMillis() - touchTime <= 500;
        boolean c = Math.abs(x - touchX) < 30;
        boolean d = Math.abs(y - touchY) < 30;
        return b && c && d;
    }


    /**
     * During a turn this already returns the target sector.
     */
    public int getCurrentPosition() {
        return position;
    }

    public interface OnChooseListener {
        void onChosen(int position);
    }
}
