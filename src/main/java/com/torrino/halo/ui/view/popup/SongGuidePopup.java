/*
 * A two-page guide to requesting songs, shown centred and closable only through its own buttons.
 * isNotGuide reads a stored flag, which saveGuide sets, to report whether the guide still needs
 * showing. Inside the popup, an XBanner pages through two local images. A page listener swaps the
 * caption and button text and records currentIndex. The click listener uses that index to decide
 * whether OK advances to page two or finishes the guide, and both finishing and closing store the
 * flag and dismiss.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.entity.LocalImageInfo;

import java.util.ArrayList;
import java.util.List;

public class SongGuidePopup extends BasePopup {
    private InnerCenterPopup popup;

    private static final String KEY_GUIDE = "LIVE_SONG_GUIDE";

    /**
     * Returns true until saveGuide has stored the flag, because the stored value defaults to
     * false.
     */
    public static boolean isNotGuide(){
        return !SPUtils.getBoolean(KEY_GUIDE, false);
    }

    public SongGuidePopup(Context context) {
        super(context);
    }


    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerCenterPopup(context);
            // Touching outside and pressing back are both disabled, so the guide closes only
            // through saveGuide, and closing it always marks it as seen.
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerCenterPopup extends CenterPopupView {

        private XBanner bannerImage;
        private TextView tvInfo;
        private TextView tvOK;
        private TextView tvClose;
        /**
         * Holds the banner page last reported by the page listener; it starts at 0 to match the
         * first page.
         */
        private int currentIndex = 0;

        public InnerCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvInfo = findViewById(R.id.tvInfo);
            tvOK = findViewById(R.id.tvOK);
            tvClose = findViewById(R.id.tvClose);
            bannerImage = findViewById(R.id.bannerImage);
            tvOK.setOnClickListener(clickListener);
            tvClose.setOnClickListener(clickListener);
            bannerImage.setBannerData(buildData());
            bannerImage.setOnPageChangeListener(new BasePageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // Only pages 0 and 1 exist, matching the two images from buildData; any other
                    // index would keep the previous texts.
                    if (i == 0) { //第一屏
                        tvOK.setText("下一步");
                        tvInfo.setText("快来听歌吧，歌手/主持互动点歌");
                    } else if (i == 1) { //第二屏
                        tvOK.setText("开始体验");
                        tvInfo.setText("点击按钮可以选择你喜欢的方式点歌啦");
                    }
                    currentIndex = i;
                }
            });
            bannerImage.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Only BaseBannerInfo models bound to an ImageView are loaded; the default
                    // cover shows while the image loads and if loading fails.
                    if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                        BaseBannerInfo baseBannerInfo = (BaseBannerInfo) model;
                        ImageView ivBanner = (ImageView) view;

                        ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(SongGuidePopup.this.context).load(baseBannerInfo.getXBannerUrl())
                                .placeholder(R.mipmap.cover_default)
                                .error(R.mipmap.cover_default)
                                .into(ivBanner);
                    }
                }
            });
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == tvOK) {

                    // On page 0, OK moves the banner to page 1, and currentIndex changes only when
                    // the page listener reports that page; on any later page, OK finishes the
                    // guide the same way as the close button.
                    if (currentIndex == 0) {
                        bannerImage.setBannerCurrentItem(1);
                    } else {
                        saveGuide();
                    }
                } else if (v == tvClose) { //点击关闭
                    saveGuide();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private void saveGuide(){
            // The flag is stored before dismissing, so isNotGuide returns false from then on.
            SPUtils.putBoolean(KEY_GUIDE, true);
            dismiss();
        }

        /**
         * 构建轮播数据
         */
        private List<BaseBannerInfo> buildData() {
            List<BaseBannerInfo> datas = new ArrayList<>();
            datas.add(new LocalImageInfo(R.mipmap.song_guide_a));
            datas.add(new LocalImageInfo(R.mipmap.song_guide_b));
            return datas;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_song_guide;
        }
    }
}
