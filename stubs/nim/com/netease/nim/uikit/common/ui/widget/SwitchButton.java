/*
 * A click flips the state through setCheck and then tells the listener, while setCheck alone only
 * redraws and tells no one. The default size is 50 by 30 dp.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): an on/off switch drawn as a track with a knob; a tap turns
 * it and tells the listener. */
public class SwitchButton extends View {

    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            setCheck(!checked);
            if (listener != null) {
                listener.OnChanged(this, checked);
            }
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setCheck(boolean check) {
        checked = check;
        invalidate();
    }

    public boolean isChoose() {
        return checked;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(checked ? 0xFF7857F6 : 0xFFD8D8D8);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
