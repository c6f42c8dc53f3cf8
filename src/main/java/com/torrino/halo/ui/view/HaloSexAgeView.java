/*
 * Text view that shows an age, with a gender icon and background chosen by setupView.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class HaloSexAgeView extends AppCompatTextView {

    public HaloSexAgeView(Context context) {
        super(context);
    }

    public HaloSexAgeView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public HaloSexAgeView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public void setupView(int age, int sex) {
        // 3dp sets the gap between icon and text, and twice that, 6dp, sets the left and right
        // padding; top and bottom padding are set to zero.
        int padding = DisplayUtils.dp2px(getContext(), 3);
        setText(String.valueOf(age));
        setGravity(Gravity.CENTER);
        setPadding(padding * 2, 0, padding * 2, 0);
        setCompoundDrawablePadding(padding);
        // 1 means male
        if (sex == 1) {
            setBackgroundResource(R.drawable.bg_gender_male);
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gender_male, 0, 0, 0);
        } else {
            setBackgroundResource(R.drawable.bg_gender_female);
            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gender_female, 0, 0, 0);
        }
    }
}
