/*
 * Holds progress-bar settings: the animation flag, interpolator, duration, maximum, sweep
 * direction, start angle and paint width. The Builder collects values and fills defaults in
 * build(); the public constructor stores values as given with no defaults. Getters and setters
 * expose each setting; LineProgressBar reads the maximum, the flag, the duration and the
 * interpolator.
 */
package com.torrino.halo.ui.view.progress;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ProgressBarConfig {

    /**
     * Intended values for sweepDirection; nothing in this class checks that the stored value is
     * one of them.
     */
    public static final int CLOCKWISE = 0;//顺时针
    public static final int COUNTERCLOCKWISE = 1;//逆时针

    /**
     * 是否需要进度变化动画
     */
    private boolean needAnimation;

    /**
     * 插值器
     */
    private Interpolator interpolator;

    /**
     * 动画时间
     */
    private int animationTime;

    /**
     * 最大值
     */
    private float maxProgress;

    /**
     * 扫描方向
     */
    private int sweepDirection;

    /**
     * 开始角度
     */
    private float startAngle;


    private float mPaintWidth;

    /**
     * Unlike Builder.build, this stores zero durations, zero widths and null interpolators as they
     * are.
     */
    public ProgressBarConfig(boolean needAnimation, float maxProgress, int animationTime, Interpolator interpolator, int sweepDirection, float startAngle, float mPaintWidth) {
        this.needAnimation = needAnimation;
        this.maxProgress = maxProgress;
        this.animationTime = animationTime;
        this.interpolator = interpolator;
        this.sweepDirection = sweepDirection;
        this.startAngle = startAngle;
        this.mPaintWidth = mPaintWidth;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public float getPaintWidth() {
        return mPaintWidth;
    }

    public void setPaintWidth(float mPaintWidth) {
        this.mPaintWidth = mPaintWidth;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getSweepDirection() {
        return sweepDirection;
    }

    public void setSweepDirection(int sweepDirection) {
        this.sweepDirection = sweepDirection;
    }

    /**
     * Same effect as setInterpolator.
     */
    public void setmInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getAnimationTime() {
        return animationTime;
    }

    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public boolean isNeedAnimation() {
        return needAnimation;
    }

    public void setNeedAnimation(boolean needAnimation) {
        this.needAnimation = needAnimation;
    }


    /**
     * 配置类建造者
     */
    public static class Builder {

        /**
         * Unset fields keep Java defaults (0, false, null) until build replaces some of them.
         */
        private int sweepDirection;
        private float startAngle;
        private float maxProgress;
        private int animationTime;
        private Interpolator interpolator;
        private boolean needAnimation;
        private float mPaintWidth;

        public Builder setPaintWidth(float paintWidth) {
            this.mPaintWidth = paintWidth;
            return this;
        }

        public Builder setNeedAnimation(boolean needAnimation) {
            this.needAnimation = needAnimation;
            return this;
        }

        public Builder setMaxProgress(float maxProgress) {
            this.maxProgress = maxProgress;
            return this;
        }

        public Builder setAnimationTime(int animationTime) {
            this.animationTime = animationTime;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setSweepDirection(int sweepDirection) {
            this.sweepDirection = sweepDirection;
            return this;
        }

        public Builder setStartAngle(float startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        /**
         * Only duration, interpolator and paint width get defaults; maxProgress stays 0 and
         * needAnimation stays false unless set.
         */
        public ProgressBarConfig build() {
            // An explicit setAnimationTime(0) is also replaced by 1000 ms, so build never yields a
            // zero duration.
            if (this.animationTime == 0)
                this.animationTime = 1000;
            if (this.interpolator == null)
                this.interpolator = new LinearInterpolator();
            // The defaults are written back into the builder's fields, so a second build reuses
            // them.
            if (this.mPaintWidth == 0)
                this.mPaintWidth = 20;
            return new ProgressBarConfig(needAnimation, maxProgress, animationTime, interpolator, sweepDirection, startAngle, mPaintWidth);
        }

    }

}
