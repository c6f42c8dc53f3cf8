/*
 * Base class for screens that have a banner at the top of a collapsing AppBarLayout. Subclasses
 * call setupBottomSheetView to store the app bar, the top bar and the sheet's scrolling behavior.
 * They call setupBannerView to give the banner its data, indicator, click popup and Glide image
 * loading. While the screen is resumed, an offset listener shows the top bar once the bar has
 * collapsed more than 400dp, and shows the indicator only near full expansion. The listener reads
 * topView, which is set together with appBarLayout. If setupBottomSheetView has not run,
 * appBarLayout is null and nothing is registered.
 */
package com.torrino.halo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.popup.BannerShowerPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.halo.basic.lifecycle.BaseViewModel;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * <pre>
 * 名称：MomentBaseBannerActivity <br>
 * 描述：界面顶部有banner <br>
 * </pre>
 */
public abstract class MomentBaseBannerActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends GZBaseActivity<VM, DB> {

    /**
     * Converted to pixels once in setupBottomSheetView. It is the collapse threshold that the
     * offset listener checks.
     */
    private int dp400;
    private int dp40;
    private int topHeight;
    private TopBarView topView;

    private XBanner banner;
    private IndicatorView indicatorView;
    private List<BaseBannerInfo> data;
    private int indicatorHeight;
    /**
     * Read from the sheet's layout params. The sheet must use a ScrollingViewBehavior, or the cast
     * throws.
     */
    protected AppBarLayout.ScrollingViewBehavior behavior;
    protected AppBarLayout appBarLayout;

    private boolean move = true;

    protected void setupBottomSheetView(View sheetView, AppBarLayout appBarLayout, TopBarView topView) {
        dp400 = DisplayUtils.dp2px(this, 400);
        dp40 = DisplayUtils.dp2px(this, 40);
        topHeight = DisplayUtils.dp2px(this, 60);
        this.appBarLayout = appBarLayout;
        this.topView = topView;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheetView.getLayoutParams();
        behavior = (AppBarLayout.ScrollingViewBehavior) layoutParams.getBehavior();

        // The top bar starts fully transparent until the offset listener raises its alpha.
        topView.setAlpha(0);
        topView.setupImmersionBar();
    }

    public void changeMove() {
        move = false;
    }

    public void setupBannerView(XBanner banner, List<BaseBannerInfo> datas, IndicatorView indicatorView) {
        this.banner = banner;
        this.data = datas;
        this.indicatorView = indicatorView;

        indicatorHeight = DisplayUtils.dp2px(this, 20);
        // Autoplay and hand looping are turned off only for null data or exactly one item. Any
        // other size, zero included, turns them on.
        if (datas == null || datas.size() == 1) {
            banner.setAutoPlayAble(false).setHandLoop(false);
        } else {
            banner.setAutoPlayAble(true).setHandLoop(true);
        }

        banner.setBannerData(datas);
        banner.setPointsIsVisible(false);

        // A click opens the popup with the whole list and the tapped position.
        if (datas != null && datas.size() > 0) {
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    new BannerShowerPopup(MomentBaseBannerActivity.this).show(datas, position);
                }
            });
        }

        if (indicatorView != null) {
            // Gives the indicator 0 dots when the data is null. Its position then follows each
            // page selection.
            indicatorView.setupView(indicatorView.getContext(), datas == null ? 0 : datas.size());
            banner.setOnPageChangeListener(new BasePageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicatorView.onPageChanged(position);
                }
            });
        }

        //加载图片
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Only BaseBannerInfo models shown in ImageViews are loaded; anything else is left
                // as it is. The default cover is used as the placeholder and on error.
                if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                    BaseBannerInfo data = (BaseBannerInfo) model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(MomentBaseBannerActivity.this)
                            .load(data.getXBannerUrl())
                            .placeholder(R.mipmap.cover_default)
                            .error(R.mipmap.cover_default)
                            .into(imageView);
                }
            }
        });
    }

    private AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when fully expanded and negative while collapsing. There is no
            // fade. With dp400 at 1000px, an offset of -1001 gives alpha 1, and -1000 gives alpha
            // 0.
            topView.setAlpha(verticalOffset < -dp400 ? 1 : 0);
            if (indicatorView != null) {
                // The indicator is visible only for offsets from -9 to 0, that is, almost fully
                // expanded.
                if (verticalOffset > -10) {
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    indicatorView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (appBarLayout != null) {
            // Added here and removed in onPause, so offset changes are handled only while the
            // screen is in front.
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
