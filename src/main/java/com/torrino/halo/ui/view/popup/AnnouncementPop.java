/*
 * Shows a bottom sheet with a swipeable banner of announcement images that does not play on its
 * own. The view is built in the constructor. show hands it the list and, if it is not showing,
 * wraps it in a new XPopup host; otherwise it pushes the new list straight into the banner.
 * onCreate sizes the banner from the screen width, rounds its corners, loads each item's content
 * with Glide and then binds the list, so setupData must come before the view is created. The
 * touch-outside flag is read only in onCreate.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AnnouncementBean;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

public class AnnouncementPop extends BasePopup {

    private AnnouncementPopView popup;
    /**
     * Read in onCreate, so it must be set before the first show; when true, tapping the root
     * layout or a banner item also dismisses the sheet.
     */
    private boolean isTouchOutsideDismiss;

    public AnnouncementPop(Context context) {
        super(context);
        // Created eagerly, so show can always call setupData and isShow on it.
        popup = new AnnouncementPopView(context);
    }

    public void setTouchOutsideDismiss(boolean isTouchOutsideDismiss) {
        this.isTouchOutsideDismiss = isTouchOutsideDismiss;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(List<AnnouncementBean.Bean> list) {
        popup.setupData(list);
        // A popup that is not on screen gets a new host; one already showing just rebinds its
        // banner with the list set above.
        if (!popup.isShow()) {
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE) //导航栏颜色
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(true) //点击外部是否隐藏
                    .asCustom(popup)
                    .show();
        } else {
            popup.setData();
        }
    }

    /**
     * Lets callers close the sheet from outside.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private class AnnouncementPopView extends BottomPopupView {

        private XBanner xBanner;
        private List<AnnouncementBean.Bean> list;

        public AnnouncementPopView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //关闭弹窗
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            xBanner = findViewById(R.id.banner);

            //根据屏幕宽度计算banner尺寸
            int screenWidth = HaloApplication.getInstance().screenWidth;
            int tempMargin = DisplayUtils.dp2px(getContext(), 75);
            int bannerWidth = screenWidth - tempMargin;

            // Fixed 2:3 portrait ratio with the height at 1.5 times the width; a 1080px screen
            // where 75dp is 225px gives a width of 855 and a height of 1282.
            int bannerHeight = bannerWidth * 450 / 300;

            xBanner.getLayoutParams().width = bannerWidth;
            xBanner.getLayoutParams().height = bannerHeight;

            final int corner = DisplayUtils.dp2px(context, 10);
            // Gives the banner an outline with 10dp corners; setClipToOutline below makes the
            // images clip to it.
            xBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
                }
            });

            xBanner.setAutoPlayAble(false);
            xBanner.setClipToOutline(true);
            // Indicator dots appear only for two or more announcements, which relies on setupData
            // having run first.
            xBanner.setPointsIsVisible(list != null && list.size() > 1);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each item's content is passed to Glide as the image source with center-crop;
                    // other model types and pages that are not an ImageView are left untouched.
                    if (model instanceof AnnouncementBean.Bean && view instanceof ImageView) {
                        AnnouncementBean.Bean item = (AnnouncementBean.Bean) model;
                        RequestBuilder transform = Glide.with(context)
                                .load(item.getContent())
                                .transform(new CenterCrop());
                        transform.into((ImageView) view);
                    }
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (model instanceof BannerBean) {
                        BannerBean item = (BannerBean) model;

                    }
                    // A banner tap dismisses the sheet only when outside-touch dismissal is
                    // enabled.
                    if (isTouchOutsideDismiss) {
                        dismiss();
                    }
                }
            });
            // Binds the list stored by setupData.
            setData();
            View view = findViewById(R.id.root_layout_pop);
            if (isTouchOutsideDismiss) {
                view.setOnClickListener(view1 -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
            }

            // Applies gray styling to the whole root when the app-wide gray mode is on.
            if (AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(view);
            }
        }

        private void setData() {
            // Also called by show to refresh a sheet that is already visible.
            xBanner.setBannerData(list);
        }

        public void setupData(List<AnnouncementBean.Bean> list) {
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_announcement;
        }

    }
}
