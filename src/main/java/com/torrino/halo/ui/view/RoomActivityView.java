/*
 * Room entry for activities that toggles between a collapsed name label and an expanded banner
 * carousel. Clicking the label expands it, hiding the label and showing the collapse icon and
 * banner; clicking the icon collapses again, and each click is reported to analytics. updateUI
 * supplies the label text and banner list, banner clicks open a web page or an in-app route, and
 * hasActivity tells callers whether the last list held any banner.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.HomePopupBanner;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能：房间活动入口
 */
public class RoomActivityView extends RelativeLayout {

    private TextView tvActivityName;
    private XBanner bannerActivity;
    private ImageView ivCollapse;

    public RoomActivityView(Context context) {
        super(context);
        init(context);
    }

    public RoomActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor after super, by which point viewClickListener has already been
     * assigned by its field initializer.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.view_room_activity, this);
        tvActivityName = root.findViewById(R.id.tvActivityName);
        bannerActivity = root.findViewById(R.id.bannerActivity);
        ivCollapse = root.findViewById(R.id.ivCollapse);
        tvActivityName.setOnClickListener(viewClickListener);
        ivCollapse.setOnClickListener(viewClickListener);
        setupBannerView(bannerActivity);
    }

    private void setupBannerView(XBanner bannerActivity) {
        // Corner radius in pixels; the outline clips the whole banner to a 10dp rounded rectangle,
        // besides the per-image rounding done when loading.
        int corner = AppUtils.dp2px(10);
        bannerActivity.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        bannerActivity.setClipToOutline(true);
        bannerActivity.setPointsIsVisible(true);
        bannerActivity.setShowIndicatorOnlyOne(false);
        bannerActivity.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (model != null && model instanceof HomePopupBanner) {
                    HomePopupBanner _model = (HomePopupBanner) model;
                    // Acts only when the item has a route or an href.
                    if (_model != null && !(StringUtils.isBlank(_model.getRoute()) && StringUtils.isBlank(_model.getHref()))) {
                        Context context = getContext();
                        // An href starting with "http" wins even if a route is set; a non-http
                        // href with a blank route does nothing.
                        if (StringUtils.startsWith(_model.getHref(), "http")) {
                            WebActivity.showH5(context, _model.getHref(), "", true);
                        } else if (StringUtils.isNotBlank(_model.getRoute()) && context instanceof FragmentActivity) {
                            String route = _model.getRoute();
                            if (StringUtils.startsWith(route, "halo://")) {
                                route = StringUtils.substring(route, 6);
                            }
                            HaloRouter.jump((FragmentActivity) context, route, false);
                        }
                    }
                }
            }
        });
        bannerActivity.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Only ImageView items with BaseBannerInfo models are filled; the banner URL is
                // cast to String.
                if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                    BaseBannerInfo info = (BaseBannerInfo) model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtil.loadWithCropAndRoundMode(getContext(), (String) info.getXBannerUrl(), R.mipmap.cover_default_sq,
                            imageView, 10);
                }
            }
        });
    }

    private void expand() {
        tvActivityName.setVisibility(GONE);
        ivCollapse.setVisibility(VISIBLE);
        bannerActivity.setVisibility(VISIBLE);
    }

    private void collapse() {
        tvActivityName.setVisibility(VISIBLE);
        ivCollapse.setVisibility(GONE);
        bannerActivity.setVisibility(GONE);
    }

    public void updateUI(String name, List<HomePopupBanner> banners) {
        // A null name becomes empty text; the list goes straight to the banner.
        tvActivityName.setText(name == null ? "" : name);
        bannerActivity.setBannerData(banners);
    }

    public boolean hasActivity() {
        // Reflects the list passed to the last updateUI call.
        return bannerActivity.getRealCount() > 0;
    }

    /**
     * Shared by the label and the collapse icon; any other view is only tracked.
     */
    private View.OnClickListener viewClickListener = view -> {
        if (view == tvActivityName) {
            expand();
        } else if (view == ivCollapse) {
            collapse();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };
}
