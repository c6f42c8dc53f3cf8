/*
 * Shows a centered carousel of home banners starting at a given index, and passes a tapped banner
 * to the caller. Each show call builds a new inner popup that XPopup destroys on dismissal, so
 * dataList and position are read fresh in its onCreate. Side touch areas page left or right with
 * wrap-around, banner taps go to gotoActivity, and every dismissal reports onDismiss to the
 * listener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.HomePopupBanner;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HomeBannerPopup extends BasePopup {

    private List<HomePopupBanner> dataList;
    private int position;
    private OnItemClickListener itemClickListener;

    public HomeBannerPopup(Context context) {
        super(context);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void show(List<HomePopupBanner> list, int pos) {
        this.dataList = list;
        this.position = pos;

        InnerBannerShowerPopup popup = new InnerBannerShowerPopup(context);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popup)
                .show();
    }

    /**
     * No popup instance is kept, so this returns null.
     */
    @Override
    BasePopupView getPopup() {
        return null;
    }

    private class InnerBannerShowerPopup extends CenterPopupView {
        private XBanner xBanner;

        public InnerBannerShowerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // In gray mode the whole root view is grayed before the banner is set up.
            if (AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(findViewById(R.id.root_view));
            }
            xBanner = findViewById(R.id.xBannerView);
            final int size = dataList == null ? 0 : dataList.size();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) xBanner.getLayoutParams();
            // Height keeps a 474:594 width-to-height ratio over the screen width less 64dp; if
            // dp2px(64) returns 192 on a 1080-pixel screen, (1080 - 192) * 594 / 474 = 1112 pixels
            // after integer division.
            params.height = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(64)) * 594 / 474;

            // With one banner or none, clip-children modes, auto play and manual looping are off
            // and 32dp side margins are set instead.
            if (size <= 1) {
                xBanner.setIsClipChildrenModeLessThree(false);
                xBanner.setIsClipChildrenMode(false);
                xBanner.setAutoPlayAble(false);
                xBanner.setHandLoop(false);
                params.leftMargin = params.rightMargin = AppUtils.dp2px(32);
            }
            xBanner.setBannerData(R.layout.item_image_banner, dataList);
            // A negative or out-of-range start index leaves the banner at its default item.
            if (dataList != null && position >=0 && position < dataList.size()) {
                xBanner.setBannerCurrentItem(position);
            }
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each image is stretched to fill its view, with the same square cover as
                    // placeholder and on load error.
                    if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                        BaseBannerInfo data = (BaseBannerInfo) model;
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context)
                                .load(data.getXBannerUrl())
                                .placeholder(R.mipmap.cover_default_sq)
                                .error(R.mipmap.cover_default_sq)
                                .into(imageView);
                    }
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (model instanceof HomePopupBanner) {
                        gotoActivity((HomePopupBanner)model);
                    }
                }
            });
            findViewById(R.id.viewTouchLeft).setOnClickListener(view -> {
                changePage(-1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            findViewById(R.id.viewTouchRight).setOnClickListener(view -> {
                changePage(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Dismisses and forwards the banner only when it has a non-blank route or href; a banner
         * with both blank is ignored and the popup stays open. A null model also passes the check
         * and is forwarded.
         */
        private void gotoActivity(HomePopupBanner model) {
            if (model == null ||
                    (StringUtils.isNotBlank(model.getRoute()) ||
                            StringUtils.isNotBlank(model.getHref()))) {
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            }

        }

        /**
         * Steps one page and wraps: with 3 banners, item 0 stepping -1 becomes 2, and item 2
         * stepping +1 gives 3, which is not above realSize but getRealPosition turns into 3 % 3 =
         * 0.
         */
        private void changePage(int direction) {
            int realSize = xBanner.getRealCount();
            int currentItem = xBanner.getBannerCurrentItem() + direction;

            if (currentItem > realSize) {
                currentItem = 0;
            } else if (currentItem < 0) {
                currentItem = realSize - 1;
            }
            currentItem = getRealPosition(currentItem);
            xBanner.setBannerCurrentItem(currentItem,true);
        }

        private int getRealPosition(int position) {
            final int realSize = xBanner.getRealCount();
            // With no banners the position is returned unchanged, avoiding division by zero.
            return realSize == 0 ? position : position % realSize;
        }

        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(context);
        }

        /**
         * Fires onDismiss on every dismissal, including the one gotoActivity triggers before
         * onItemClick, so listeners see onDismiss first.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onDismiss();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_banner_home;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomePopupBanner model);

        void onDismiss();
    }


}
