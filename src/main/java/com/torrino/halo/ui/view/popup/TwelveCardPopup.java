/*
 * Shows a full-screen centered preview of one or more cards in a paged banner. Each page shows the
 * card front and back, icon, name, rarity, price, introduction and an optional Lottie animation.
 * The constructor builds the single inner view, and show stores the list and wraps that view in a
 * new XPopup. onCreate sizes and fills the banner; onShow flips the first one or two pages in 3D
 * and swaps the card back away midway. Left and right touch strips page through the cards, and
 * tapping the root dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.view.Rotate3dHelper;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.SystemUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 卡片预览
 */
public class TwelveCardPopup extends BasePopup {
    /**
     * Bottom padding for the root view. It is zero without a navigation bar, otherwise two thirds
     * of the bar height minus 5 dp. For example, with a 144 px bar at 3x density: 96 - 15 = 81 px.
     */
    private int nvgHeight = 0;//navigationHeight
    private InnerPopView popup;
    private boolean isShowMode;
    private List<TwelveCardBean> list;

    public TwelveCardPopup(FragmentActivity activity) {
        super(activity);
        // Created once here; every show call wraps this same instance in a new builder.
        popup = new InnerPopView(activity);

        if (SystemUtil.isNavigationBarExist(activity)) {
            nvgHeight = SystemUtil.getNavBarHeight(activity) * 2 / 3 - AppUtils.dp2px(5f);
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list is read later by onCreate and onShow, so it must be set before the popup is built.
     */
    public void show(List<TwelveCardBean> list, boolean isShowMode) {
        this.list = list;
        this.isShowMode = isShowMode;

        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.TRANSPARENT)
                .isDestroyOnDismiss(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    private class InnerPopView extends CenterPopupView {
        private XBanner xBanner;
        private View ivBack;

        public InnerPopView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_twelve_card;
        }

        @Override
        protected int getMaxWidth() {
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        protected int getPopupHeight() {
            return HaloApplication.getInstance().screenHeight;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            xBanner = findViewById(R.id.xBannerView);
            // A null list counts as zero cards.
            int size = list == null ? 0 : list.size();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) xBanner.getLayoutParams();
            // Height keeps a 53:67 width-to-height ratio of the screen width minus 64 dp. For
            // example, 1080 px at 3x density gives (1080 - 192) * 67 / 53 = 1122 px.
            layoutParams.height = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(64f)) * 67 / 53;

            // With zero or one card, clip-children mode is off and 62 dp side margins narrow the
            // lone card instead.
            if (size <= 1) {
                xBanner.setIsClipChildrenModeLessThree(false);
                xBanner.setIsClipChildrenMode(false);
                xBanner.setAutoPlayAble(false);
                xBanner.setHandLoop(false);
                layoutParams.leftMargin = layoutParams.rightMargin = AppUtils.dp2px(62f);
            }

            // These apply for any size, so auto play and manual looping are always off.
            xBanner.setPointsIsVisible(false);
            xBanner.setHandLoop(false);
            xBanner.setAutoPlayAble(false);

            xBanner.setBannerData(R.layout.item_twelve_card_info, list);
            // Binds each page; models that are not TwelveCardBean leave the page untouched.
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    if (model instanceof TwelveCardBean) {
                        TwelveCardBean card = (TwelveCardBean) model;
                        ((ImageView) view.findViewById(R.id.ivCardBg)).setImageResource(card.getCardBigResource());
                        ((ImageView) view.findViewById(R.id.ivCardBack)).setImageResource(card.getCardBackBigResource());

                        ImageView ivCardIcon = view.findViewById(R.id.ivCardIcon);
                        GlideUtil.load(card.getIcon(), R.mipmap.gift_icon, ivCardIcon);

                        ((TextView) view.findViewById(R.id.tvCardName)).setText(card.getName());
                        ((TextView) view.findViewById(R.id.tvTheme)).setText(String.format("稀有度: %s", card.getCardThemeName()));
                        ((TextView) view.findViewById(R.id.tvPrice)).setText(String.valueOf(card.getPrice()));
                        ((TextView) view.findViewById(R.id.tvInfo)).setText(card.getIntroduce());

                        LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottieCard);
                        // A reused page may still be animating, so the old animation is cancelled
                        // before the new file is set.
                        if (lottieAnimationView.isAnimating()) {
                            lottieAnimationView.cancelAnimation();
                        }
                        String filePath = card.getCardLottie(true);
                        // A blank animation path hides the animation view instead of playing
                        // nothing.
                        if (StringUtils.isNotBlank(filePath)) {
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.setAnimation(filePath);
                            lottieAnimationView.playAnimation();
                        } else {
                            lottieAnimationView.setVisibility(View.GONE);
                        }
                    }
                }
            });

            findViewById(R.id.viewTouchLeft).setOnClickListener(clickListener);
            findViewById(R.id.viewTouchRight).setOnClickListener(clickListener);

            View rootView = findViewById(R.id.popupRootView);
            rootView.setOnClickListener(clickListener);
            // Keeps the cards clear of the navigation bar, using the padding computed in the
            // constructor.
            rootView.setPadding(0, 0, 0, nvgHeight);

            // The banner stays invisible until onShow starts the flip, so cards do not appear
            // face-up before the rotation.
            xBanner.setAlpha(0f);
        }

        @Override
        protected void onShow() {
            super.onShow();
            int size = list == null ? 0 : list.size();
            View targetView;
            if (size > 0) {
                // The first pager child is the page that gets flipped; with no cards, the banner
                // itself is the target.
                targetView = xBanner.getViewPager().getChildAt(0);
            } else {
                targetView = xBanner;
            }
            ivBack = targetView.findViewById(R.id.ivCardBack);
            // The back image starts visible and is hidden by the runnable 400 ms into the 800 ms
            // rotation, i.e. at its midpoint.
            isBack = true;
            updateCoverUI();
            Rotate3dHelper.startRotation(targetView, 800, -180f, 0f);
            xBanner.setAlpha(1f);
            handler.postDelayed(runnable, 400);
            // The second page also rotates, but its back image is not toggled because ivBack
            // refers only to the first target.
            if (size > 1) {
                Rotate3dHelper.startRotation(xBanner.getViewPager().getChildAt(1), 800, -180f, 0f);
            }
        }

        private boolean isBack = true;
        /**
         * onDismiss removes the pending runnable so it does not fire after the popup closes.
         */
        private Handler handler = new Handler();
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each run flips the flag; it is posted once per onShow, so the back goes from
                // visible to hidden.
                isBack = !isBack;
                updateCoverUI();
            }
        };

        private void updateCoverUI() {
            if (ivBack != null) {
                ivBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Adds the offset to the current item and wraps. With 3 cards: from 0, -1 gives -1, then
         * 2; from 2, +1 gives 3, which is not above 3, and getRealPosition turns it into 0.
         */
        private void changePage(int offset) {
            int realCount = xBanner.getRealCount();
            int targetPosition = xBanner.getBannerCurrentItem() + offset;

            if (targetPosition > realCount) {
                targetPosition = 0;
            } else if (targetPosition < 0) {
                targetPosition = realCount - 1;
            }
            targetPosition = getRealPosition(targetPosition);
            xBanner.setBannerCurrentItem(targetPosition, true);
        }

        private int getRealPosition(int position) {
            int realCount = xBanner.getRealCount();
            // Zero cards return the position unchanged, which avoids a modulo by zero.
            if (realCount == 0) return position;
            return position % realCount;
        }

        private void pickup() {
            dismiss();
        }

        /**
         * Dispatches by view id; every click, handled or not, is then reported to the Sensors
         * auto-track helper.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.popupRootView:
                        dismiss();
                        break;
                    case R.id.ivPickup:
                        pickup();
                        break;
                    case R.id.viewTouchLeft:
                        changePage(-1);
                        break;
                    case R.id.viewTouchRight:
                        changePage(1);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        protected void onDismiss() {
            super.onDismiss();
            handler.removeCallbacks(runnable);
        }
    }
}
