/*
 * A text view that paints a target-like backdrop behind its own text: a filled circle, a thin
 * accent ring and three wide concentric rings. All are centered horizontally at a fixed distance
 * from the top. Sizes are fixed in dp rather than taken from the view's size, and the paint's 18sp
 * text size is used only to find the vertical center. The shapes are drawn before super.onDraw, so
 * the text stays on top.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.easytools.tools.DisplayUtils;

/**
 * 中心图像，代表dm信息
 */
public class DMInfoText extends AppCompatTextView {
    private Paint mPaint;
    private int arcRadius;
    private int arcMargin;
    private int circleColor;
    private int circlePurple;

    public DMInfoText(Context context) {
        super(context);
        initPaint(context);
    }

    public DMInfoText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public DMInfoText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Text height is twice the font's top-to-bottom extent plus leading, and cy is 190dp plus
        // half of it. With top -20, bottom 5 and leading 0, the height is 50, so cy sits 25px
        // below the 190dp mark.
        float textHeight = fm.bottom * 2 - fm.top * 2 + fm.leading;
        int offset = DisplayUtils.dp2px(getContext(), 190);
        float cx = getWidth() / 2;
        float cy = offset + textHeight / 2;

        // The 60dp accent ring lies inside the 70dp filled circle and is drawn after it, so it
        // shows on top of the fill.
        int centerRadius = DisplayUtils.dp2px(getContext(), 70);
        drawCenterCircle(canvas, cx, cy, centerRadius);
        drawPurpleArc(canvas, cx, cy);
        drawOtherArc(canvas, cx, cy);
        super.onDraw(canvas);
    }

    private void drawOtherArc(Canvas canvas, float cx, float cy) {
        // Radii grow from arcRadiusOuter to arcRadiusInner: arcRadius, then plus one and two
        // arcMargins, giving 130, 190 and 250dp.
        int arcRadiusOuter = arcRadius;
        int arcRadiusMiddle = arcRadius + arcMargin;
        int arcRadiusInner = arcRadius + arcMargin * 2;

        RectF rectOuter = new RectF(cx - arcRadiusOuter, cy - arcRadiusOuter, cx + arcRadiusOuter, cy + arcRadiusOuter);
        RectF rectMiddle = new RectF(cx - arcRadiusMiddle, cy - arcRadiusMiddle, cx + arcRadiusMiddle, cy + arcRadiusMiddle);
        RectF rectInner = new RectF(cx - arcRadiusInner, cy - arcRadiusInner, cx + arcRadiusInner, cy + arcRadiusInner);
        // Each helper resets style, color and width on the shared paint, because the previous
        // helper left it in another state.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(circleColor);
        mPaint.setStrokeWidth(DisplayUtils.sp2px(getContext(), 20));
        canvas.drawArc(rectOuter, 0, 360, false, mPaint);
        canvas.drawArc(rectMiddle, 0, 360, false, mPaint);
        canvas.drawArc(rectInner, 0, 360, false, mPaint);
    }

    private void drawPurpleArc(Canvas canvas, float cx, float cy) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(circlePurple);
        mPaint.setStrokeWidth(DisplayUtils.sp2px(getContext(), 1));
        int radius = DisplayUtils.dp2px(getContext(), 60);
        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(rect, 0, 360, false, mPaint);
    }

    private void drawCenterCircle(Canvas canvas, float cx, float cy, int radius) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    /**
     * Called from every constructor. getContext() is usable here because super has already set the
     * context.
     */
    private void initPaint(Context context) {
        arcRadius = DisplayUtils.dp2px(context, 130);
        arcMargin = DisplayUtils.dp2px(context, 60);
        circleColor = Color.parseColor("#0FFFFFFF");
        circlePurple = Color.parseColor("#7857f6");
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DisplayUtils.sp2px(getContext(), 18));
        mPaint.setTypeface(Typeface.DEFAULT);
    }
}
