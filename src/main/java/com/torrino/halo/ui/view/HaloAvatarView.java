/*
 * Shows a round avatar with an optional decoration on top of it. The decoration is either an
 * animated effect, played as Lottie or SVGA depending on how Utils classifies its URL, or a static
 * border image. Every public show call ends in the seven-argument showAvatar, which sizes and
 * loads the avatar, hides the layers that have nothing to show and starts an asynchronous load for
 * the effect. The lottie field remembers the latest requested effect, so a repeated call can skip
 * reloading and a late result for an earlier request is dropped. stop halts whichever animation is
 * running, and detaching also calls it.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileWearableBean;
import com.torrino.halo.bean.WearOrnamentBean;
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

public class HaloAvatarView extends RelativeLayout {
    private RoundedImageView ivRealAvatar;
    private LottieAnimationView ltAnimAvatar;
    private SVGAImageView svgaAnimAvatar;
    private ImageView ivAvatarBorder;
    private SVGAParser svgaParser;

    /**
     * Hold the values from the last showAvatar call; lottie is read back as the previous effect on
     * the next call and inside the load callbacks.
     */
    private String url;
    private String lottie;
    private String borderUrl;

    public HaloAvatarView(Context context) {
        super(context);
        init(context);
    }

    public HaloAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HaloAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and caches its four child views; it must run before any
     * show call, since every method reads these fields.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_halo_avatar, this);

        //获取布局
        ivRealAvatar = findViewById(R.id.ivRealAvatar);
        ltAnimAvatar = findViewById(R.id.ltAnimAvatar);
        svgaAnimAvatar = findViewById(R.id.svgaAnimAvatar);
        ivAvatarBorder = findViewById(R.id.ivAvatarBorder);

        //分离时清除svga画面
        svgaAnimAvatar.setClearsAfterDetached(true);
        // One parser per view, reused for every SVGA load that showAvatar starts.
        svgaParser = new SVGAParser(context);
    }

    /**
     * 设置头像(装饰物)
     *
     * @param url    头像url
     * @param bean   装饰物实体
     * @param avatar 头像宽高
     */
    public void showWearAvatar(String url, WearOrnamentBean bean, int avatar) {
        // A null bean means no effect and no border, so only the plain avatar is shown.
        this.showAvatar(url, bean == null ? null : bean.getLottieUrl(), bean != null ? bean.getIcon() : null, avatar);
    }

    /**
     * 显示头像挂件
     *
     * @param url    头像url
     * @param bean   头像挂件实体
     * @param avatar 头像宽高
     */
    public void showAvatar(String url, ProfileWearableBean bean, int avatar) {
        this.showAvatar(url, bean == null ? null : bean.getLottieUrl(), bean != null ? bean.getIcon() : null, avatar);
    }

    /**
     * @param url    头像url
     * @param lottie 特效url
     * @param avatar 头像宽高
     */
    public boolean showAvatar(String url, String lottie, String borderUrl, int avatar) {
        // Passing 0 as the default resource makes the avatar fall back to R.mipmap.avatar_default.
        return this.showAvatar(url, lottie, borderUrl, avatar, 0);
    }

    /**
     * @param url                头像url
     * @param lottie             特效url
     * @param avatar             头像宽高
     * @param defaultAvatarResId 默认头像ResId
     */
    public boolean showAvatar(String url, String lottie, String borderUrl, int avatar, int defaultAvatarResId) {
        // With a stroke width of 0, the image view's existing border is left untouched.
        return this.showAvatar(url, lottie, borderUrl, avatar, defaultAvatarResId, 0, 0);
    }

    /**
     * @param url                头像url
     * @param lottie             特效url
     * @param avatar             头像宽高
     * @param defaultAvatarResId 默认头像ResId
     * @param strokeColor        描边颜色
     * @param strokeWidth        描边宽度
     * @return 是否有特效或头像框
     */
    public boolean showAvatar(String url, String lottie, String borderUrl, int avatar, int defaultAvatarResId, int strokeColor, int strokeWidth) {
        // Returned value: true unless the effect and the border are both empty. For example,
        // lottie "" with a border URL gives true, while null for both gives false; a non-empty
        // effect gives true even when it is not an http URL.
        boolean flag = true;
        boolean hasBorder;

        //判断头像框
        if (TextUtils.isEmpty(borderUrl)) {
            ivAvatarBorder.setVisibility(GONE);
            hasBorder = false;
        } else {
            hasBorder = true;
        }

        //判断Lottie头像动画
        if (TextUtils.isEmpty(lottie)) {
            ltAnimAvatar.setVisibility(GONE);
            svgaAnimAvatar.setVisibility(GONE);
            flag = hasBorder;
        }

        // The previous effect is read before it is overwritten; the skip checks below compare
        // against it, and the callbacks compare against the new value.
        String lastLottie = this.lottie;
        this.url = url;
        this.lottie = lottie;
        this.borderUrl = borderUrl;

        //设置头像尺寸
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) ivRealAvatar.getLayoutParams();
        layoutParams.width = avatar;
        layoutParams.height = avatar;
        ivRealAvatar.setLayoutParams(layoutParams);

        //设置边框
        if (strokeWidth > 0) {
            ivRealAvatar.setBorderColor(strokeColor);
            ivRealAvatar.setBorderWidth((float) strokeWidth);
        }

        //设置头像
        if (defaultAvatarResId > 0) {
            GlideUtil.load(url, defaultAvatarResId, ivRealAvatar);
        } else {
            GlideUtil.load(url, R.mipmap.avatar_default, ivRealAvatar);
        }

        //设置动画判断是否显示
        if (StringUtils.startsWith(lottie, "http")) {
            ivAvatarBorder.setVisibility(GONE);

            //根据特效类型区分显示
            if (Utils.isLottie(lottie)) {
                svgaAnimAvatar.setVisibility(GONE);

                //防止重新请求Url
                if (StringUtils.equals(lottie, lastLottie) && ltAnimAvatar.isAnimating()) {
                    return flag;
                }

                //停止动画
                stop();

                //lottie动画
                final String requestLottie = lottie;
                // The load is asynchronous and uses the application context; the Lottie view
                // becomes visible only once the composition arrives.
                LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), lottie)
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {
                                // Drop the result if showAvatar was called with another effect in
                                // the meantime, so an older, slower download cannot replace a
                                // newer one.
                                if (!StringUtils.equals(HaloAvatarView.this.lottie, requestLottie)) {
                                    return;
                                }
                                //显示View
                                ltAnimAvatar.setVisibility(VISIBLE);
                                ltAnimAvatar.setComposition(composition);
                                ltAnimAvatar.playAnimation();
                            }
                        });
            } else if (Utils.isSvga(lottie)) {
                ltAnimAvatar.setVisibility(GONE);

                //防止重新请求Url
                if (StringUtils.equals(lottie, lastLottie) && svgaAnimAvatar.isAnimating()) {
                    return flag;
                }

                //停止动画
                stop();

                //svga动画
                final String requestLottie = lottie;
                try {
                    // A malformed URL throws before any request is made and is only logged, which
                    // leaves both animation views hidden.
                    svgaParser.decodeFromURL(new URL(lottie), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (!StringUtils.equals(HaloAvatarView.this.lottie, requestLottie)) {
                                return;
                            }
                            playSvga(videoItem);
                        }

                        @Override
                        public void onError() {
                            // On failure the SVGA view is hidden and the avatar stays as the only
                            // visible layer.
                            svgaAnimAvatar.setVisibility(GONE);
                        }
                    }, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else {
                //停止动画
                stop();

                // An http URL that Utils classifies as neither Lottie nor SVGA ends here with no
                // effect and, because the border was hidden above, no border either.
                svgaAnimAvatar.setVisibility(GONE);
                ltAnimAvatar.setVisibility(GONE);
            }
        } else if (StringUtils.startsWith(borderUrl, "http")) {
            //停止动画
            stop();

            // This branch is reached only when the effect is not an http URL; Glide loads the
            // border into the overlay view.
            ivAvatarBorder.setVisibility(VISIBLE);
            ltAnimAvatar.setVisibility(GONE);

            Glide.with(getContext()).load(borderUrl).into(ivAvatarBorder);
        }

        return flag;
    }

    /**
     * 绘制SVGA
     *
     * @param videoItem
     */
    private void playSvga(SVGAVideoEntity videoItem) {
        //显示SVGA
        svgaAnimAvatar.setVisibility(VISIBLE);
        // A running SVGA is stopped and cleared before the new item is swapped in; stepToFrame(0,
        // true) then starts playback from the first frame.
        if (svgaAnimAvatar.isAnimating()) {
            svgaAnimAvatar.stopAnimation(true);
        }

        svgaAnimAvatar.setVideoItem(videoItem);
        svgaAnimAvatar.stepToFrame(0, true);
    }

    /**
     * 停止所有动画
     */
    public void stop() {
        // Each view is checked first, so calling stop when nothing is playing does nothing; Lottie
        // is cancelled, while SVGA is stopped and its frame cleared.
        if (ltAnimAvatar.isAnimating()) {
            ltAnimAvatar.cancelAnimation();
        }

        if (svgaAnimAvatar != null && svgaAnimAvatar.isAnimating()) {
            svgaAnimAvatar.stopAnimation();
            svgaAnimAvatar.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Halting here keeps animations from running on a view that is no longer on screen.
        stop();
    }
}
