/*
 * Places children left to right and wraps to a new row when the next child plus right padding
 * would pass the width. It can stop after a row limit or a child count. onMeasure measures
 * children, counts wraps into countVertical and sets stopMeasureIndex to the first child not
 * placed. onLayout repeats the same wrap arithmetic with the measured sizes and, when restricted,
 * stops at that index, so both passes must stay in step. The generateLayoutParams overrides give
 * children MarginLayoutParams, which both passes cast to.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    /**
     * 是否限制行数,默认为false
     */
    private boolean restrain = false;
    /**
     * 限制的行数
     */
    private int maxVerticalCount;
    /**
     * 截止测量的子view的下标
     *
     */
    private int stopMeasureIndex ;
    /**
     * 最大的子view 个数，超过后不再测量
     *
     */
    private int maxChildViewCount ;
    /**
     * 实际计数出来竖直方向有多少行
     *
     */
    private int countVertical;


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under EXACTLY this is the spec size; in the other modes resolveSize returns the
        // requested 0.
        int widthSize = resolveSize(0, widthMeasureSpec);
        int heightSize = 0;
        countVertical =0;
        // Unrestricted, both values become the child count so every child is handled. Restricted
        // with maxChildViewCount never set (0), the loop stops at i = 0 and no child is measured.
        stopMeasureIndex = maxChildViewCount;
        if(!restrain){
            //不限制行数
            stopMeasureIndex=maxChildViewCount=getChildCount();
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int lineWidth = paddingLeft;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if(i >=maxChildViewCount){
                //大于最大子View数量不再处理
                stopMeasureIndex=i;
                break;
            }
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE){
                continue;
            }
            LayoutParams childLp = child.getLayoutParams();
            // This cast needs MarginLayoutParams, which the generateLayoutParams overrides supply.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Child specs subtract padding but not margins; margins are added to the sizes only
            // after measuring.
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight,
                    childLp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom,
                    childLp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: width 500, padding 10 each side, lineWidth 310, child 200: 310 + 200 + 10 =
            // 520 > 500, so a new row starts.
            if (lineWidth + childWidth + paddingRight > widthSize) {
                countVertical++;
                // countVertical counts wraps. With maxVerticalCount 2, the first wrap (count 1)
                // continues and the second (count 2) stops at that child, leaving two rows, and
                // countVertical then equals the limit.
                if(restrain && countVertical >=maxVerticalCount){
                    //竖直方向行数超出，不再处理后面的内容
                    stopMeasureIndex=i;
                    break;
                }
                lineWidth = paddingLeft;
                // The finished row's height is added only on wrap; the last row is added after the
                // loop.
                heightSize += lineHeight;
                lineHeight = childHeight;

            }
            //找到最高的那个
            lineHeight = Math.max(childHeight, lineHeight);
            lineWidth += childWidth;
        }

        //加上顶部和底部的padding值
        heightSize+=paddingTop+lineHeight+paddingBottom;
        // The height is resolved against the parent's spec; width is the value from above.
        setMeasuredDimension(widthSize, resolveSize(heightSize, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r-l;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();

        int lineWidth = paddingLeft;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only the restricted case stops early; unrestricted, stopMeasureIndex equals the
            // child count anyway.
            if(restrain && i == stopMeasureIndex){
                break;
            }
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE){
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as onMeasure, but against the actual width r - l.
            if (lineWidth + childWidth + paddingRight > width) {
                //换行
                lineWidth = paddingLeft;
                // paddingTop is reused as the running top of the current row.
                paddingTop += lineHeight;
                lineHeight = childHeight;
            }
            lineHeight = Math.max(childHeight, lineHeight);
            // The child is placed inside its margins, while lineWidth advances by the full
            // margin-inclusive width.
            int left = lineWidth + lp.leftMargin;
            int top = paddingTop + lp.topMargin;
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            //lineWidth 累积
            lineWidth += childWidth;
            //布局child
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // With MATCH_PARENT width, such a child is measured to the full inner width and so fills a
        // row on its own.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * None of these setters request layout; changes show up at the next measure pass.
     */
    public void setMaxVerticalCount(int maxVerticalCount) {
        this.maxVerticalCount = maxVerticalCount;
    }

    public void setRestrain(boolean restrain) {
        this.restrain = restrain;
    }

    public void setMaxChildViewCount(int maxChildViewCount){
        this.maxChildViewCount = maxChildViewCount ;
        // onMeasure overwrites stopMeasureIndex again, so this only matters before the next
        // measure.
        this.stopMeasureIndex = maxChildViewCount ;
    }
    /**
     * Value from the most recent onMeasure.
     */
    public int getCountVertical(){
        return countVertical;
    }

    public boolean isRestrain() {
        return restrain;
    }
}
