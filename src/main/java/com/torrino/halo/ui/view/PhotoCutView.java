/*
 * Shows a bitmap under a fixed crop frame that spans the full view width and the middle two thirds
 * of the height. The user can drag, fling and pinch the image, the code keeps the frame covered,
 * and getCutBitmap renders the framed area to a new bitmap. Touch events feed a GestureDetector
 * and a ScaleGestureDetector. Drags and fling ticks go through cheack, which stores an offset that
 * the next onDraw adds to the matrix and to Px/Py. Pinches scale the matrix directly, and on
 * release either animate back into the min/max range or call checkBorder. Px, Py, ViewWith and
 * ViewHeight mirror the matrix in view pixels and must change with every matrix change.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.OverScroller;

import com.torrino.halo.R;

public class PhotoCutView extends View {

    private Bitmap mbitmap;
    private Matrix matrix;
    public float ViewWith;//照片宽
    public float ViewHeight;//照片高
    private float VSacle;//照片缩放比
    private float Px, Py;//照片左上角的点
    private float offsetX, offsetY;//偏移量的记录
    private boolean first;//判断第一次显示，将照片居中平铺
    private float[][] ViewCorner;//截图框的坐标，len4
    /**
     * Pixels trimmed from each side of the frame by getCutBitmap so that the white border stroke
     * is left out of the result.
     */
    private int RECT_BORDER_WITH = 1;
    /**
     * Last integer scroller position during a fling; the difference between successive positions
     * becomes the move applied on each tick.
     */
    private int mCurrentX;
    private int mCurrentY;
    private OverScroller scroller;
    private ValueAnimator translationAnimation;
    /*******************scale********************/
    private ValueAnimator mAnimator;//缩放动画
    private float caleScaleGesture = 1;//缩放比例临时变量
    private float minScale;//图片完整显示的最小缩小比例
    private float maxScale;//缩放的最大比例
    private ScaleGestureDetector mScaleGestureDetector;//缩放监听
    private VelocityTracker mVelocityTracker;
    private boolean doScale;//缩放进行中时为true，此时禁止平移
    private float lastX;
    private float lastY;

    private GestureDetector gestureDetector;


    private int scale = (int) getResources().getDisplayMetrics().density;

    /**
     * Sets the focus flags and creates matrix, scroller and both detectors. The two-argument
     * constructor delegates to the three-argument one.
     */
    public PhotoCutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initDetectors(context);
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Creates matrix, scroller and the detectors.
     */
    public PhotoCutView(Context context) {
        super(context);
        initDetectors(context);
    }

    public PhotoCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDetectors(context);
    }

    /**
     * Must run before any touch or draw, since onLayout resets the matrix and onTouchEvent feeds
     * both detectors.
     */
    private void initDetectors(Context context) {
        matrix = new Matrix();//照片的矩阵
        scroller = new OverScroller(context);
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            float x, y;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Setting doScale makes cheack ignore drags and fling ticks while the pinch lasts.
                doScale = true;
                float scale = detector.getScaleFactor();
                x = detector.getFocusX();
                y = detector.getFocusY();
                scale(detector);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                doScale = false;
                // The current matrix scale times the last factor is checked against the range.
                // Below the minimum, the image grows back around the view centre, the same pivot
                // scale() uses. Above the maximum, it shrinks around the pinch focus. Otherwise
                // only the edges are corrected.
                float s = getScale();
                float scaleF = detector.getScaleFactor();
                if (s * scaleF < minScale) {
                    scaleAnimation(minScale, getWidth() * 1.0f / 2, getHeight() * 1.0f / 2);
                } else if (s * scaleF > maxScale) {
                    scaleAnimation(maxScale, detector.getFocusX(), detector.getFocusY());
                } else {
                    checkBorder();
                }
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as previous minus current position, so negating
                // it gives the image's move.
                cheack(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The scroller works on the image's top-left corner, starting at Px and Py and
                // bounded to the positions where the image still covers the frame.
                mCurrentX = Math.round(Px);
                mCurrentY = Math.round(Py);

                int startX = mCurrentX;
                int startY = mCurrentY;
                int velX = Math.round(velocityX);
                int velY = Math.round(velocityY);
                // Bounds keep the image covering the view horizontally and the frame vertically.
                // Example: a 1440 px image in a 1080 px view may move x from −360 to 0.
                int minX = Math.round(getWidth() - ViewWith);
                int maxX = 0;
                int minY = Math.round(ViewCorner[2][1] - ViewHeight);
                int maxY = Math.round(ViewCorner[0][1]);
                // A fling starts only when both ranges are non-empty.
                if (minX <= maxX && minY <= maxY) {
                    scroller.fling(startX, startY, velX, velY, minX, maxX, minY, maxY);

                }
                // Ending any earlier tick animation first keeps two listeners from feeding the
                // same scroller.
                if (translationAnimation != null && translationAnimation.isStarted()) {
                    translationAnimation.end();
                }
                // The animated value is unused: it only supplies 500 ms of frame callbacks that
                // poll the scroller, so ticks stop then even if the fling has further to go.
                translationAnimation = ObjectAnimator.ofFloat(0f, 1f);
                translationAnimation.setDuration(500);
                translationAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //判断滚动是否完成
                        if (scroller.computeScrollOffset()) {
                            int tempX = scroller.getCurrX();
                            int dx = tempX - mCurrentX;
                            mCurrentX = tempX;
                            int tempY = scroller.getCurrY();
                            int dy = tempY - mCurrentY;
                            mCurrentY = tempY;
                            // A tick is applied when either axis moved.
                            if (dx != 0 || dy != 0) {
                                cheack(dx, dy);
                            }

                        }
                    }
                });
                translationAnimation.start();
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }


            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        });
    }

    public PhotoCutView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    /**
     * Scales around the view centre, not the pinch focus, and updates the mirrored size and corner
     * so that the centre point stays put. Both branches reduce to Px = centre − dx·nr. Example: Px
     * −180, centre 540 and nr 1.5 give −540.
     */
    public void scale(ScaleGestureDetector mScaleGestureDetector) {
        float s = getScale();
        float nr = mScaleGestureDetector.getScaleFactor();
        matrix.postScale(nr, nr, getWidth() * 1.0f / 2, getHeight() * 1.0f / 2);// 缩放
        VSacle *= nr;
        ViewWith *= nr;
        ViewHeight *= nr;
        float dx = getWidth() * 1.0f / 2 - Px;
        float dy = getHeight() * 1.0f / 2 - Py;
        if (nr > 1) {
            Px = Px - dx * (nr - 1);
            Py = Py - dy * (nr - 1);
        } else {
            Px = Px + dx * (1 - nr);
            Py = Py + dy * (1 - nr);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();

        // The frame runs from height/6 to 5·height/6 over the full width. Example: a height of
        // 1200 gives 200 to 1000.
        ViewCorner = new float[4][];

        ViewCorner[0] = new float[]{0, height / 6.0f};
        ViewCorner[1] = new float[]{width, height / 6.0f};
        ViewCorner[2] = new float[]{0, height * (5 / 6.0f)};
        ViewCorner[3] = new float[]{width, height * (5 / 6.0f)};
        // Each layout makes the next draw refit the image, dropping any pan or zoom.
        first = true;
        VSacle = 1;
        matrix.reset();
    }


    /**
     * Scaling here is always uniform, so the X scale entry stands for the whole zoom.
     */
    private float getScale() {
        float[] value = new float[9];
        matrix.getValues(value);
        return value[Matrix.MSCALE_X];
    }

    /**
     * Animates the matrix scale from its current value to the target around (x, y). Each tick
     * multiplies by animated/current, so the steps chain to the target. If an animation is already
     * running, the call returns with doScale still set, and the running animation's end listener
     * clears it.
     */
    private void scaleAnimation(final float scale, final float x, final float y) {
        doScale = true;
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ObjectAnimator.ofFloat(getScale(), scale);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float s = (float) animation.getAnimatedValue() / getScale();  // 动画运动过程中的比例
                matrix.postScale(s, s, x, y);
                VSacle = getScale();
                ViewWith *= s;
                ViewHeight *= s;
                float dx = x - Px;
                float dy = y - Py;
                // Both branches compute x − dx·s, which keeps the pivot fixed as scale() does.
                if (scale == minScale) {
                    Px = Px - dx * (s - 1);
                    Py = Py - dy * (s - 1);
                } else {
                    Px = Px + dx * (1 - s);
                    Py = Py + dy * (1 - s);
                }
                invalidate();
            }
        });
        mAnimator.start();
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the last tick, so an edge left inside the frame is pulled back before
                // moves are allowed again.
                checkBorder();
                doScale = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Only computes correcting offsets; the move happens in the next onDraw. Example: Px 20 gives
     * offsetX −20. If the image is narrower than the view, both horizontal tests hold and the
     * second wins, aligning the right edge.
     */
    public void checkBorder() {

        if (Px > 0) {
            offsetX = -Px;
        }
        if (Px + ViewWith < getWidth()) {
            offsetX = getWidth() - Px - ViewWith;
        }
        if (Py > ViewCorner[0][1]) {
            offsetY = -(Py - ViewCorner[0][1]);
        }

        if (Py + ViewHeight < ViewCorner[2][1]) {
            offsetY = ViewCorner[2][1] - (Py + ViewHeight);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(255, 0, 0, 0));
        if (mbitmap == null) {
            return;
        }

        // Fits the image on the first draw. Example: view 1080×1200, frame 200..1000, bitmap
        // 540×300. The scale is max(2, 800/300≈2.67) ≈ 2.67, so the image becomes 1440×800, with
        // maxScale ≈ 8, Px −180 and Py 200.
        if (first) {
            ViewWith = mbitmap.getWidth();
            ViewHeight = mbitmap.getHeight();
            VSacle = 1;
            minScale = Math.max(getWidth() / (ViewWith), (ViewCorner[2][1] - ViewCorner[0][1]) / (ViewHeight));
            VSacle = minScale;
            // These guards raise the scale if an axis is still uncovered after the maximum above.
            if (getWidth() / (VSacle * ViewWith) > 1) {
                float s = getWidth() / (VSacle * ViewWith);
                VSacle *= s;
                minScale = VSacle;

            }
            if ((ViewCorner[2][1] - ViewCorner[0][1]) / (VSacle * ViewHeight) > 1) {
                float s = (ViewCorner[2][1] - ViewCorner[0][1]) / (ViewHeight * VSacle);
                VSacle *= s;
                minScale = VSacle;

            }
            ViewWith *= VSacle;
            ViewHeight *= VSacle;
            maxScale = VSacle * 3;
            Px = (getWidth() * 1.0f - ViewWith) / 2;
            Py = (getHeight() * 1.0f - ViewHeight) / 2;

            // Scaling about the origin before translating places the bitmap's top-left corner at
            // (Px, Py).
            matrix.postScale(VSacle, VSacle, 0, 0);
            matrix.postTranslate(Px, Py);
            first = false;
        } else {
            // Applies the offset left by cheack or checkBorder once and then clears it, so a
            // redraw without new input does not move the image.
            matrix.postTranslate(offsetX, offsetY);
            Px += offsetX;
            Py += offsetY;
            offsetX = 0;
            offsetY = 0;
        }

        canvas.drawBitmap(mbitmap, matrix, null);

        Paint paint = new Paint();
        Paint crop_paint = new Paint();
        int width = canvas.getWidth();
        float height = canvas.getHeight();
        int flag = Canvas.ALL_SAVE_FLAG;
        //新建图层
        int sc = canvas.saveLayer(0, 0, (float) width, height, null, flag);
        //图层颜色
        paint.setColor(Color.argb(100, 0, 0, 0));
        //绘制图层
        canvas.drawRect(0, 0, width, height, paint);
        //取出黑色
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // CLEAR erases the dimming inside the frame within the layer. After the restore, the frame
        // shows the image undimmed and the area outside it stays darkened.
        paint.setXfermode(xfermode);
        //画出透明区域
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(ViewCorner[0][0], ViewCorner[0][1], ViewCorner[3][0], ViewCorner[3][1], paint);
        paint.setXfermode(null);

        canvas.restoreToCount(sc);
        //画边框
        crop_paint.setStyle(Paint.Style.STROKE);
        crop_paint.setColor(Color.WHITE);
        crop_paint.setStrokeWidth(1);
        canvas.drawRect(ViewCorner[0][0], ViewCorner[0][1], ViewCorner[3][0], ViewCorner[3][1], crop_paint);

    }

    /**
     * A fresh matrix starts the new bitmap untransformed, and first makes the next draw fit it to
     * the frame.
     */
    public void setBitemap(Bitmap bitemap) {
        mbitmap = bitemap;
        matrix = new Matrix();
        first = true;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors are called on every event before the results are combined, so neither
        // misses part of a gesture.
        boolean moveEvent = gestureDetector.onTouchEvent(event);
        boolean scaleEvent = mScaleGestureDetector.onTouchEvent(event);
        return moveEvent | scaleEvent;
    }

    /**
     * Renders the whole view, including overlay and border, offscreen and copies the frame
     * interior. Example: a 1080-wide view with a frame of 200..1000 gives a 1078×798 bitmap taken
     * from (1, 201).
     */
    public Bitmap getCutBitmap() {
        final int width = getWidth();
        final int height = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Calling layout at the current position runs onLayout only if a layout is pending, which
        // rebuilds ViewCorner for this width and height.
        layout(getLeft(), getTop(), getRight(), getBottom());
        draw(canvas);
        //截取裁剪框内（不含边框）的区域
        final int w2 = (int) ViewCorner[2][1] - (int) ViewCorner[0][1];
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, (int) ViewCorner[0][0] + RECT_BORDER_WITH, (int) ViewCorner[0][1] + RECT_BORDER_WITH,
            width - 2 * RECT_BORDER_WITH, w2 - 2 * RECT_BORDER_WITH);
        return bitmap2;
    }

    public Bitmap getBitmap() {
        return mbitmap;
    }

    /**
     * Keeps each axis of a move only where the image stays covering. If the horizontal step would
     * uncover a side but the vertical one stays inside, only dy is kept; the reverse keeps only
     * dx; both covering keeps both; otherwise the move is dropped. Comparisons are strict, so an
     * edge landing exactly on a bound matches no branch.
     */
    public void cheack(float dx, float dy) {
        if (doScale) {
            return;
        }
        if (mbitmap == null) {
            return;
        }
        float ppx = Px + dx;
        float ppy = Py + dy;
        if ((ppx > 0 || ppx + ViewWith < getWidth()) && ppy < ViewCorner[0][1] && ppy + ViewHeight > ViewCorner[2][1]) {
            offsetX = 0;
            offsetY = dy;
            invalidate();
        } else if (ppx < 0 && ppx + ViewWith > getWidth() && (ppy > ViewCorner[0][1] || ppy + ViewHeight < ViewCorner[2][1])) {
            offsetX = dx;
            offsetY = 0;
            invalidate();
        } else if (ppx < 0 && ppx + ViewWith > getWidth() && ppy < ViewCorner[0][1] && ppy + ViewHeight > ViewCorner[2][1]) {
            offsetX = dx;
            offsetY = dy;
            invalidate();
        }
    }

}
