/*
 * Shows a fan medal's name as single-line white text that auto-sizes from 10sp down to 7sp in 1sp
 * steps, so long names still fit the medal background that FansMedalView sets behind it. Each
 * constructor runs the same styling in init, and setupView stores the name and level and displays
 * the name.
 */
package com.torrino.halo.ui.activity.fans.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class FansMedalTextView extends AppCompatTextView {

    private int level;
    private String name;

    public FansMedalTextView(Context context) {
        super(context);
        init();
    }

    public FansMedalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FansMedalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The text is pushed right by 16dp, and the bottom inset is one sixteenth of that, so 48px
        // at a 3x density gives a 3px bottom padding.
        int left = DisplayUtils.dp2px(HaloApplication.getInstance(), 16.0F);
        setPadding(left, 0, 0, left / 16);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        // Uniform auto-size is switched on first and then limited to 7–10sp with 1sp granularity,
        // so the 10sp set above acts as the largest size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 7, 10, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * The level is only stored here; the visible text is the name alone.
     */
    public void setupView(String name, int level) {
        this.level = level;
        this.name = name;
        setText(name);
    }
}
