/*
 * Lets any View sit inside text as a single replacement span. getSize measures and lays out the
 * view, returns its width, and stretches the line metrics to the view's height. draw then paints
 * the view at the given horizontal offset, centred on the midpoint between the text's ascent and
 * descent.
 */
package com.torrino.halo.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

/**
 * Span that measures and draws a View inline, vertically centred on the text line.
 */
public class ViewSpan extends ReplacementSpan {
    protected View view;

    public ViewSpan(View view) {
        this.view = view;
        // The view gets wrap-content parameters because it has no parent to supply them.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // Laying out at 0,0 makes getRight equal to the measured width, which is the span width
        // returned below.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        if (fm != null) {
            int h = view.getMeasuredHeight();
            // Splits the height evenly around the baseline; for h = 41, integer division gives an
            // ascent of -20 and a descent of 20.
            fm.ascent = fm.top = -h / 2;
            fm.descent = fm.bottom = h / 2;
        }

        return view.getRight();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // centreY is the midpoint of the paint's ascent and descent around baseline y. With y at
        // 100, ascent -30 and descent 10, centreY is 90, and a 40px-tall view is moved down to 70.
        int centreY = (fm.descent + y + y + fm.ascent) / 2;
        int transY = centreY - view.getMeasuredHeight() / 2;
        canvas.save();
        canvas.translate(x, transY);
        view.draw(canvas);
        canvas.restore();
    }
}
