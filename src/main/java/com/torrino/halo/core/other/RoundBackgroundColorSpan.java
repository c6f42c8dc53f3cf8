/*
 * Draws the spanned text as a badge with rounded corners, its own background and text colours, and
 * a 10sp text size.
 */
package com.torrino.halo.core.other;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the measured text width plus 60px. draw fills the text width plus 40px with a
        // 15px corner radius and starts the text 20px inside the badge.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only the colour is restored at the end. The 10sp text size set below stays on the paint
        // afterwards.
        int color = paint.getColor();
        paint.setColor(bgColor);
        paint.setTextSize(DisplayUtils.sp2px(HaloApplication.getInstance(), 10));
        RectF rectF = new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1);
        canvas.drawRoundRect(rectF, 15f, 15f, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y - 4, paint);
        paint.setColor(color);
    }
}
