/*
 * Shows the current pool as a three-column grid and lets the user switch pools or start draws of
 * 1, 5, 10 or all. It shares the activity-scoped WowViewModel with the probability fragment.
 * Changes to homeLiveData refill the grid and pool counters, and changes to configLiveData
 * re-theme images, colours and the pool border. initView must create the adapter before initData
 * registers observers, because both update paths use it. updateConfig and updatePoolUI both set
 * the first-draw button image and the grid's top padding, so either one leaves them consistent.
 */
package com.torrino.halo.ui.activity.activity.wow.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentWowPoolBinding;
import com.torrino.halo.ui.activity.activity.wow.adapter.WowPoolAdapter;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityConfig;
import com.torrino.halo.ui.activity.activity.wow.bean.WowPoolItemBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.ui.view.popup.WowPoolGiftPopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.WowViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WowPoolFragment extends BaseFragment<WowViewModel, FragmentWowPoolBinding> {

    /**
     * Created in initView. updateConfig, updatePoolUI and the observers all dereference it.
     */
    private WowPoolAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_wow_pool;
    }

    @Override
    protected void initView() {

        dataBinding.ivPrePool.setOnClickListener(clickListener);
        dataBinding.ivNextPool.setOnClickListener(clickListener);
        dataBinding.ivTime1.setOnClickListener(clickListener);
        dataBinding.ivTime5.setOnClickListener(clickListener);
        dataBinding.ivTime10.setOnClickListener(clickListener);
        dataBinding.ivTimeAll.setOnClickListener(clickListener);

        int spacing = AppUtils.dp2px(10);
        dataBinding.rvPoolList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dataBinding.rvPoolList.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        dataBinding.rvPoolList.setAdapter(adapter = new WowPoolAdapter());
        adapter.setOnItemListener(new OnItemClickListener<WowPoolItemBean>() {
            @Override
            public void onItemClick(WowPoolItemBean item, int position) {
                // An item without gift packs is shown as its own single reward, so the popup
                // always receives a non-empty list.
                List<WowPoolItemBean> rewardList = item.getGiftPacks();
                if (rewardList == null || rewardList.isEmpty()) {
                    rewardList = new ArrayList<>();
                    rewardList.add(item);
                }
                // Uses the same type-name lookup as the grid cells, but with false instead of
                // true, and sets the result as the popup background.
                String resourceByTypeName = WowCenter.getResourceByTypeName(item.getTypeName(), false);
                WowPoolGiftPopup popup = new WowPoolGiftPopup(getActivity());
                popup.setBgUrl(resourceByTypeName);
                popup.setRewardList(rewardList);
                popup.show();
            }
        });

        // Fills the grid from whatever the view model already holds, before initData registers its
        // observers.
        updatePoolUI();


    }

    @Override
    protected void initData() {
        // LiveData delivers the current value once the fragment becomes active, so this can call
        // updatePoolUI again with the same data.
        viewModel.homeLiveData.observe(this, new Observer<WowActivityBean>() {
            @Override
            public void onChanged(WowActivityBean wowActivityBean) {
                updatePoolUI();
            }
        });

        viewModel.configLiveData.observe(this, new Observer<WowActivityConfig>() {
            @Override
            public void onChanged(WowActivityConfig wowActivityConfig) {
                updateConfig();
            }
        });
        // Applies a config that is already loaded straight away. A later observer delivery only
        // repeats the same assignments.
        if (viewModel.configLiveData.getValue() != null) {
            updateConfig();
        }
    }

    private void updateConfig() {
        WowCenter.setBackground(dataBinding.viewPoolInfo, WowCenter.getConfig().showLastBg);

        int fontColor = WowCenter.getFontColor();
        dataBinding.tvPoolCountInfo.setTextColor(fontColor);
        dataBinding.tvPoolCurrentInfo.setTextColor(fontColor);

        WowCenter.setImage(dataBinding.ivPoolLogo, WowCenter.getConfig().showSwitchBg);
        WowCenter.setImage(dataBinding.ivPrePool, WowCenter.getConfig().previousBt);
        WowCenter.setImage(dataBinding.ivNextPool, WowCenter.getConfig().nextBt);

        WowActivityBean wowActivityBean = viewModel.homeLiveData.getValue();
        // When home data is missing, the first draw is treated as not free, so the regular
        // one-draw image is shown.
        boolean isFree = wowActivityBean != null && wowActivityBean.isFirstFree();
        WowCenter.setImage(dataBinding.ivTime1, isFree ? WowCenter.getConfig().proOneBt : WowCenter.getConfig().oneBt);
        WowCenter.setImage(dataBinding.ivTime5, WowCenter.getConfig().fiveBt);
        WowCenter.setImage(dataBinding.ivTime10, WowCenter.getConfig().tenBt);
        WowCenter.setImage(dataBinding.ivTimeAll, WowCenter.getConfig().allBt);


        // Sets the default image and stretch scaling before show, so the border loads with these
        // settings.
        dataBinding.viewPoolBorder.setDefaultImg(0);
        dataBinding.viewPoolBorder.setScaleType(ImageView.ScaleType.FIT_XY);
        dataBinding.viewPoolBorder.show(WowCenter.getPoolBackgroundUrl());
        // Rebinds existing cells so they pick up the new font colour, sold-out image and cell
        // background from config.
        if (adapter.getDataCount() > 0) {
            adapter.notifyDataSetChanged();
        }

        fixPoolTop();

    }

    private void updatePoolUI() {
        List<WowPoolItemBean> dataList = viewModel.getGiftPoolRewards();
        adapter.setNewData(dataList);
        // The border is reloaded here as well as in updateConfig, so a pool switch uses whatever
        // URL WowCenter returns now.
        dataBinding.viewPoolBorder.show(WowCenter.getPoolBackgroundUrl());

        WowActivityBean wowActivityBean = viewModel.homeLiveData.getValue();
        boolean isFree = wowActivityBean != null && wowActivityBean.isFirstFree();
        WowCenter.setImage(dataBinding.ivTime1, isFree ? WowCenter.getConfig().proOneBt : WowCenter.getConfig().oneBt);
        // With no home data the counter texts keep their previous content.
        if (wowActivityBean != null) {
            // E.g. remain 40 and total 100 put "40/100" into the text.
            dataBinding.tvPoolCountInfo.setText(String.format("当前欧池剩余%s/%s",
                    wowActivityBean.getRemain(),
                    wowActivityBean.getTotal()));
            // E.g. pool index 2 of 5 on an advanced pool gives "当前第2/5进阶欧池". A non-advanced pool
            // uses the other word.
            dataBinding.tvPoolCurrentInfo.setText(String.format("当前第%s/%s%s欧池",
                    wowActivityBean.getPoolIndex(),
                    wowActivityBean.getPoolCount(),
                    wowActivityBean.isAdvancedPool() ? "进阶" : "初级"));
        }

        fixPoolTop();
    }

    private void fixPoolTop() {
        String url = WowCenter.getPoolBackgroundUrl();
        // SVGA or Lottie border URLs get a 5dp top inset, and any other URL gets 0. Setting 0
        // explicitly removes padding left from an earlier pool.
        int paddingTop = Utils.isSvga(url) || Utils.isLottie(url)
                ? AppUtils.dp2px(5) : 0;
        dataBinding.rvPoolList.setPadding(0, paddingTop, 0, 0);
    }

    @Override
    protected WowViewModel initViewModel() {
        // Scoping to the host activity makes every fragment of that activity get the same
        // WowViewModel instance.
        return new ViewModelProvider(getActivity()).get(WowViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // Assumes the error object is a Throwable, and any other type throws ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    /**
     * Initialised with the fragment instance, so it is non-null by the time initView attaches it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivPrePool:
                    viewModel.loadActivityHome(WowViewModel.POOL_TYPE_PRE);
                    break;
                case R.id.ivNextPool:
                    viewModel.loadActivityHome(WowViewModel.POOL_TYPE_NEXT);
                    break;
                case R.id.ivTime1:
                    startWow(1);
                    break;
                case R.id.ivTime5:
                    startWow(5);
                    break;
                case R.id.ivTime10:
                    startWow(10);
                    break;
                case R.id.ivTimeAll:
                    // The all button passes a count of 0.
                    startWow(0);
                    break;
            }
            // Runs for every click, including ids that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void startWow(int count) {
        // A tap that comes too soon after the previous one for this key returns without joining.
        if (FastClickInterceptor.getInstance().isTooFast(9562319)) return;
        viewModel.joinActivity(getActivity(), count);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
