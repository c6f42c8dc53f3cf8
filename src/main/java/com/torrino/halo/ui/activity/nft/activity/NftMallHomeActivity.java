/*
 * Builds the NFT mall home screen from the view model's home LiveData. The screen has a header
 * banner, a grouped list and a single-artwork list. initView creates the two adapters and wires
 * their RecyclerViews, then initData observes the LiveData and triggers the load. Each emission
 * toggles section visibility, binds the banner and replaces both lists. When the data is not
 * empty, a Runnable on the shared Handler rewrites the status text of visible in-sale items every
 * second until onDestroy removes it. Scrolling fades in the top bar's background and swaps in the
 * title.
 */
package com.torrino.halo.ui.activity.nft.activity;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.databinding.ActivityNftHomeMallBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftHomeAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftMallHomeBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.NftViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * NFT首页
 */
public class NftMallHomeActivity extends GZBaseActivity<NftViewModel, ActivityNftHomeMallBinding> {
    /**
     * Main-thread handler shared by the once-per-second status refresh; both the start in initData
     * and the cancel in onDestroy go through it.
     */
    private Handler handler = new Handler();

    /**
     * Flagged as the group adapter via setNftGroup in initView; its list comes from getGroupList,
     * while adapterSingle gets getArtworkList.
     */
    private NftHomeAdapter adapterGroup;
    private NftHomeAdapter adapterSingle;

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_home_mall;
    }

    @Override
    protected void initView() {
        setupView();

        adapterGroup = new NftHomeAdapter();
        adapterGroup.setNftGroup(true);
        adapterSingle = new NftHomeAdapter();
        // Both lists share the same layout manager, 10dp spacing and click-to-detail behaviour;
        // only the adapter differs.
        setupListView(dataBinding.rvNftGroup, adapterGroup);
        setupListView(dataBinding.rvNftSingle, adapterSingle);
    }

    private void setupView() {
        StatusBarUtils.fullScreenWithNavBar(this,
                Color.TRANSPARENT, false);
        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //首页滚动监听
        int topHeight = AppUtils.dp2px(70);
        // Fades the top bar in over the first 70dp of scroll. Below topHeight the alpha is
        // scrollY*255/topHeight in integer math and the title is cleared; from there on the alpha
        // stays 255 and the fixed title shows. For example, with topHeight at 210px a scrollY of
        // 105 gives 105*255/210 = 127, about half opacity.
        dataBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha = 255;
                if (scrollY < topHeight) {
                    alpha = scrollY * 255 / topHeight;
                    dataBinding.tvTitle.setText("");
                } else {
                    dataBinding.tvTitle.setText("瞅瞅-数字藏品宇宙");
                }
                // The bar colour is only applied on API 26 and above; on older versions the
                // background is left untouched while scrolling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dataBinding.viewTopBar.setBackgroundColor(Color.argb(alpha, 0x9f, 0xc2, 0xfe));
                }
            }
        });
    }

    private void setupListView(RecyclerView rv, NftHomeAdapter adapter) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new SpacingDecoration(0,
                AppUtils.dp2px(10), true));
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item at the tapped position is passed straight to the detail screen, so the
                // position must still be valid for the adapter's current list.
                NftMallDetailActivity.show(
                        NftMallHomeActivity.this, adapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.nftMallHomeLiveData.observe(this, new Observer<NftMallHomeBean>() {
            @Override
            public void onChanged(NftMallHomeBean value) {
                if (value != null) {
                    // Banner visibility is decided here from isBannerEmpty, because
                    // setupBannerView returns early on a null or empty list without hiding
                    // anything itself.
                    dataBinding.headerBanner.setVisibility(value.isBannerEmpty() ? View.GONE : View.VISIBLE);
                    setupBannerView(value.getAds());
                    adapterGroup.setListAndNotify(value.getGroupList());
                    adapterSingle.setListAndNotify(value.getArtworkList());
                    // Each section is hidden when its adapter ends up with zero items after the
                    // list is replaced.
                    dataBinding.layoutNftGroup.setVisibility(adapterGroup.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    dataBinding.layoutNftSingle.setVisibility(adapterSingle.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    // This can run on every emission; duplicate pending posts collapse into one
                    // because the runnable removes its pending copies before rescheduling.
                    if (!value.isEmpty()) {
                        //开启倒计时 定时刷新状态
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }
        });
        viewModel.loadNftMallHome();
    }

    private void setupBannerView(List<BannerBean> ads) {
        XBanner banner = dataBinding.headerBanner;
        if (ads == null || ads.isEmpty()) {
            return;
        }

        // Clips the banner to a rounded rectangle with 10dp corners, sized to the view's current
        // width and height, so images are cropped at the corners.
        int corner = DisplayUtils.dp2px(context, 10);
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        };
        banner.setOutlineProvider(viewOutlineProvider);
        banner.setClipToOutline(true);

        //不显示小点
        banner.setPointsIsVisible(false);
        //设置广告数据
        banner.setBannerData(ads);
        // 设置点击事件监听
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean tmp = (BannerBean) model;
                String link = tmp.getLink();
                // Only links beginning with http open in WebActivity; null and other links are
                // ignored, since StringUtils.startsWith returns false for null.
                if (StringUtils.startsWith(link, "http")) {
                    WebActivity.showH5(NftMallHomeActivity.this, link, "", true);
                }
            }
        });
        // 加载广告页数据
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Images load only when the model is a BaseBannerInfo and the page view is an
                // ImageView; otherwise the page is left as is. Glide shows cover_default while
                // loading and on failure.
                if (model instanceof BaseBannerInfo) {
                    if (view instanceof ImageView) {
                        BaseBannerInfo tmp = (BaseBannerInfo) model;
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(NftMallHomeActivity.this)
                                .load(tmp.getXBannerUrl())
                                .placeholder(R.mipmap.cover_default)
                                .error(R.mipmap.cover_default)
                                .into(imageView);
                    }
                }
            }
        });
        //初始化指示器
        dataBinding.indicatorView.setupView(this, ads.size());
        //设置滚动监听
        banner.setOnPageChangeListener(new BasePageChangeListener() {
            // The built-in dots are hidden above, so each page selection is forwarded to the
            // separate indicatorView, which was set up with ads.size() pages.
            @Override
            public void onPageSelected(int position) {
                dataBinding.indicatorView.onPageChanged(position);
            }
        });
    }

    /**
     * 刷新倒计时时间
     */
    private Runnable runnable = new Runnable() {
        // Refreshes both lists, then schedules itself one second later. removeCallbacks(this)
        // first drops any other pending copy, so only one tick stays queued.
        @Override
        public void run() {
            updateCountDownTime(dataBinding.rvNftGroup, adapterGroup);
            updateCountDownTime(dataBinding.rvNftSingle, adapterSingle);
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Walks every adapter position but only touches in-sale items that currently have a laid-out
     * ViewHolder. It sets tvStatus from getStatusName directly on the view instead of notifying
     * the adapter, so off-screen rows and rows without tvStatus are skipped.
     */
    private void updateCountDownTime(RecyclerView rv, NftHomeAdapter adapter) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int end = adapter.getItemCount();
        for (int index = 0; index < end; index++) {
            NftInfo info = adapter.getItem(index);
            if (info.isInSale()) {
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(index);
                // 未布局的条目没有ViewHolder
                if (holder == null) {
                    continue;
                }
                View itemView = holder.itemView;
                if (itemView != null) {
                    TextView tvStatus = itemView.findViewById(R.id.tvStatus);
                    if (tvStatus != null) {
                        tvStatus.setText(info.getStatusName());
                    }
                }
            }
        }
    }

    @Override
    protected NftViewModel initViewModel() {
        return new ViewModelProvider(this).get(NftViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second loop, which would otherwise keep running after destruction and keep
        // touching this activity's views.
        handler.removeCallbacks(runnable);
    }
}
