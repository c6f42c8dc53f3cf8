/*
 * setLetter replaces the letter array, resets the pick and requests a new layout, because the
 * measured height depends on how many letters there are. onTouchEvent maps the finger's y through
 * letterIndexAt into choose. onDraw reads choose to colour the picked letter. Both drawing and
 * touch divide the view's actual height into equal slots, so they agree even when the view is
 * stretched or squeezed beyond its measured size.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Column of index letters beside a list. Touching or sliding over it picks the letter under the
 * finger (clamped to the first and last letter) and tells the listener each time the picked
 * letter changes; the picked letter is highlighted until the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    /**
     * Never null, because setLetter swaps a null array for an empty one; touch and drawing both
     * check for empty.
     */
    private String[] letters = new String[0];
    /**
     * Index of the picked letter, or -1 for none.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 18 dp per letter, used only in measuring; drawing and touch use the real height instead.
     */
    private final float letterHeight;
    private OnLetterChangedListener listener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        letterHeight = 18 * density;
        // The text size uses scaledDensity, so it follows the user's font scale, unlike the slot
        // height.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setLetter(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        // Clearing the pick keeps an old index from pointing past the end of a shorter new array.
        choose = -1;
        requestLayout();
        invalidate();
    }

    /** Index of the letter at height y of the view, clamped to the letters there are. */
    int letterIndexAt(float y) {
        // Scales y to a letter index: with 10 letters in 500 px, y = 260 gives 5.2, which becomes
        // 5. The clamp covers drags beyond the bottom and far above the top.
        int index = (int) (y / getHeight() * letters.length);
        return Math.max(0, Math.min(letters.length - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes the touch on, and it also avoids dividing by a zero height.
        if (letters.length == 0 || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterIndexAt(event.getY());
                // The listener is called only when the index changes, so sliding within one slot
                // gives a single callback.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChanged(letters[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight without telling the listener.
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is one and a half slots; the height is one slot per letter, e.g. 26 letters at
        // density 2 gives 936 px plus padding.
        int width = (int) (letterHeight * 1.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (letterHeight * letters.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        // The slot comes from the real height so that drawing matches letterIndexAt.
        float slot = getHeight() / (float) letters.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The ascent is negative and the descent positive, so shifting by minus their mean centres
        // each glyph on its slot's middle.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? 0xFF7857F6 : 0xFF666666);
            canvas.drawText(letters[i], getWidth() / 2f, slot * i + slot / 2 + baselineShift, paint);
        }
    }
}
