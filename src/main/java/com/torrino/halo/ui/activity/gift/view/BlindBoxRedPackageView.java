/*
 * Shows a red-package badge with a minute:second countdown and an optional count number. The
 * caller registers a time listener, starts the countdown with a number of seconds and may stop it;
 * setCount alone decides whether the count badge appears.
 */
package com.torrino.halo.ui.activity.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CountDownTextView;

public class BlindBoxRedPackageView extends ConstraintLayout {

    private TextView tvCount;
    private CountDownTextView tvCountDownTime;

    public BlindBoxRedPackageView(Context context) {
        this(context, null);
    }

    public BlindBoxRedPackageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlindBoxRedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_blindbox_red_package, this);
        tvCount = findViewById(R.id.tvRedPackageCount);
        tvCountDownTime = findViewById(R.id.tvRedPackageCountDownTime);
        // Configured once here, so every later startCountDown reuses the same empty normal text
        // and minute:second format.
        tvCountDownTime.setNormalText("").setFormatMinuteSecond(true);
        tvCountDownTime.setDisableWhenStart(true);
    }

    public void setOnTimeListener(CountDownTextView.TimeListener listener) {
        tvCountDownTime.setListener(listener);
    }

    public void startCountDown(int secondTime) {
        // The maximum is set before start so the run uses the seconds passed in, for example 90
        // for a minute and a half.
        tvCountDownTime.setMaxSecond(secondTime);
        tvCountDownTime.start();
    }

    public void stopCountDown() {
        tvCountDownTime.stop();
    }

    public void setCount(int count) {
        // A count of 1 or less, including 0 and negatives, hides the badge; only 2 and up are
        // shown, e.g. 3 shows "3".
        if (count > 1) {
            tvCount.setText(String.valueOf(count));
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }
}
