/*
 * Draws its text twice at the left edge on one baseline. The first pass is bold and stroked 4px in
 * bgColor; the second is plain in fontColor. The second pass covers the inside of the letters,
 * leaving a coloured outline around them.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView2 extends AppCompatTextView {
    private TextPaint mPaint;
    private int bgColor = 0xff7857f6;
    private int fontColor = 0xffffffff;

    public StrokeTextView2(Context context) {
        this(context, null);
    }

    public StrokeTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is the TextView's own paint, so the style changes made in onDraw stay on it between
        // draws.
        mPaint = getPaint();
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int offset = 12;
        // The baseline sits 12px below mid-height whatever the text size. super.onDraw is not
        // called, so gravity, padding and the TextView text colour have no effect.
        int baseLineY = getHeight() / 2 + offset;

        //设置描边的颜色
        mPaint.setColor(bgColor);
        //设置描边的宽度
        mPaint.setStrokeWidth(4);
        //设置描边样式
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setFakeBoldText(true);

        canvas.drawText(getText().toString(), 0, baseLineY, mPaint);

        //恢复画笔默认填充字体的颜色
        mPaint.setColor(fontColor);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setFakeBoldText(false);
        canvas.drawText(getText().toString(), 0, baseLineY, mPaint);
    }

    /**
     * Neither setter invalidates; the new colour is used from the next draw.
     */
    public void setBgColor(int color) {
        this.bgColor = color;
    }

    public void setFontColor(int color) {
        this.fontColor = color;
    }

}
