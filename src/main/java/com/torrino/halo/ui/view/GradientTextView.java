/*
 * Paints a horizontal two-color gradient in a rounded rectangle behind the text. setupView stores
 * the colors and a radius given in dp, and onDraw rebuilds the gradient at the current width
 * before drawing the text on top.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrino.halo.utils.AppUtils;

/**
 * 绘制渐变色的圆角矩形背景 不可设置背景色
 */
public class GradientTextView extends AppCompatTextView{

    private Paint mPaint;
    private int radius =0;
    private int startColor;
    private int endColor;

    public GradientTextView(Context context) {
        super(context);
        mPaint = new Paint();
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }

    public void setupView(int startColor, int endColor , int radius){

        // A radius of 0 or less keeps the previous radius, which starts at 0 (square corners).
        if(radius > 0 ){
            this.radius = AppUtils.dp2px(radius);
        }

        this.startColor = startColor;
        this.endColor = endColor;

    }

    //重置渐变色
    private void resetGradient(){
        // Rebuilt on every draw so the gradient always spans the current width, from startColor at
        // the left to endColor at the right.
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, startColor,
                endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The background is drawn before super.onDraw so the text is painted over it.
        resetGradient();
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mPaint);
        super.onDraw(canvas);
    }


}
