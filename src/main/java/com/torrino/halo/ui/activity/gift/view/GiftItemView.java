/*
 * Renders one gift cell with icon, name, price or bag count and corner labels, plus a selected
 * state that can swap the static icon for a Lottie or SVGA animation loaded from a URL. setupView
 * fills the texts and remembers the animation URLs, which updateState reads later when the cell is
 * selected. updateState stops any running animation and bumps a request counter; the asynchronous
 * load callbacks compare against it so only the latest request can touch the views. The icon,
 * Lottie and SVGA views share one slot, and each path sets their visibility to favor one of them.
 */
package com.torrino.halo.ui.activity.gift.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

public class GiftItemView extends RelativeLayout {
    private View viewBg;
    private ImageView ivIcon;
    private LottieAnimationView lottieView;
    private SVGAImageView svgaView;
    private SVGAParser svgaParser;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvCount;
    private TextView tvLevel;
    private ImageView ivRightIcon;
    private ImageView ivFlag;

    /**
     * Copied from the last non-null bean given to setupView; a null bean leaves the previous
     * values in place.
     */
    private String lottieUrl;
    private String svgaUrl;
    /**
     * Incremented on every updateState call; a load callback holding an older value is dropped.
     */
    private int animRequest;


    public GiftItemView(Context context) {
        super(context);
        initView(context);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_gift_item, this);

        viewBg = findViewById(R.id.view_gift_bg);
        ivIcon = findViewById(R.id.iv_gift_icon);
        lottieView = findViewById(R.id.iv_gift_lottie);
        svgaView = findViewById(R.id.iv_svga_gift);
        tvName = findViewById(R.id.iv_gift_name);
        tvPrice = findViewById(R.id.iv_gift_price);
        tvCount = findViewById(R.id.iv_gift_count);
        tvLevel = findViewById(R.id.tv_level);
        ivFlag = findViewById(R.id.iv_flag);
        ivRightIcon = findViewById(R.id.iv_right_icon);

        svgaView.setClearsAfterDetached(true);
        // Built once here and reused by every SVGA decode in updateState.
        svgaParser = new SVGAParser(context);

        // Keeps visibility in step with Lottie playback: while it plays the icon is INVISIBLE so
        // the layout keeps its space, and on end or cancel the static icon comes back. Because
        // stopAnim cancels Lottie, every reselection first restores the icon through
        // onAnimationCancel.
        lottieView.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                lottieView.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.INVISIBLE);
                svgaView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieView.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                svgaView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                lottieView.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                svgaView.setVisibility(View.GONE);
            }
        });
    }

    public void setupView(GiftBean bean) {
        // Uses a default icon top margin of 10 dp.
        setupView(bean, 10);
    }

    public void setupView(GiftBean bean, int topMargin) {
        // The margin is applied even when bean is null; the icon's layout params must be
        // MarginLayoutParams or the cast throws.
        MarginLayoutParams params = (MarginLayoutParams) ivIcon.getLayoutParams();
        params.topMargin = AppUtils.dp2px(topMargin);
        ivIcon.setLayoutParams(params);

        if (bean != null) {
            Glide.with(getContext()).load(bean.getIcon()).error(R.mipmap.gift).into(ivIcon);
            tvName.setText(bean.getName());
            // Bag gifts show the owned count, e.g. num 5 gives "x 5", and hide the price. Other
            // gifts clear the count and show the price with one of two icons chosen by isDiamond,
            // or a fixed text with no icon when the price is 0 or less.
            if (bean.isBagGift()) {
                tvCount.setText(String.format("x %s", bean.getNum()));
                tvPrice.setVisibility(GONE);
            } else {
                tvCount.setText("");
                int price = bean.getPrice();
                if (price > 0) {
                    int drawableId = bean.isDiamond() ? R.mipmap.jewel_s : R.mipmap.qiu_bi_s;
                    tvPrice.setText(String.valueOf(price));
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
                    tvPrice.setVisibility(VISIBLE);
                } else {
                    tvPrice.setText("免费礼物");
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    tvPrice.setVisibility(VISIBLE);
                }
            }
            // Read later by updateState, which only starts an animation for a value beginning with
            // http.
            lottieUrl = bean.getLottie();
            svgaUrl = bean.getSvga();
        }
    }

    public void updateState(boolean state) {
        updateState(state, true);
    }

    /**
     * isBg false changes only the animation and leaves the background selection alone. Lottie wins
     * over SVGA when both URLs start with http; with state false or no usable URL only the static
     * icon is shown.
     */
    public void updateState(boolean state, boolean isBg) {
        if (isBg) {
            viewBg.setSelected(state);
        }
        stopAnim();
        // Captured token: select (request 3), then deselect (request 4) before the download
        // finishes, and the result tagged 3 is ignored so a deselected cell does not start
        // playing.
        final int request = ++animRequest;
        if (state && StringUtils.startsWith(lottieUrl, "http")) {
            // -1 is ValueAnimator.INFINITE, so the animation loops for as long as the cell stays
            // selected.
            lottieView.setRepeatCount(-1);
            // The composition loads asynchronously. The result is applied only if the state has
            // not changed since the request.
            LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), lottieUrl)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition result) {
                            if (request != animRequest) {
                                return;
                            }
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setComposition(result);
                            lottieView.playAnimation();
                        }
                    });
        } else if (state && StringUtils.startsWith(svgaUrl, "http")) {
            // new URL throws MalformedURLException for a string that starts with http but is not a
            // valid URL; the exception is printed and the views keep their current visibility.
            try {
                svgaParser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (request != animRequest) {
                            return;
                        }
                        playSvga(videoItem);
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the SVGA view, stops any SVGA already playing, then loads the item and plays it
     * from frame 0.
     */
    private void playSvga(SVGAVideoEntity item) {
        svgaView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.INVISIBLE);
        ivIcon.setVisibility(View.INVISIBLE);
        if (svgaView.isAnimating()) {
            svgaView.stopAnimation(true);
        }
        svgaView.setVideoItem(item);
        svgaView.stepToFrame(0, true);
    }

    /**
     * scene 1 enables the unlock-level label. The right icon is handled on its own; for the
     * corner, an image in cornerIcon wins over every text label, and otherwise the label goes in
     * order confession gift, level, join gift, none. E.g. scene 1, unlockLvl 5, no corner icon and
     * not a confession gift shows "Lv.5"; with scene 2 the same bean falls through to the
     * join-gift check.
     */
    public void showGiftLevel(int scene, GiftBean bean) {
        if (bean == null) {
            return;
        }
        boolean isAnchorGift = scene == 1;
        int unlockLvl = bean.getUnlockLvl();
        boolean joinGift = bean.isJoinGift();
        String cornerIcon = bean.getCornerIcon();
        String rightIcon = bean.getRightIcon();
        if (StringUtils.isNotBlank(rightIcon)) {
            ivRightIcon.setVisibility(VISIBLE);
            GlideUtil.load(rightIcon, 0, ivRightIcon);
        } else {
            ivRightIcon.setVisibility(GONE);
        }
        if (StringUtils.isNotBlank(cornerIcon)) {
            ivFlag.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.GONE);
            Glide.with(HaloApplication.getInstance()).load(cornerIcon).into(ivFlag);
        } else {
            if (bean.isConfessionGift()) {
                tvLevel.setText("告白");
                tvLevel.setVisibility(View.VISIBLE);
            } else if (isAnchorGift && unlockLvl > 0) {
                tvLevel.setText(String.format("Lv.%s", unlockLvl));
                tvLevel.setVisibility(View.VISIBLE);
            } else {
                if (joinGift) {
                    tvLevel.setText("入团礼物");
                    tvLevel.setVisibility(View.VISIBLE);
                } else {
                    tvLevel.setVisibility(View.GONE);
                }

            }
            ivFlag.setVisibility(View.GONE);
        }
    }

    public void stopAnim() {
        // Only stops playback; the loaded composition and SVGA item stay set on their views.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        if (svgaView != null && svgaView.isAnimating()) {
            svgaView.stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback whenever the cell leaves the window so no animation keeps running off
        // screen.
        stopAnim();
    }
}
