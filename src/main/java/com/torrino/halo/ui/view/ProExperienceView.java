/*
 * Shows an experience bar from an inflated layout: a background view, a progress view sized to a
 * fraction of the background's width, and a star centred on the progress end. setProgress stores
 * the values and posts the sizing so that it reads widths from a laid-out view. The two-argument
 * setProgress sets the maximum first, and setMaxExperience alone does not resize anything.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.halo.R;

public class ProExperienceView extends FrameLayout {
    private View vBg;
    private View vProgress;
    private View ivStar;

    private int maxExperience;
    private int currentExperience;

    public ProExperienceView(Context context) {
        super(context);
        init();
    }

    public ProExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProExperienceView(Context context,
                             AttributeSet attrs
        , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProExperienceView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        // The layout must supply vBg, vProgress and ivStar with FrameLayout params, since
        // setProgress casts them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_pro_experience, this);
        vBg = findViewById(R.id.vBg);
        vProgress = findViewById(R.id.vProgress);
        ivStar = findViewById(R.id.ivStar);
    }

    /**
     * Both ids are resources applied as backgrounds.
     */
    public void setExperienceColor(int bgColorRid, int progressColorRid) {
        vBg.setBackgroundResource(bgColorRid);
        vProgress.setBackgroundResource(progressColorRid);
    }

    /**
     * 设置最大经验值
     * @param maxExperience maxExperience
     */
    public void setMaxExperience(int maxExperience) {
        this.maxExperience = maxExperience;
    }

    /**
     * 配置经验百分比
     * @param currentExperience currentExperience
     */
    public void setProgress(final int currentExperience) {
        this.maxExperience = maxExperience;
        this.currentExperience = currentExperience;

        // Posting defers the sizing until after layout, so the widths read are not zero on first
        // show.
        post(new Runnable() {
            @Override
            public void run() {
                int bgW = vBg.getWidth();
                // A non-positive maximum shows a full bar, and the ratio is not clamped. Example:
                // a 300 px bar at 30 of 100 gives 90 px.
                float progressPer = maxExperience > 0 ? currentExperience * 1.0f / maxExperience : 1;
                float proW = bgW * progressPer;
                LayoutParams progressParam = (LayoutParams) vProgress.getLayoutParams();
                int i = progressParam.leftMargin;
                progressParam.width = (int) proW;
                vProgress.setLayoutParams(progressParam);

                LayoutParams starParam = (LayoutParams) ivStar.getLayoutParams();
                // Centres the star on the progress end: margin 0, 90 px of progress and a 20 px
                // star give a margin of 80.
                starParam.leftMargin = i + (int) proW - ivStar.getWidth() / 2;
                ivStar.setLayoutParams(starParam);
            }
        });
    }

    public void setProgress(int currentExperience,int maxExperience){
        this.maxExperience = maxExperience;
        setProgress(currentExperience);
    }

}
