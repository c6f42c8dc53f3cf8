/*
 * Shows banner items as a full-screen, swipeable image carousel that opens at a chosen index, with
 * the current item's title in a caption. show stores the list and index on the outer object and
 * builds a fresh inner popup each time. The inner popup's onCreate reads them to configure the
 * XBanner. It loads each page image through Glide with rounded corners and keeps the caption in
 * step with the selected page. Tapping an image dismisses the popup.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torrino.halo.R;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * 类名  : BannerShowerPopup
 */
@SuppressWarnings(value = {"FieldCanBeLocal", "unchecked"})
public class BannerShowerPopup extends BasePopup {

    private boolean isClipChildrenMode = false;
    private int bannerBottomMargin = 0;
    private List<BaseBannerInfo> dataList;
    private int position;

    public BannerShowerPopup(Context ctx) {
        super(ctx);
    }

    // show overwrites these two values with true and 30 dp when ApiConstants.isDebug() returns
    // true.
    public void setBannerProp(boolean mode, int margin) {
        isClipChildrenMode = mode;
        bannerBottomMargin = margin;
    }

    public void show(List<BaseBannerInfo> list, int position) {
        if (ApiConstants.isDebug()) setBannerProp(true, AppUtils.dp2px(30));
        this.dataList = list;
        this.position = position;
        // A new inner popup is created on each call and is not stored, so getPopup returns null
        // and BasePopup's isShowing reports false for this class.
        InnerBannerShowerPopup popup = new InnerBannerShowerPopup(context);
        new XPopup.Builder(context).isDestroyOnDismiss(true).hasNavigationBar(true).asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return null;
    }

    private class InnerBannerShowerPopup extends CenterPopupView {

        private TextView tvItemInfo;
        private XBanner xBanner;

        public InnerBannerShowerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_banner_shower;
        }

        @Override
        protected int getMaxWidth() {
            // Width and height limits are the full screen size held by the application, so the
            // centred popup can fill the display.
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        protected int getMaxHeight() {
            return HaloApplication.getInstance().screenHeight;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            xBanner = findViewById(R.id.xBannerView);
            tvItemInfo = findViewById(R.id.tvItemInfo);
            // Manual looping is off for a null list or a single item; any other size, including an
            // empty list, turns it on.
            if (dataList == null || dataList.size() == 1) xBanner.setHandLoop(false);
            else xBanner.setHandLoop(true);
            xBanner.setBannerData(R.layout.item_banner_character, dataList);
            // The start index is bounds-checked. With index 5 on a three-item list, the banner
            // stays on its default page and the caption stays blank until a page is selected.
            if (dataList != null && position >= 0 && position < dataList.size()) {
                xBanner.setBannerCurrentItem(position);
                tvItemInfo.setText((dataList.get(position).getXBannerTitle()));
            }
            // The radius is converted from 15 dp once and shared by every page load.
            int radius = AppUtils.dp2px(15);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    PhotoView photoView = view.findViewById(R.id.iv_character);
                    // The model is cast to BaseBannerInfo and its URL to String, so an item whose
                    // URL object is not a String throws here.
                    String url = (String) ((BaseBannerInfo) model).getXBannerUrl();
                    RequestOptions requestOptions = RequestOptions
                            .bitmapTransform(new RoundedCorners(radius))
                            .placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default);
                    // The default cover is shown while loading and also when the load fails.
                    Glide.with(context).load(url).apply(requestOptions).into(photoView);
                    photoView.setOnClickListener(v -> {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    dismiss();
                }
            });
            xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page index is used directly as an index into dataList to
                    // refresh the caption.
                    tvItemInfo.setText((dataList.get(position).getXBannerTitle()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }
}
