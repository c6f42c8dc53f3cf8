/*
 * Hosts a draggable microphone button together with a one-time guide overlay (shadow, circle,
 * guide image and OK button), and forwards position, bottom height, listener and refresh calls to
 * the DragMicrophoneView inside. A preference flag decides whether the guide shows on creation;
 * pressing OK hides the guide and sets the flag. OB mode is looked up in the data center chosen by
 * the no-DM flag, so setNoDmMode re-evaluates it and either hides the button and guide or shows
 * the button.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DragMicrophoneLayout extends RelativeLayout {

    private DragMicrophoneView microphoneView;
    private View vShadow;
    private View ivGuide;
    private View ivCircle;
    private View tvOk;
    private boolean isNoDmMode;

    public DragMicrophoneLayout(Context context) {
        super(context);
        init(context);
    }

    public DragMicrophoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragMicrophoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_drag_microphone, this);
        microphoneView = findViewById(R.id.microphone_image_view);
        vShadow = findViewById(R.id.v_shadow);
        ivCircle = findViewById(R.id.iv_circle);
        ivGuide = findViewById(R.id.iv_guide);
        tvOk = findViewById(R.id.tv_ok);

        // In OB mode the microphone is hidden and the guide is not set up; setNoDmMode checks again
        // once the mode is known.
        if (GameHelper.getDataCenter(isNoDmMode).isOBMode()) {
            microphoneView.setVisibility(GONE);
            return;
        }

        // The preference defaults to false, so the guide appears until OK has been pressed once.
        boolean isShowMicroFirst = (boolean) SPUtils.get("MicrophoneGuide", false);
        if (!isShowMicroFirst) {
            showGuide(true);
            // 拦截遮罩上的点击
            vShadow.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            tvOk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGuide(false);
                    SPUtils.put("MicrophoneGuide", true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void updatePosition(int x, int y) {
        microphoneView.updatePosition(x, y);
    }

    /**
     * 展示引导
     *
     * @param show 是否展示
     */
    private void showGuide(boolean show) {
        // Showing the guide dims the whole layout with black at alpha 0x88 (136 of 255); hiding it
        // makes the background transparent again.
        int visibility = View.GONE;
        int color = Color.TRANSPARENT;
        if (show) {
            visibility = View.VISIBLE;
            color = 0x88000000;
        }
        vShadow.setVisibility(visibility);
        ivCircle.setVisibility(visibility);
        ivGuide.setVisibility(visibility);
        tvOk.setVisibility(visibility);
        setBackgroundColor(color);
    }

    public void init() {
        microphoneView.init();
    }

    public void setBottomHeight(int bottomHeight) {
        microphoneView.setBottomHeight(bottomHeight);
    }

    public void setClickListener(DragMicrophoneView.ClickListener clickListener) {
        microphoneView.setClickListener(clickListener);
    }

    public void updateMicrophoneUI() {
        microphoneView.updateMicrophoneUI();
    }

    public void setNoDmMode(boolean noDmMode) {
        this.isNoDmMode = noDmMode;
        microphoneView.setNoDmMode(isNoDmMode);
        // Re-check OB mode now that the mode decides which data center applies.
        if (GameHelper.getDataCenter(isNoDmMode).isOBMode()) {
            microphoneView.setVisibility(GONE);
            showGuide(false);
        } else {
            // Leaving OB mode shows the button again but does not bring back the guide.
            microphoneView.setVisibility(VISIBLE);
        }
    }
}
