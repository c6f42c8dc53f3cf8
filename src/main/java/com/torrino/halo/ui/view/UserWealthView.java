/*
 * Compact level badge with two faces, only one visible at a time: a pair of level images, or a
 * label with a numeric value. setupView picks the images by resource name from the level and user
 * kind, and stores the value. A click flips the face only when changing is allowed, and updateUI
 * applies the current face after every change. The label text comes from the layout, setDmMode or
 * a subclass.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 1、进入经济：切换能量或财富样式 调用方法{@link #setDmMode()} <br/>
 * 2、需要控制是否可以切换能量和财富文案的，调用方法 {@link #setCanChangeMode(boolean)} <br/>
 * 3、显示数据使用 {@link #setupView(boolean, long, int)}
 */
public class UserWealthView extends RelativeLayout {
    protected ImageView ivLevelWealth;
    protected TextView tvWealthValue;
    protected TextView tvWealthLabel;

    protected ImageView ivLevel;

    /**
     * false means the level images are shown; true means the label and value are shown.
     */
    private boolean showWealthValueMode = false;
    private boolean canChangeMode = false;

    public UserWealthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_user_wealth, this);

        ivLevelWealth = findViewById(R.id.iv_level_wealth);
        ivLevel = findViewById(R.id.iv_level);
        tvWealthLabel = findViewById(R.id.tv_wealth_label);
        tvWealthValue = findViewById(R.id.tv_wealth_value);

        setOnClickListener(v -> {
            // 允许切换时才切换文案
            if (canChangeMode) {
                onShowModeChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 是否允许切换到经济 显示模式(财富、能量模式)
     */
    public void setCanChangeMode(boolean canChangeMode) {
        this.canChangeMode = canChangeMode;
    }

    /**
     * Only changes the label; whether the DM or user images are used still depends on the isDm
     * argument of setupView.
     */
    public void setDmMode() {
        tvWealthLabel.setText("能量 ");
    }

    /**
     * DM levels are clamped to 1–60 and user levels to 1–80. Levels group by tens, so DM level 45
     * loads dm_wealth_level_5 and dm_level_45.
     */
    public void setupView(boolean isDm, long income, int level) {
        int maxLevel = isDm ? 60 : 80;
        level = Math.max(1, Math.min(maxLevel, level));

        String levelGroup = String.valueOf((level - 1) / 10 + 1);

        // 普通用户的财富等级特殊处理
        if (!isDm) {
            if (level > 60 && level < 66) {
                levelGroup = "6_5";
            } else if (level > 70 && level < 76) {
                levelGroup = "7_5";
            }
        }

        String user = isDm ? "dm" : "user";
        String wealthName = String.format("%s_wealth_level_%s", user, levelGroup);
        String levelName = String.format("%s_level_%s", user, level);

        int resId = Utils.getResourceIdByName(getContext(), wealthName, "mipmap");
        ivLevelWealth.setImageResource(resId);

        resId = Utils.getResourceIdByName(getContext(), levelName, "mipmap");
        ivLevel.setImageResource(resId);

        tvWealthValue.setText(String.valueOf(income));
        // Re-applies the current face without toggling it, so new data keeps whichever face the
        // user last chose.
        updateUI();
    }

    /**
     * This method is public and toggles even when canChangeMode is false; only the click listener
     * checks that flag.
     */
    public void onShowModeChanged() {
        showWealthValueMode = !showWealthValueMode;
        updateUI();
    }

    protected void updateUI() {
        int showWealthValue = showWealthValueMode ? View.VISIBLE : View.GONE;
        int showLevel = showWealthValueMode ? View.GONE : View.VISIBLE;
        tvWealthLabel.setVisibility(showWealthValue);
        tvWealthValue.setVisibility(showWealthValue);
        ivLevelWealth.setVisibility(showLevel);
        ivLevel.setVisibility(showLevel);
    }
}
