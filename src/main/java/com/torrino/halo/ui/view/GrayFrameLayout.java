/*
 * Renders its whole content in grayscale. Drawing goes through an offscreen layer whose paint
 * carries a zero-saturation color matrix.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 设置灰度的布局
 */
public class GrayFrameLayout extends FrameLayout{

    private Paint mPaint;
    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        //颜色矩阵
        ColorMatrix colorMatrix = new ColorMatrix();
        //设置饱和度为0  黑白色
        colorMatrix.setSaturation(0);
        // The filter takes effect when the saved layer is composited back on restore.
        mPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn into the filtered layer, so they turn gray too.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // Also covers the background and foreground drawn by draw itself.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }
}
