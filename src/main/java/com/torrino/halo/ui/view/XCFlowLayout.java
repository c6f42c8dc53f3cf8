package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps onto a new line when a row is full. With
 * {@link #setAvg(int)} above 0, each row holds that many children of equal width.
 */
public class XCFlowLayout extends ViewGroup {

    private int avg = 0;

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Columns per row of equal width; 0 keeps each child's own width. */
    public void setAvg(int avg) {
        this.avg = avg;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (avg > 0 && maxWidth != Integer.MAX_VALUE) {
                int cellWidth = maxWidth / avg - lp.leftMargin - lp.rightMargin;
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(cellWidth, 0), MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            boolean wrap = avg > 0 ? column == avg : lineWidth + w > maxWidth && lineWidth > 0;
            if (wrap) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                column = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            column++;
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) measuredWidth = Math.min(measuredWidth, widthSize);
        setMeasuredDimension(measuredWidth,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            boolean wrap = avg > 0 ? column == avg : x - getPaddingLeft() + w > maxWidth && x > getPaddingLeft();
            if (wrap) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
                column = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
            column++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
