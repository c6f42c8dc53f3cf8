/*
 * Text view that draws a red dot at its right edge, at the top or centered vertically. The dot is
 * drawn only when the badge flag is on and the text is not empty.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.easytools.tools.DisplayUtils;

public class BadgeTextView extends AppCompatTextView {
    private Paint paint;
    /**
     * Dot radius in pixels, 2 dp.
     */
    private int size;
    //是否是中心点
    private boolean isCenterPoint = false;
    //是否显示小红点
    private boolean showBadge = false;

    public BadgeTextView(Context context) {
        super(context);
        init(context);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        size = DisplayUtils.dp2px(context, 2);//此处为气泡半径大小
    }


    /**
     * Leaves isCenterPoint as it was, so the last position chosen is kept.
     */
    public void setBadgeCount(int count) {
        showBadge = count > 0;
        invalidate();
    }

    /**
     * Sets the position and visibility together, then redraws.
     */
    public void setBadgeCount(int count, boolean isCenterPoint) {
        this.isCenterPoint = isCenterPoint;
        showBadge = count > 0;
        invalidate();
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty text hides the dot even when showBadge is true, and the dot reappears once text
        // is set.
        if (getText()!=null && getText().length()>0 && showBadge) {
            int width = getMeasuredWidth();
            // Nothing is drawn before layout gives the view a width.
            if (width > 0) {
                if (isCenterPoint) {
                    int height = getHeight();
                    // Width comes from the measured size, but height comes from the laid-out size.
                    // For example, width 80, height 40 and size 6 give the center (74, 20).
                    canvas.drawCircle(width - size, height / 2, size, paint);
                } else {
                    // Touches the top and right edges, since the center sits exactly one radius
                    // from each.
                    canvas.drawCircle(width - size, size, size, paint);
                }
            }
        }
    }
}
