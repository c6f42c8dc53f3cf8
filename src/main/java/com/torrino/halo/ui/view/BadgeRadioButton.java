/*
 * Radio button that draws a red dot near its top-right corner whenever its stored count is
 * positive. The dot's radius is 2 dp, and its position can be moved with top and right margins.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class BadgeRadioButton extends AppCompatRadioButton {
    private int count;
    //气泡半径大小
    private int radius = 5;
    /**
     * Anti-aliased red fill shared by all dot draws.
     */
    private Paint paint;

    /**
     * Offsets of the dot from the top and right edges. Changing them does not redraw.
     */
    private int marginTop = 0;
    private int marginRight = 0;


    public BadgeRadioButton(Context context) {
        super(context);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Overwrites the initial value of 5 with 2 dp, computed from the application context
        // instead of the view's context.
        radius = DisplayUtils.dp2px(HaloApplication.getInstance(), 2);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setCount(int count) {
        this.count = count;
        // postInvalidate lets the count be updated from any thread.
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only whether the count is positive matters; the number is not drawn.
        if (count > 0) {
            int width = this.getMeasuredWidth();
            // For example, width 120, radius 6, marginRight 10 and marginTop 3 put the center at
            // (104, 9).
            canvas.drawCircle(width - radius - marginRight, radius + marginTop, radius, paint);
        }
    }


}
