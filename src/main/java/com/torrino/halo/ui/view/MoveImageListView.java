/*
 * Shows up to four round avatars in a row and, when given more than three URLs, slides them left
 * one slot in a one-second step every second so the URLs pass through in turn. setImages stops any
 * run, rebuilds the views with margins from the size, space and padding fields, and posts the
 * first step. Each step shifts all views by one slot, fading the first out and the fourth in; at
 * its end the faded view gets the next URL, and at the next step's start it is moved to the end of
 * imageViews to re-enter on the right. isRunning gates both listeners and the rescheduling, and
 * stop() clears it.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MoveImageListView extends FrameLayout {

    private ValueAnimator valueAnimator;
    /**
     * Layout values read in setImages and on every animation frame; the setters do not re-lay out
     * any view, so changes show at the next setImages call or the next frame.
     */
    private int leftPadding;
    private int topPadding;
    //头像尺寸
    private int size = 100;
    //头像间距
    private int space = 0;
    private int borderColor = Color.WHITE;
    private int borderWidth = 0;
    /**
     * Next position in urls to load into the faded avatar; -1 while no cycle is set up.
     */
    private int index = -1;
    private List<String> urls = new ArrayList<>();

    /**
     * Order here is display order: the view at i sits at (size + space) * i + leftPadding, and the
     * order rotates as avatars are recycled.
     */
    private List<RoundedImageView> imageViews = new ArrayList<>();
    private boolean isRunning = false;

    public MoveImageListView(Context context) {
        super(context);
    }

    public MoveImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setLeftPadding(int padding) {
        leftPadding = padding;
    }

    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * stop() comes first so a running step cannot touch views that are about to be removed.
     */
    public void setImages(List<String> images) {
        stop();
        removeAllViews();
        imageViews.clear();
        urls.clear();

        if (null != images) {
            urls.addAll(images);
        }
        index = -1;


        if (null != images && !images.isEmpty()) {
            //头像列表需要固定高度
            int height = getMeasuredHeight();
            int topMargin = 0;
            if (height > 0) {
                // With height 200, size 100 and topPadding 0, topMargin is 50; before measurement
                // height is 0 and the avatars sit at the top.
                topMargin = (height - size - topPadding) / 2;
            }
            int len = Math.min(4, images.size());
            for (int i = 0; i < len; i++) {
                String image = images.get(i);
                RoundedImageView imageView = new RoundedImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Earlier avatars get higher elevation so each one draws over the next where they
                // overlap.
                imageView.setElevation(1000 - i);
                //设置圆形
                imageView.setOval(true);
                if (0 != borderWidth) {
                    imageView.setBorderWidth(borderWidth);
                    imageView.setBorderColor(borderColor);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                //设置左边偏移量
                params.leftMargin = (size + space) * i + leftPadding;
                //设置顶部偏移量, 头像是居中显示的
                params.topMargin = topMargin;
                imageView.setLayoutParams(params);
                addView(imageView);
                imageViews.add(imageView);

                Glide.with(getContext()).load(image).placeholder(R.mipmap.cover_default).into(imageView);
            }

            // Three or fewer URLs stay still. With exactly four, index 4 wraps to 0 at the first
            // step end, so the first URL comes round again.
            if (images.size() > 3) {
                //当头像数量大于3时, 才执行动画
                index = 4;
                isRunning = true;
                //这个地方需要child绘制完成后才能执行动画
                post(runnable);
            }
        }
    }

    /**
     * Posted by setImages and start(); stop() removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startAnim();
        }
    };

    /**
     * Schedules the next step one second after the last one ended, unless stopped.
     */
    private void start() {
        if (!isRunning) {
            return;
        }
        //加一个延迟时间, 可以看得比较清楚
        postDelayed(runnable, 1000);
    }

    /**
     * Built once; the listeners read imageViews, urls and index on each call, so one animator
     * serves every setImages call.
     */
    private void startAnim() {
        if (null == valueAnimator) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    for (int i = 0; i < imageViews.size(); i++) {
                        ImageView imageView = imageViews.get(i);
                        //重新设置elevation, 显示顺序有变化, 1号头像应该在顶部显示!
                        imageView.setElevation(1000 - i);
                        FrameLayout.LayoutParams params = (LayoutParams) imageView.getLayoutParams();
                        //更新左边边距, 使按照时间进度发生偏移
                        params.leftMargin = (size + space) * i + leftPadding - (int) ((size + space) * f);
                        imageView.setLayoutParams(params);
                        if (i == 0) {
                            //1号头像设置透明度为1-f
                            imageView.setAlpha(1.0f - f);
                        } else if (i == 3) {
                            //4号头像设置透明度为f
                            imageView.setAlpha(f);
                        }
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!isRunning) {
                        return;
                    }
                    //1号头像已淡出时, 把它移到列表末尾, 进行下一次循环
                    if (imageViews.get(0).getAlpha() < 0.1) {
                        RoundedImageView imageView = imageViews.remove(0);
                        imageViews.add(imageView);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isRunning) {
                        return;
                    }
                    if (index > -1) {
                        //给淡出的头像加载下一张图片
                        if (index >= urls.size()) {
                            index = 0;
                        }
                        // imageViews.get(0) is the avatar that just faded, so it shows the new
                        // image when it re-enters as the last slot. With five URLs the first
                        // refill uses URL 4 and the next wraps to URL 0.
                        GlideUtil.load(urls.get(index), R.mipmap.avatar_default, imageViews.get(0));
                        index++;
                    }
                    start();
                }
            });
            this.valueAnimator = valueAnimator;
        }
        if (!valueAnimator.isRunning()) {
            valueAnimator.start();
        }
    }

    /**
     * cancel() runs onAnimationEnd, which returns because isRunning is false, and removing
     * runnable drops a step still pending; since start() is private, only another setImages with
     * more than three URLs restarts the cycle.
     */
    public void stop() {
        isRunning = false;
        if (null != valueAnimator && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        removeCallbacks(runnable);
    }
}
