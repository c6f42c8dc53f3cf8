/*
 * Draws the normal TextView text, then a straight line across the full width, 1dp thick, in a
 * colour read from XML with red as the default.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class StrikeTextView extends AppCompatTextView {
    private Paint mPaint;

    /**
     * This constructor skips init, so mPaint stays null and no line is drawn for views built in
     * code from a context alone.
     */
    public StrikeTextView(Context context) {
        super(context);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaint != null) {
            //加粗横线的y点是控件的高度的一半
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mPaint);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrikeTextView);
        // Index 0 of the StrikeTextView styleable array. Color.RED applies when the attribute is
        // absent.
        int color = typedArray.getColor(0, Color.RED);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1f));
    }
}
