/*
 * Draws a horizontal progress bar as three stacked lines: a background line across the view, then
 * a second-progress line, then a first-progress line on top. Each line is a round-capped stroke as
 * thick as the view is tall. setProgress stores the target values and then either redraws directly
 * or starts a MyAnimation. That animation calls back into onApplyTransformation each frame, and
 * the draw methods scale the targets by the reported fraction. Colors come from styled attributes
 * or resource defaults; max, animation flag, duration and interpolator are copied from a
 * ProgressBarConfig at construction and on every setBarConfig.
 */
package com.torrino.halo.ui.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import com.torrino.halo.R;

/**
 * 横线进度（可设置进度动画）
 */
public class LineProgressBar extends View implements MyAnimation.OnApplyTransformationListener {

    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 线条颜色
     */
    private int mFirstColor, mSecondColor, mBackColor;
    /**
     * 目标进度
     */
    private float mTargetFirstProgress, mTargetSecondProgress;
    /**
     * 记录动画中的当前进度
     */
    private float mCurrentFirstProgress, mCurrentSecondProgress;
    /**
     * 最大值
     */
    private float mMax;
    /**
     * 是否需要进度变化动画
     */
    private boolean needAnimation;
    /**
     * 动画时间
     */
    private int mAnimationTime;
    /**
     * 插值器
     */
    private Interpolator mInterpolator;

    /**
     * Supplies the values copied by initByConfig; changing this object through its setters later
     * has no effect on max, flag or duration until setBarConfig is called again.
     */
    private ProgressBarConfig mBarConfig;

    /**
     * True only while onDraw runs, so the overridden invalidate ignores requests made during
     * drawing.
     */
    private boolean drawing = false;
    /**
     * Latest fraction reported by the running animation; it keeps its last value after the
     * animation ends and until the next animation's first frame.
     */
    private float mInterpolatedTime;

    public LineProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initDefault(context);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.cProgressBar);
            // 属性顺序：背景色、第一进度色、第二进度色
            mBackColor = array.getColor(0, mBackColor);
            mFirstColor = array.getColor(1, mFirstColor);
            mSecondColor = array.getColor(2, mSecondColor);
            // Recycling must come after the three color reads, since the array cannot be used
            // afterwards.
            array.recycle();
        }
        // Runs after initDefault because mBarConfig is only created there.
        initByConfig();
    }

    /**
     * 根据配置初始化
     */
    private void initByConfig() {
        // Divisor for every progress line in the draw methods; the default config sets it to 100.
        this.mMax = mBarConfig.getMaxProgress();
        this.needAnimation = mBarConfig.isNeedAnimation();
        // A config from Builder.build never carries 0 here, but one made with the public
        // constructor can, and the draw methods then skip the scaling by mInterpolatedTime.
        this.mAnimationTime = mBarConfig.getAnimationTime();
        this.mInterpolator = mBarConfig.getInterpolator();
    }

    /**
     * 默认配置
     */
    private void initDefault(Context context) {
        mBackColor = context.getResources().getColor(R.color.divide);
        mFirstColor = context.getResources().getColor(R.color.theme);
        mSecondColor = context.getResources().getColor(R.color.theme);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Round caps reach half the stroke width past each endpoint; with stroke width equal to
        // height, insetting by height/2 makes each cap end exactly at the view edge.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // build() adds a 1000 ms duration, since none is set here.
        mBarConfig = new ProgressBarConfig.Builder()
                .setInterpolator(new DecelerateInterpolator())
                .setMaxProgress(100)
                .setNeedAnimation(true)
                .build();
    }

    /**
     * 设置进度条配置
     */
    public void setBarConfig(ProgressBarConfig config) {
        this.mBarConfig = config;
        // Does not redraw; the new values show on the next draw or setProgress.
        initByConfig();
    }

    /**
     * 设置进度
     *
     * @param firstProgress  第一进度
     * @param secondProgress 第二进度
     */
    public void setProgress(float firstProgress, float secondProgress) {
        this.mTargetFirstProgress = firstProgress;
        this.mTargetSecondProgress = secondProgress;
        // Animated progress is always target times the fraction, so each animation grows from 0
        // rather than from the previous value; these two fields are only written, never read for
        // drawing.
        this.mCurrentFirstProgress = 0;
        this.mCurrentSecondProgress = 0;
        if (needAnimation) {
            startAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(float progress) {
        // A second progress of 0 makes drawSecond return without drawing.
        setProgress(progress, 0);
    }


    /**
     * 开始动画
     */
    private void startAnimation() {
        MyAnimation animation = new MyAnimation(this);
        animation.setDuration(mAnimationTime);
        animation.setInterpolator(mInterpolator);
        // View.startAnimation runs the animation on this view; the view is also the listener, so
        // every frame reaches onApplyTransformation.
        startAnimation(animation);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Integer division before widening: a height of 15 gives a start of 7, not 7.5.
        float start = height / 2;
        drawing = true;
        // Order matters: the first progress is drawn last so it covers the second where they
        // overlap.
        drawBack(width, height, start, canvas);
        drawSecond(width, height, start, canvas);
        drawFirst(width, height, start, canvas);
        drawing = false;
    }

    /**
     * 绘制第一进度
     */
    private void drawFirst(int width, int height, float start, Canvas canvas) {
        // A target of exactly 0 draws nothing, not even the round dot the clamp below would give.
        if (mTargetFirstProgress == 0)
            return;
        mPaint.setStrokeWidth(height);
        mPaint.setColor(mFirstColor);

        float progress = 0;

        //如果正在动画
        if (needAnimation && mAnimationTime > 0) {
            progress = mTargetFirstProgress * mInterpolatedTime;
            mCurrentFirstProgress = progress;
        } else {
            progress = mTargetFirstProgress;
        }
        // Example: progress 50, max 100, width 300, height 20 gives 150, then 140 after
        // subtracting start 10; the round cap extends it back to 150.
        float end = progress / mMax * width;
        end = end > width ? width : end;
        end = end - start;
        // Short values are raised to start, so any nonzero progress still shows a dot as wide as
        // the height.
        if (end < start) {
            end = start;
        }
        float y = height / 2;
        canvas.drawLine(start, y, end, y, mPaint);
    }

    /**
     * 绘制第二进度
     */
    private void drawSecond(int width, int height, float start, Canvas canvas) {
        // Same computation as drawFirst, but with the second target and color.
        if (mTargetSecondProgress == 0)
            return;
        mPaint.setStrokeWidth(height);
        mPaint.setColor(mSecondColor);

        float progress = 0;

        //如果正在动画
        if (needAnimation && mAnimationTime > 0) {
            progress = mTargetSecondProgress * mInterpolatedTime;
            mCurrentSecondProgress = progress;
        } else {
            progress = mTargetSecondProgress;
        }
        float end = progress / mMax * width;
        end = end > width ? width : end;
        end = end - start;
        if (end < start) {
            end = start;
        }
        float y = height / 2;
        canvas.drawLine(start, y, end, y, mPaint);
    }

    /**
     * 绘制背景进度
     */
    private void drawBack(int width, int height, float start, Canvas canvas) {
        mPaint.setStrokeWidth(height);
        mPaint.setColor(mBackColor);
        float y = height / 2;
        // Both endpoints are inset by start so the round caps end at the left and right edges.
        canvas.drawLine(start, y, width - start, y, mPaint);
    }

    @Override
    public void onApplyTransformation(float interpolatedTime, Transformation t) {
        // Called once per animation frame by MyAnimation; invalidate schedules the onDraw that
        // reads this fraction.
        mInterpolatedTime = interpolatedTime;
        invalidate();
    }

    @Override
    public void invalidate() {
        // Skips requests issued during onDraw, such as any caused while drawing.
        if (drawing) {
            return;
        }
        super.invalidate();
    }

    //请自行设置背景
    public void setColor(int color){
        // Changes only the first-progress color and does not redraw.
        mFirstColor = color;
    }

}
