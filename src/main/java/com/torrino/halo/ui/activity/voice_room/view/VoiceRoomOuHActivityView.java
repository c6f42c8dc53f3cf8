/*
 * Builds an activity badge in code from a 36 dp icon and a full-width countdown strip placed at
 * the bottom. start() reattaches the end listener and runs the countdown in minute:second form,
 * and when the countdown finishes the strip reads 已开奖. stop() halts the countdown and detaches the
 * listener, while isRunning() reports whether a countdown is in progress.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.utils.AppUtils;

public class VoiceRoomOuHActivityView extends FrameLayout {
    private ImageView ivIcon;
    private CountDownTextView tvCountDown;
    /**
     * Kept in a field so start() can attach the same listener again after stop() has removed it.
     */
    private CountDownTextView.TimeListener endListener;

    public VoiceRoomOuHActivityView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VoiceRoomOuHActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRoomOuHActivityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // This single value serves as both the icon's width and its height, 36 dp.
        int padding = AppUtils.dp2px(36);

        // 图标
        ivIcon = buildIconView(context, padding, padding);

        // 底部倒计时
        tvCountDown = buildCountDownView(context);
        tvCountDown.setBackgroundResource(R.drawable.bg_transparent_bottom_black_6_88);
        endListener = new CountDownTextView.TimeListener() {
            @Override
            public void onEnd() {
                tvCountDown.setText("已开奖");
            }
        };
        tvCountDown.setListener(endListener);

    }

    private ImageView buildIconView(Context context, int width, int height) {
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(new LayoutParams(width, height));
        addView(iv);

        return iv;
    }

    private CountDownTextView buildCountDownView(Context context) {
        CountDownTextView tv = new CountDownTextView(context);
        // Full width with bottom gravity lays the strip along the badge's lower edge, over the
        // icon.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        tv.setLayoutParams(lp);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(10);
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        // This padding is in raw pixels, whereas the icon size is converted from dp.
        tv.setPadding(0, 2, 0, 2);
        addView(tv);

        return tv;
    }

    /**
     * 设置图像
     */
    public void setImageResource(int resId) {
        ivIcon.setImageResource(resId);
    }

    /**
     * 设置文字
     */
    public void setText(String text) {
        // Text set here is replaced when start() runs a countdown, and by 已开奖 when a countdown
        // ends with the listener attached.
        tvCountDown.setText(text);
    }

    /**
     * 开启计时
     */
    public void start(int time) {
        tvCountDown.setListener(endListener);
        // The countdown options are set again on every call before start(), so each run uses the
        // same format whatever came before.
        tvCountDown.setMaxSecond(time)
                .setNormalText("")
                .setFormatMinuteSecond(true)
                .start();
    }

    /**
     * 停止计时
     */
    public void stop() {
        tvCountDown.stop();
        // The end listener is removed here; a later start sets it again, so "已开奖" still
        // shows when that countdown ends.
        tvCountDown.setListener(null);
    }

    /**
     * 是否正在计时中
     */
    public boolean isRunning() {
        return tvCountDown.isRunning();
    }

}
