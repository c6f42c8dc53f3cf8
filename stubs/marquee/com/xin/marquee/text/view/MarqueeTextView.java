// Stand-in for the marquee text view library: a one-line text that scrolls sideways from start() until stop().
package com.xin.marquee.text.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setMarqueeRepeatLimit(-1);
    }

    public void start() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stop() {
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
