/*
 * Draws the image clipped to a circle centred in the padded area, with a radius of half the
 * shorter padded side.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside the largest circle that fits its padded area, for avatars.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // One path is reused on every draw, so it is reset before the new circle is added.
        clip.reset();
        // For example, a 100×80 view with 10 px padding gives an 80×60 area, a centre at (50, 40)
        // and a radius of 30.
        clip.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Save and restore limit the clip to the image drawing, so it does not carry over to later
        // drawing on this canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
