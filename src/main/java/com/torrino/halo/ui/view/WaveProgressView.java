/*
 * Both ratio fields are written through setters that redraw, which is how WaveProgressHelper's
 * animators move the picture. onDraw paints a faint full circle and clips to that circle. It then
 * fills a path from the bottom edge up to a sine line and back down, so only the part inside the
 * circle shows as water. The two paths are reused fields that are reset on every frame.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge filled with water up to a level (0 empty, 1 full), whose surface is a sine wave
 * that moves sideways with the shift ratio. WaveProgressHelper animates both.
 */
public class WaveProgressView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private float waterLevelRatio;
    private float waveShiftRatio;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The background circle uses the wave colour with a low alpha.
        circlePaint.setColor(Color.parseColor("#33FF6F91"));
        wavePaint.setColor(Color.parseColor("#FF6F91"));
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A zero-size view skips drawing, which also avoids dividing by a zero width in the angle.
        if (width == 0 || height == 0) {
            return;
        }
        // The circle fits the shorter side and is centred; 300×200 gives a radius of 100.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint);
        clipPath.reset();
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        // The save comes before the clip, so restore removes the clip for anything drawn later.
        canvas.save();
        canvas.clipPath(clipPath);
        // One wave length per width, 1/20 of the height high, shifted by the shift ratio.
        float level = height * (1 - waterLevelRatio);
        float amplitude = height / 20f;
        wavePath.reset();
        // The path starts at the bottom-left, traces the wave and closes at the bottom-right, so
        // the fill covers everything below the surface.
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            // The wave is sampled once per pixel, and the shift adds whole wavelengths of phase.
            // At x = width/4 with shift 0 the sine is 1, so y is level + amplitude, below the mean
            // line, because screen y grows downward.
            double angle = 2 * Math.PI * ((double) x / width + waveShiftRatio);
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
