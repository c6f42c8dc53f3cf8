/*
 * A stepper. The minus and plus buttons move an integer by step within minValue..maxValue. The
 * value shows with an optional prefix in a disabled EditText, so the buttons are the only way to
 * change it. Button images and text color come from styled attributes at inflation. currentValue
 * holds the value, while setValueText only renders a number and sets the minus button's state, so
 * addValue and setDefaultValue update both together.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义计数器view
 */
public class CountInputView extends LinearLayout {
    private ImageView ivSub;
    private ImageView ivAdd;
    private ImageView ivIcon;
    private EditText editInput;

    private int minValue = 1;
    private int maxValue = 1000000;
    private int step = 1;
    private int currentValue = 1;
    private String prefix = "";

    public CountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_count_input, this);
        ivSub = findViewById(R.id.ivSub);
        ivAdd = findViewById(R.id.ivAdd);
        ivIcon = findViewById(R.id.ivIcon);
        editInput = findViewById(R.id.editInput);

        // Attributes are read by raw index into the CountInputView styleable: 1 is the minus
        // image, 0 the plus image and 2 the text color, each with a default. recycle releases the
        // TypedArray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountInputView);
        int resId = typedArray.getResourceId(1, R.drawable.btn_sub_theme_selector);
        ivSub.setImageResource(resId);
        int addId = typedArray.getResourceId(0, R.drawable.btn_add_theme_selector);
        ivAdd.setImageResource(addId);
        int textColor = typedArray.getColor(2, Color.BLACK);
        editInput.setTextColor(textColor);
        typedArray.recycle();

        ivSub.setOnClickListener(clickListener);
        ivAdd.setOnClickListener(clickListener);

        // The initial text uses the default empty prefix and minValue of 1, before any setter can
        // run.
        editInput.setEnabled(false);
        setValueText(minValue);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivAdd) {
                addValue(step);
            } else if (id == R.id.ivSub) {
                addValue(-step);
            }
            // Tracking is reported for every click, whether or not the value changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Steps that would leave the range are dropped, not clamped. With min 1, max 5, step 2 and
     * value 5, plus gives 7 and is ignored, while minus gives 3.
     */
    private void addValue(int diff) {
        int value = currentValue + diff;
        if (value < minValue || value > maxValue) return;
        setValueText(value);
        currentValue = value;
    }


    // ------------ 可配属性
    public CountInputView setMinValue(int minValue) {
        // Range, step and prefix setters only store the value. The text and the minus button
        // update at the next setValueText, so call them before setDefaultValue.
        this.minValue = minValue;
        return this;
    }

    public CountInputView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CountInputView setStep(int step) {
        this.step = step;
        return this;
    }

    /**
     * The value is stored and shown as given, without a range check.
     */
    public CountInputView setDefaultValue(int defaultValue) {
        this.currentValue = defaultValue;
        setValueText(defaultValue);
        return this;
    }

    public CountInputView setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * A resource id of 0 hides the icon.
     */
    public CountInputView setIcon(int iconId) {
        ivIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
        ivIcon.setImageResource(iconId);
        return this;
    }

    private void setValueText(int value) {
        // Minus is disabled at or below minValue. Plus is never disabled, so addValue's range
        // check is what stops it at maxValue.
        ivSub.setEnabled(value > minValue);
        editInput.setText(String.format("%s%s", prefix == null ? "" : prefix, value));
    }

    // ------------获取输入的值
    public int getInputValue() {
        return currentValue;
    }
}
