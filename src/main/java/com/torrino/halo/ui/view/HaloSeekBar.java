/*
 * Seek bar that draws evenly spaced tick marks behind its track and thumb, with the maximum
 * progress set to the tick count so each progress step lines up with a tick. The count and tick
 * colour come from styled attributes or setters. Ticks covered by the thumb are skipped unless
 * isShowTopOfThumb is set.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class HaloSeekBar extends AppCompatSeekBar {
    private int mRulerCount = 5;
    private int mRulerWidth = 2;
    private int mRulerHeight = 4;
    private int mRulerColor = 0xffacacae;
    private Paint mRulerPaint;
    private boolean isShowTopOfThumb = false;

    public HaloSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public HaloSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HaloSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HaloSeekBar);
        // Attributes are read by index into the HaloSeekBar styleable, so these indices must
        // follow the styleable's attribute order; missing attributes keep the field defaults.
        mRulerCount = array.getInt(1, mRulerCount);
        mRulerColor = array.getColor(0, mRulerColor);
        array.recycle();

        mRulerPaint = new Paint();
        mRulerPaint.setColor(mRulerColor);
        mRulerPaint.setAntiAlias(true);
        setSplitTrack(false);

        mRulerHeight = DisplayUtils.dp2px(context, 4);
        // mRulerHeight is half of a tick's drawn height; for example, 4dp at density 2 gives 8px,
        // so ticks are 16px tall and 4px wide.
        mRulerWidth = mRulerHeight / 2;

        setMax(mRulerCount);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || mRulerCount <= 0) {
            return;
        }

        int progressWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: a width of 300 with padding 10 on each side gives 280 of track, and with 5
        // ticks averageWidth is 56. Ticks then start at x = 10, 66, 122, 178, 234, 290 and, for i
        // = 6, at 346. Integer division drops any remainder.
        int averageWidth = progressWidth / mRulerCount;
        int startY = getHeight() / 2 - mRulerHeight;
        int endY = getHeight() / 2 + mRulerHeight;
        Rect thumbRect = null;
        if (getThumb() != null) {
            thumbRect = getThumb().getBounds();
        }
        for (int i = 0; i <= mRulerCount + 1; i++) {
            int startX = i * averageWidth + getPaddingLeft();
            int endX = startX + mRulerWidth;

            // Left padding is subtracted so tick positions are compared in the thumb bounds'
            // coordinates; a tick is skipped only when it lies fully between the thumb's left and
            // right edges.
            if (isShowTopOfThumb || thumbRect == null ||
                    startX - getPaddingLeft() <= thumbRect.left || endX - getPaddingLeft() >= thumbRect.right) {
                canvas.drawRect(startX, startY, endX, endY, mRulerPaint);
            }
        }
        // Drawn last so the track and thumb paint over the ticks.
        super.onDraw(canvas);
    }

    /**
     * Also resets the maximum so progress steps keep matching the new tick count.
     */
    public void setRulerCount(int rulerCount) {
        this.mRulerCount = rulerCount;
        setMax(rulerCount);
        requestLayout();
    }

    public void setRulerWidth(int rulerWidth) {
        this.mRulerWidth = rulerWidth;
        requestLayout();
    }

    public void setRulerColor(int rulerColor) {
        mRulerColor = rulerColor;
        if (mRulerPaint != null) {
            mRulerPaint.setColor(rulerColor);
            requestLayout();
        }
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        isShowTopOfThumb = showTopOfThumb;
        requestLayout();
    }
}
