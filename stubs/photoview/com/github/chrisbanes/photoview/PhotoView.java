// Stand-in for the PhotoView library: an ImageView that fits its picture, zooms with a pinch or a
// double tap (1x to 3x), pans while zoomed, reports single taps on the picture, and hands a long
// press to its long-click listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = displayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap switches straight between 1x and 3x, while PhotoView steps from 1x
                // to a medium 1.75x, then to 3x, then back to 1x.
                zoomBy(scale > 1f ? 1f / scale : MAX_SCALE / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                // Panning has no bounds here, so the picture can be dragged out of view, while
                // PhotoView keeps the picture's edges against the view's.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The parent may not intercept while the picture is zoomed, even when it is panned to an
        // edge, while PhotoView by default hands the gesture back to the parent at an edge.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom == null) return; // called by the ImageView constructor, before the fields are set
        zoom.reset();
        scale = 1f;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (base != null) fit();
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoom.postScale(target / scale, target / scale, x, y);
        scale = target;
        if (scale == 1f) zoom.reset();
        apply();
    }

    /** Centres the picture and scales it to fit the view. */
    private void fit() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        base.reset();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        setImageMatrix(m);
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect.width() > 0 && rect.height() > 0 ? rect : null;
    }
}
