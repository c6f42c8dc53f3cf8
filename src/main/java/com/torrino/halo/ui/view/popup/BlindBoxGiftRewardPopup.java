/*
 * Shows a blind-box reward: the gift icon, its count as "x" plus the number, and an optional
 * animation fetched from a URL. setRewardData stores the values that the inner popup reads in
 * onCreate, so it must be called before show. A URL starting with "http" plays as SVGA if it
 * contains ".svga" and as Lottie otherwise, replacing the centre icon once loaded. The OK button
 * dismisses the popup. Dismissal notifies the listener with TAG_DISMISS and stops any running
 * animation.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

/**
 * @类名 : BlindBoxGiftRewardPopup
 */
@SuppressWarnings(value = {"FieldCanBeLocal", "InflateParams"})
public class BlindBoxGiftRewardPopup extends BasePopup {

    private String icon;
    private int count;
    private String lottie;

    public void setRewardData(String icon, int count, String lottie) {
        this.icon = icon;
        this.count = count;
        this.lottie = lottie;
    }

    // Set on the first show and kept after dismissal; getPopup exposes it to the BasePopup
    // helpers.
    private RewardInnerPopup popup;

    public BlindBoxGiftRewardPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // Later calls find popup non-null and do nothing, even after the popup has been dismissed.
        if (popup == null) {
            popup = new RewardInnerPopup(context);
            new XPopup.Builder(context).hasNavigationBar(true)
                    .shadowBgColor(0xAA000000).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true).asCustom(popup).show();
        }
    }

    private class RewardInnerPopup extends CenterPopupView {

        public RewardInnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_blindbox_gift_reward;
        }

        private ImageView ivCenterGiftIcon;
        private ImageView ivGiftIcon;
        private TextView tvGiftCount;
        private LottieAnimationView ivGiftLottie;
        private SVGAParser svgaParser;
        private SVGAImageView ivGiftSvga;

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
        }

        private void initView() {
            ivCenterGiftIcon = findViewById(R.id.ivCenterGiftIcon);
            ivGiftIcon = findViewById(R.id.ivGiftIcon);
            tvGiftCount = findViewById(R.id.tvGiftCount);
            ivGiftLottie = findViewById(R.id.ivGiftLottie);
            ivGiftSvga = findViewById(R.id.ivGiftSvga);
            // For a count of 3 the text reads "x3".
            tvGiftCount.setText(String.format("x%s", count));
            // The same icon URL feeds both the small image and the centre image, with the bundled
            // gift image as fallback.
            GlideUtil.load(icon, R.mipmap.gift, ivGiftIcon);
            GlideUtil.load(icon, R.mipmap.gift, ivCenterGiftIcon);
            findViewById(R.id.tvOK).setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // A null or non-http value skips animation and leaves the static centre icon in place;
            // StringUtils handles null without throwing.
            if (StringUtils.startsWith(lottie, "http")) {
                // This is a substring test, so a URL with a query after the ".svga" extension
                // still takes this branch.
                if (StringUtils.contains(lottie, ".svga")) {
                    try {
                        svgaParser = new SVGAParser(context);
                        svgaParser.decodeFromURL(new URL(lottie), new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                        playSvga(videoItem);
                                    }

                                    @Override
                                    public void onError() {
                                    }
                                },
                                null);
                    } catch (MalformedURLException e) {
                        // A malformed URL is only printed, and the static centre icon stays.
                        e.printStackTrace();
                    }
                } else {
                    // Infinite repeat is set before loading, so the composition loops from its
                    // first play.
                    ivGiftLottie.setRepeatCount(LottieDrawable.INFINITE);
                    LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), lottie)
                            .addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    // The centre icon uses INVISIBLE rather than GONE, so it keeps
                                    // its layout space and nearby views do not shift when the
                                    // animation appears.
                                    ivCenterGiftIcon.setVisibility(View.INVISIBLE);
                                    ivGiftLottie.setVisibility(View.VISIBLE);
                                    ivGiftLottie.setComposition(composition);
                                    ivGiftLottie.playAnimation();
                                }
                            });
                }
            }
        }

        private void playSvga(SVGAVideoEntity videoItem) {
            ivGiftSvga.setVisibility(View.VISIBLE);
            ivCenterGiftIcon.setVisibility(View.INVISIBLE);
            // Any running playback is stopped and cleared before the new item is set;
            // stepToFrame(0, true) then plays it from the first frame.
            if (ivGiftSvga.isAnimating()) ivGiftSvga.stopAnimation(true);
            ivGiftSvga.setVideoItem(videoItem);
            ivGiftSvga.stepToFrame(0, true);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // The listener hears TAG_DISMISS right after super.dismiss, and the animations are
            // stopped afterwards, null-checked in case the views were never found.
            if (viewClickListener != null) viewClickListener.onViewClick(TAG_DISMISS);
            if (ivGiftSvga != null && ivGiftSvga.isAnimating()) ivGiftSvga.stopAnimation();
            if (ivGiftLottie != null && ivGiftLottie.isAnimating()) ivGiftLottie.cancelAnimation();
        }
    }
}
