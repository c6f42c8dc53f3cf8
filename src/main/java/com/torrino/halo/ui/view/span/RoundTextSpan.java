package com.torrino.halo.ui.view.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Badge drawn in place of the text it covers: a rounded box of the given colour and height with
 * its own white text, centred on the line, followed by a right margin.
 */
public class RoundTextSpan extends ReplacementSpan {
    private final String text;
    private final int backgroundColor;
    private final float textSize;
    private final float height;
    private final float radius;
    private final float padding;
    private final float density;
    private float rightMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * @param colorRes   colour resource of the box
     * @param textSizeSp size of the badge text
     * @param heightDp   height of the box
     * @param radiusDp   corner radius of the box
     */
    public RoundTextSpan(Context context, int colorRes, String text, float textSizeSp, int heightDp, int radiusDp) {
        density = context.getResources().getDisplayMetrics().density;
        this.text = text == null ? "" : text;
        this.backgroundColor = ContextCompat.getColor(context, colorRes);
        this.textSize = textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
        this.height = heightDp * density;
        this.radius = radiusDp * density;
        this.padding = 4 * density;
    }

    public void setRightMarginDpValue(int dp) {
        rightMargin = dp * density;
    }

    private float boxWidth() {
        paint.setTextSize(textSize);
        return paint.measureText(text) + padding * 2;
    }

    @Override
    public int getSize(@NonNull Paint textPaint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(boxWidth() + rightMargin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint textPaint) {
        float width = boxWidth();
        float centerY = (top + bottom) / 2f;
        rect.set(x, centerY - height / 2, x + width, centerY + height / 2);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, x + padding, centerY - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
