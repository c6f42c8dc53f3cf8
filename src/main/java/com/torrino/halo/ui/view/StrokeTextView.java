/*
 * Outlines text by drawing a hidden TextView underneath this view's own text. The hidden view's
 * paint fills and strokes in the stroke colour. It copies this view's text during measure, and its
 * size, gravity, padding and fake bold during draw. It is measured, laid out and drawn together
 * with this view, so both renderings line up.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrino.halo.R;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Never added to a parent. It exists only to be measured, laid out and drawn by hand from this
     * view's callbacks.
     */
    private TextView borderText = null;//设置描边的控件
    private int mStrokeColor = Color.BLACK;//设置默认的描边颜色

    public StrokeTextView(Context context) {
        this(context,  null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }



    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Index 0 of the styleable array; the black default stays when the attribute is unset.
        mStrokeColor = array.getColor(0, mStrokeColor);
        array.recycle();

        borderText = new TextView(context);
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(4); //设置描边的宽度
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);//描边样式
        tp1.setStrokeCap(Paint.Cap.ROUND);
        borderText.setTextColor(mStrokeColor);
        borderText.setGravity(getGravity());
    }

    /**
     * Sets the outline colour, not the fill. The helper gets the colour, while this view's own
     * text colour is left unchanged.
     */
    @Override
    public void setTextColor(int color) {
        mStrokeColor = color;
        borderText.setTextColor(color);
        postInvalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // The text is copied before either view measures, so both measure the same string.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        borderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
        borderText.setGravity(getGravity());
        borderText.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        borderText.getPaint().setFakeBoldText(this.getPaint().isFakeBoldText());
        // The helper is drawn first so this view's text lands on top, leaving only the outer edge
        // of the stroke visible.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
