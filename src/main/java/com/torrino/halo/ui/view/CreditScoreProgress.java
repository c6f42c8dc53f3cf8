/*
 * Draws a score as a thick, round-capped arc over a fixed 288-degree track that starts at 126
 * degrees, colored by a sweep gradient between two fixed colors. setScore stores the score and
 * requests a redraw. onDraw scales the score against maxScore and fits the arc to the canvas,
 * inset by half the 12dp stroke so the stroke stays inside the bounds.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.easytools.tools.DisplayUtils;

/**
 * 信用分进度条
 */
public class CreditScoreProgress extends View {
    private Paint mPaint;
    private int colorStart = 0;
    private int colorEnd = 0;
    private int strokeWidth = 0;
    private int rectInset = 0;
    private int startAngle = 126;
    private int degree = 288;
    private float maxScore = 100.0f;//满分
    private float mScore = 0.0F;

    public CreditScoreProgress(Context context) {
        super(context);
        init(context);
    }

    public CreditScoreProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreditScoreProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CreditScoreProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        colorStart = Color.parseColor("#8C60FF");
        colorEnd = Color.parseColor("#7067FF");
        mPaint.setAntiAlias(true);  // 消除锯齿
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dp2px(context, 12);
        rectInset = DisplayUtils.dp2px(context, 6);
        mPaint.setStrokeWidth(strokeWidth); // 设置画笔的宽度
        mPaint.setStrokeCap(Paint.Cap.ROUND); // 把下角改成圆角
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is rebuilt on every draw from the current canvas size. It is rotated to 10
        // degrees before the arc start, so its colorStart end sits just behind the round cap at
        // 126 degrees.
        Matrix matrix = new Matrix();
        int startAngle1 = startAngle - 10;
        matrix.setRotate(startAngle1, canvas.getWidth() / 2, canvas.getHeight() / 2);
        SweepGradient sweepGradient = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight() / 2, new int[]{colorStart, colorEnd}, null);
        sweepGradient.setLocalMatrix(matrix);
        mPaint.setShader(sweepGradient);
        RectF oval = new RectF(rectInset, rectInset, canvas.getWidth() - rectInset, canvas.getHeight() - rectInset);

        // The sweep is degree times score over maxScore, so a score of 75 gives 0.75 × 288 = 216
        // degrees. The score is not clamped, so a value above maxScore sweeps past the 288-degree
        // track.
        float proportion = mScore / maxScore;
        float currentDegree = degree * proportion;
        canvas.drawArc(oval, startAngle, currentDegree, false, mPaint);
    }

    /**
     * postInvalidate lets the score be set from any thread.
     */
    public void setScore(float mScore) {
        this.mScore = mScore;
        postInvalidate();
    }
}
