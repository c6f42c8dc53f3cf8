/*
 * Records the page scroll (page index and fraction) and the tab position data as they reach the
 * parent. onDraw then rebuilds the line's rectangle from them as the parent's modes define it, and
 * paints it with a horizontal LinearGradient that spans only the line. setColors keeps an unboxed
 * copy of the colours for the shader and still passes them on, so that the parent's own drawing
 * can be used whenever there are fewer than two colours or no position data.
 */
package com.torrino.halo.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Line indicator of the app's tabs. It slides like LinePagerIndicator, but the colours given to
 * setColors run as a left-to-right gradient along the line instead of changing from page to page.
 */
public class HaloLinePagerIndicator extends LinePagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    /**
     * Starts empty, so onDraw uses the parent's drawing until the navigator provides position
     * data.
     */
    private List<PositionData> positions = new ArrayList<>();
    private int[] colors;
    private int position;
    /**
     * How far the scroll has moved from page position toward the next page, from 0 to 1.
     */
    private float offset;

    public HaloLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void setColors(Integer... colors) {
        // The parent gets the colours too, so its plain line is coloured whenever onDraw falls
        // back to it.
        super.setColors(colors);
        // LinearGradient takes an int array, so the boxed values are unpacked here.
        this.colors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            this.colors[i] = colors[i];
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        super.onPositionDataProvide(dataList);
    }

    private float left(PositionData data) {
        // MODE_EXACTLY gives a line of fixed width centred on the tab: with a centre of 100 and a
        // width of 40, the line runs from 80 to 120. WRAP_CONTENT spans the tab's content, and any
        // other mode spans the whole tab.
        if (getMode() == MODE_EXACTLY) return data.horizontalCenter() - getLineWidth() / 2;
        return getMode() == MODE_WRAP_CONTENT ? data.contentLeft : data.left;
    }

    private float right(PositionData data) {
        if (getMode() == MODE_EXACTLY) return data.horizontalCenter() + getLineWidth() / 2;
        return getMode() == MODE_WRAP_CONTENT ? data.contentRight : data.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors == null || colors.length < 2 || positions.isEmpty()) {
            // One colour or none is drawn as the plain line.
            super.onDraw(canvas);
            return;
        }
        // Both indices are clamped to the last tab, so on the last page next is the same as
        // current and the line stays where it is.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // The start and end edges each follow their own interpolator, so the line can stretch and
        // then shrink during one swipe. With current left at 0, next left at 200 and startShift at
        // 0.5, the left edge is at 100.
        float startShift = getStartInterpolator().getInterpolation(offset);
        float endShift = getEndInterpolator().getInterpolation(offset);
        line.set(left(current) + (left(next) - left(current)) * startShift, getHeight() - getLineHeight(),
                right(current) + (right(next) - right(current)) * endShift, getHeight());
        // A new gradient is made for each frame from the line's current left edge to its right
        // edge, so the whole colour range always fits the line. A null positions argument spreads
        // the colours evenly, and CLAMP holds the end colours.
        paint.setShader(new LinearGradient(line.left, 0, line.right, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(line, getRoundRadius(), getRoundRadius(), paint);
    }
}
