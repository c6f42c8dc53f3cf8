/*
 * An image span that draws a text label on top of its image and reports clicks to a medal listener
 * together with a key-value map. Callers attach data with putData and a listener with
 * setMedalClickListener, then call setupView to set the label, text size and left inset. getSize
 * stores the span's width, and draw uses that stored width to place the label. When no label is
 * set, only the image is drawn.
 */
package com.torrino.halo.ui.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.game.MedalSpanClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class LevelSpan extends ClickableImageSpan {

    /**
     * Holds the values passed to the listener on click; putData with an existing key replaces the
     * old value.
     */
    private Map<String, Object> data = new HashMap<>();
    private MedalSpanClickListener medalClickListener;

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public void setMedalClickListener(MedalSpanClickListener medalClickListener) {
        this.medalClickListener = medalClickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs only when the fast-click interceptor allows it, but the click is
        // tracked either way.
        if (medalClickListener != null && FastClickInterceptor.getInstance().isCanClicked(2383)) {
            medalClickListener.onMedalClick(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public LevelSpan(Context context, int resourceId) {
        super(context, resourceId);
        init();
    }

    public LevelSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
        init();
    }

    public LevelSpan(Context context, Bitmap b) {
        super(context, b);
        init();
    }

    public LevelSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
        init();
    }

    public LevelSpan(Context context, Uri uri) {
        super(context, uri);
        init();
    }

    public LevelSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
        init();
    }


    public LevelSpan(Drawable b) {
        super(b);
        init();
    }

    public LevelSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
        init();
    }

    public LevelSpan(Drawable b, String source) {
        super(b, source);
        init();
    }

    public LevelSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
        init();
    }

    private float textWidth;
    private String content;
    /**
     * Paint for the label; init sets white, anti-aliased, right-aligned text at size 20, and
     * setupView replaces the size.
     */
    private Paint mPaint = new Paint();
    /**
     * Horizontal space, in pixels, at the left of the image that the label is centred away from.
     */
    private int leftPadding = 36;

    private int size;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Stores the width so draw can position the label; draw uses whatever width the latest
        // call returned.
        this.size = super.getSize(paint, text, start, end, fm);
        return size;
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(20);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Must be called before drawing for a label to appear; the width is worked out here once, not
     * on each draw.
     */
    public void setupView(String content, int textSize, int leftPadding) {
        mPaint.setTextSize(textSize);

        this.content = content;
        this.leftPadding = leftPadding;
        textWidth = computeTextWidth();
    }

    private float computeTextWidth() {
        float tWidth = 0;
        if (content != null && content.length() > 0) {
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(mPaint.getTextSize());
            paint.getTextBounds(content, 0, content.length(), rect);
            // The measured bounds plus 8 pixels of slack; a null or empty label gives a width of
            // 0.
            tWidth = rect.width() + 8.0F;
        }
        return tWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        if (content != null && content.length() > 0) {
            // Centres the label between leftPadding and the right edge. For example, size 100,
            // leftPadding 36 and textWidth 28 give an offset of 18, so with right alignment the
            // text ends at x + 82 and starts near x + 54, centred on x + 68.
            float xOffset = (float) (size - leftPadding - textWidth) / 2;
            // The baseline is raised 6 pixels above the line's baseline.
            canvas.drawText(content, x + size - xOffset, y - 6 , mPaint);
        }
    }
}
