/*
 * onMeasure works out the total size, and onLayout places each visible child by repeating the same
 * line breaking. A change to how lines break in one must be made in the other. In grid mode,
 * onMeasure forces each child to one cell's width less its margins, and a line breaks after avg
 * children. In flow mode, a child starts a new line when it would pass the right edge, unless it
 * is first on its line. The layout-param overrides at the end make every child's params
 * MarginLayoutParams, which the casts in both passes rely on.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Places children left to right and wraps to a new line when the next one does not fit. With
 * setAvg(n) above 0 it becomes a grid of n equal columns instead: each child takes one column's
 * width, and image children are square. Children may carry margins.
 */
public class XCFlowLayout extends ViewGroup {

    /** Columns of the grid mode; 0 or less keeps the children's own widths. */
    private int avg;

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvg(int avg) {
        // A layout is requested only when the column count really changes.
        if (this.avg != avg) {
            this.avg = avg;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();
        // The width inside the padding; in UNSPECIFIED mode the size is not a limit.
        int available = widthSize - paddingH;
        // Without a width limit there is nothing to wrap against.
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int height = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and do not count as a column.
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            int marginV = lp.topMargin + lp.bottomMargin;
            if (avg > 0 && !unbounded) {
                // Each cell is an even share of the available width less the child's margins: 330
                // px over 3 columns with 5 px margins on each side gives 110 - 10 = 100 px.
                // Integer division can leave up to avg - 1 px unused at the right.
                int cellWidth = Math.max(0, available / avg - marginH);
                int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
                // Image children get the width spec as their height too, which makes them square;
                // other children measure their height from lp.height.
                int childHeightSpec = child instanceof ImageView
                        ? childWidthSpec
                        : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + marginV, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                // A line breaks before a child once it holds avg children. Its height is added
                // only when it is complete, and the last line's height is added after the loop.
                if (column == avg) {
                    height += lineHeight;
                    lineHeight = 0;
                    column = 0;
                }
                column++;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + marginV);
                // In grid mode the content width is the full available width, whatever the
                // children measure.
                maxLineWidth = available;
                continue;
            }
            // Children are measured against this layout's own spec, so a MATCH_PARENT child takes
            // the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = child.getMeasuredWidth() + marginH;
            int childHeight = child.getMeasuredHeight() + marginV;
            // Wrapping needs a bounded width and a line that is not empty, so an oversized child
            // sits alone on its line. For example, with 300 px available and 250 px used, an 80 px
            // child starts a new line.
            if (!unbounded && lineWidth > 0 && lineWidth + childWidth > available) {
                height += lineHeight;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is never closed inside the loop, so it is counted here.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is used as given; otherwise the width is the widest line plus padding,
        // and resolveSize caps it at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxLineWidth + paddingH;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right limit as an x position, because left below starts at the left padding.
        int available = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int column = 0;
        // The cell width is recomputed from the final width using the same split as onMeasure.
        int cellWidth = avg > 0 ? (r - l - getPaddingLeft() - getPaddingRight()) / avg : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Grid mode wraps after avg children. Flow mode wraps when the child would pass the
            // right limit, unless it is the first on its line.
            boolean wrap = avg > 0 ? column == avg : left > getPaddingLeft() && left + childWidth > available;
            if (wrap) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
                column = 0;
            }
            // The margins offset the child within its slot.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // In grid mode each child advances by a whole cell, even if the child is narrower.
            left += avg > 0 ? cellWidth : childWidth;
            column++;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only MarginLayoutParams pass, so other params are converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying MarginLayoutParams keeps their margins; other params keep only width and height,
        // with zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
