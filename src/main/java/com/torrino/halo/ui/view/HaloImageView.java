/*
 * Shows a static picture that a Lottie or SVGA animation, loaded from a URL, can replace for a
 * while. show loads the picture with Glide, then either starts an effect through playAnim or falls
 * back to the picture, and records the URLs it was given. Listeners on both players switch back to
 * the picture when an animation ends, is cancelled or fails to load. showImage, playSvga and the
 * Lottie start listener each leave just one of the three child views visible. isLoop and
 * isPlayWhenShowed only affect playback started after they are set.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.other.BaseSVGACallback;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

public class HaloImageView extends RelativeLayout {
    private RoundedImageView ivImage;
    private LottieAnimationView ltAnimView;
    private SVGAImageView svgaAnimView;
    private SVGAParser svgaParser;

    /**
     * Placeholder resource passed to GlideUtil.load on every show; change it with setDefaultImg
     * before calling show.
     */
    private int defaultImg = R.mipmap.cover_default;
    private boolean isPlayWhenShowed = true; //当显示到屏幕时候，执行动画
    private boolean isLoop = true; //是否循环播放动画

    /**
     * URLs from the last show call; playAnim treats them as the previous request, and showOnce
     * replays them.
     */
    private String image; //图片Url
    private String lottie; //lottie动画Url
    private String svga; //svga动画Url

    public HaloImageView(Context context) {
        super(context);
        init(context);
    }

    public HaloImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HaloImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_halo_image, this);

        //获取布局
        ivImage = findViewById(R.id.ivImage);
        ltAnimView = findViewById(R.id.ivLottie);
        svgaAnimView = findViewById(R.id.ivSvga);

        //分离时清除svga画面
        svgaAnimView.setClearsAfterDetached(true);
        svgaParser = new SVGAParser(context);

        //svga播放结束后显示图片
        svgaAnimView.setCallback(new BaseSVGACallback() {
            @Override
            public void onFinished() {
                showImage();
            }
        });

        //lottie播放状态监听
        ltAnimView.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ltAnimView.setVisibility(VISIBLE);
                ivImage.setVisibility(GONE);
                svgaAnimView.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showImage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showImage();
            }
        });
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * 设置圆角
     *
     * @param radius 负值则为圆形,正值为具体的角度
     */
    public void setCornerRadius(int radius) {
        // A negative radius only switches the image to oval; the layout outline is not set in that
        // case.
        if (radius < 0) {
            ivImage.setOval(true);
        } else {
            ivImage.setOval(false);
            ivImage.setCornerRadius(radius);
            // Clipping this whole layout to a rounded outline also rounds the animation layers,
            // which the RoundedImageView radius alone does not reach.
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        }
    }

    public ImageView.ScaleType getScaleType() {
        return ivImage.getScaleType();
    }

    /**
     * All three layers get the same scale type, so switching between picture and animation keeps
     * the same framing.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        ivImage.setScaleType(scaleType);
        ltAnimView.setScaleType(scaleType);
        svgaAnimView.setScaleType(scaleType);
        invalidate();
    }

    /**
     * 是否循环播放动画
     * <p>
     * 默认为true
     *
     * @param loop 是否循环
     */
    public void setLoop(boolean loop) {
        this.isLoop = loop;
    }

    /**
     * 当显示的时候播放动画
     * <p>
     * 默认为true
     *
     * @param playWhenShowed 是否播放
     */
    public void setPlayWhenShowed(boolean playWhenShowed) {
        this.isPlayWhenShowed = playWhenShowed;
    }

    /**
     * 直接显示Url
     *
     * @param url 路径
     */
    public void show(String url) {
        // Blank input is ignored and the current content stays as it is.
        if (StringUtils.isBlank(url)) {
            return;
        }

        // SVGA is tested before Lottie, so a URL matching both plays as SVGA, and anything else is
        // treated as a plain image. Example: an SVGA URL x becomes show(null, null, x), which
        // loads the default image behind the animation.
        boolean svga = Utils.isSvga(url);
        boolean lottie = Utils.isLottie(url);
        if (svga) {
            show(null, url);
        } else if (lottie) {
            show(null, url, null);
        } else {
            show(url, null, null);
        }
    }

    /**
     * 显示
     *
     * @param image url
     * @param svga  特效——SVGA模式
     */
    public void show(String image, String svga) {
        this.show(image, null, svga);
    }

    /**
     * 显示
     *
     * @param image  url
     * @param lottie 特效——lottie模式
     * @param svga   特效——SVGA模式
     */
    public void show(String image, String lottie, String svga) {
        //加载图片
        GlideUtil.load(image, defaultImg, ivImage);

        //判断动画是否执行
        if (this.isPlayWhenShowed) {
            // The picture was loaded above even when an effect will cover it, so it is ready as
            // soon as the effect ends.
            if (StringUtils.isNotBlank(lottie) || StringUtils.isNotBlank(svga)) {
                this.playAnim(lottie, svga);
            } else {
                this.stopAnim();
                this.showImage();
            }
        } else {
            this.stopAnim();
            this.showImage();
        }

        // These are written after playAnim, so inside it this.lottie and this.svga still hold the
        // previous call's URLs, which its already-playing check compares against; writing them
        // earlier would make that check compare a URL with itself.
        this.image = image;
        this.lottie = lottie;
        this.svga = svga;
    }

    /**
     * 仅执行一次动画
     */
    public void showOnce() {
        // Replays the effects from the last show call. With isPlayWhenShowed false the
        // already-playing check is skipped, so every call restarts the animation.
        this.playAnim(lottie, svga);
    }

    private void playAnim(String lottie, String svga) {
        //lottie动画
        if (StringUtils.startsWith(lottie, "http")) {
            if (this.isPlayWhenShowed) {
                // If the same URL is still playing, nothing is refetched; this check only applies
                // when isPlayWhenShowed is true.
                if (StringUtils.equals(lottie, this.lottie) && ltAnimView.isAnimating()) {
                    return;
                }
            }

            //停止动画
            this.stopAnim();
            // The repeat count is extra runs after the first. So 0 means a non-looping Lottie
            // plays once, as SVGA with loops 1 does.
            this.ltAnimView.setRepeatCount(this.isLoop ? ValueAnimator.INFINITE : 0);

            // The load is asynchronous; once playAnimation runs, the start listener switches the
            // other layers off.
            LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), lottie)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            ltAnimView.setVisibility(VISIBLE);
                            ltAnimView.setComposition(composition);
                            ltAnimView.playAnimation();
                        }
                    });
        } else if (StringUtils.startsWith(svga, "http")) { //SVGA动画
            if (this.isPlayWhenShowed) {
                if (StringUtils.equals(svga, this.svga) && svgaAnimView.isAnimating()) {
                    return;
                }
            }

            //停止动画
            this.stopAnim();

            //svga动画
            try {
                // A malformed URL is only logged and the layers stay as they were, while a
                // decoding failure returns to the picture.
                svgaParser.decodeFromURL(new URL(svga), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        playSvga(videoItem);
                    }

                    @Override
                    public void onError() {
                        showImage();
                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 只显示
     */
    private void showImage() {
        // Makes the picture the only visible layer; the finish, end, cancel and error paths call
        // it, and so does show.
        ivImage.setVisibility(VISIBLE);
        ltAnimView.setVisibility(GONE);
        svgaAnimView.setVisibility(GONE);
    }

    public void showImageView() {
        // Only turns the picture on; the animation layers keep their current visibility.
        ivImage.setVisibility(VISIBLE);
    }

    /**
     * 绘制SVGA
     *
     * @param videoItem
     */
    private void playSvga(SVGAVideoEntity videoItem) {
        //设置播放次数 0为无限
        svgaAnimView.setLoops(this.isLoop ? 0 : 1);

        // A running item is stopped before the swap; the SVGA layer then becomes the only visible
        // one and playback starts from frame 0.
        if (svgaAnimView.isAnimating()) {
            svgaAnimView.stopAnimation(true);
        }

        //显示SVGA
        svgaAnimView.setVisibility(VISIBLE);
        ltAnimView.setVisibility(GONE);
        ivImage.setVisibility(GONE);

        svgaAnimView.setVideoItem(videoItem);
        svgaAnimView.stepToFrame(0, true);
    }

    /**
     * Fades only the animation layers; the picture keeps full opacity.
     */
    public void setAnimAlpha(float alpha) {
        this.svgaAnimView.setAlpha(alpha);
        this.ltAnimView.setAlpha(alpha);
    }

    public void stopAnim() {
        // Cancelling a running Lottie fires the listener's cancel callback, so the picture
        // reappears; a stopped SVGA also has its frame cleared.
        if (ltAnimView != null && ltAnimView.isAnimating()) {
            ltAnimView.cancelAnimation();
        }

        if (svgaAnimView != null && svgaAnimView.isAnimating()) {
            svgaAnimView.stopAnimation();
            svgaAnimView.clear();
        }
    }

    public ImageView getImageView() {
        return this.ivImage;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After a reattach nothing animates until show or showOnce is called again.
        stopAnim();
    }
}
