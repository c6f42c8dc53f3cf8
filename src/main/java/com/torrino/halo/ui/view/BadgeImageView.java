/*
 * Image view that draws a small red dot near its top-right corner when the badge count is
 * positive. The dot's radius and its inset from the corner can be changed.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.easytools.tools.DisplayUtils;

public class BadgeImageView extends AppCompatImageView {

    private Paint paint;
    /**
     * Dot radius in pixels, 2 dp by default.
     */
    private int size;
    /**
     * Inset of the dot from the top and right edges, 0 by default.
     */
    private int padding;
    private boolean showBadge = false;

    public BadgeImageView(Context context) {
        super(context);
        init(context);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * One-argument overload that only moves the badge. It is separate from View.setPadding, does
     * not change the image's own padding, and does not redraw.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Does not redraw, so the new radius shows on the next draw.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setBadgeCount(int count) {
        // Only whether the count is positive matters; the number itself is not drawn.
        showBadge = count > 0;
        invalidate();
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBadge) {
            int width = getMeasuredWidth();
            // Before layout the width is 0, and no dot is drawn.
            if (width > 0) {
                // For example, width 100, size 6 and padding 4 put the center at (90, 10), so the
                // dot sits 4 px inside the top and right edges.
                canvas.drawCircle(width - size - padding, size + padding, size, paint);
            }
        }
    }
}
