/*
 * Shows the low and high probability rows in two vertical lists, each with a title image from the
 * shared config. Data comes from the activity-scoped WowViewModel. A value already cached is drawn
 * at once, then loadProbability is requested, and later values arrive through the observer. Each
 * title is hidden when its list ends up empty.
 */
package com.torrino.halo.ui.activity.activity.wow.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentWowProbabilityBinding;
import com.torrino.halo.ui.activity.activity.wow.adapter.WowProbabilityAdapter;
import com.torrino.halo.ui.activity.activity.wow.bean.WowProbabilityBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.WowViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

public class WowProbabilityFragment extends BaseFragment<WowViewModel, FragmentWowProbabilityBinding> {

    private WowProbabilityAdapter lowAdapter;
    private WowProbabilityAdapter highAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_wow_probability;
    }

    @Override
    protected void initView() {
        dataBinding.rvLowProbabilityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 10dp spacing between rows. The high list below uses the same setup.
        dataBinding.rvLowProbabilityList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvLowProbabilityList.setAdapter(lowAdapter = new WowProbabilityAdapter());

        dataBinding.rvHighProbabilityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvHighProbabilityList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvHighProbabilityList.setAdapter(highAdapter = new WowProbabilityAdapter());

        // The title images are set once, from the config current when the view is created.
        updateConfig();
    }

    @Override
    protected void initData() {

        viewModel.probabilityLiveData.observe(this, new Observer<WowProbabilityBean>() {
            @Override
            public void onChanged(WowProbabilityBean wowRewardBean) {
                updateUI(wowRewardBean);
            }
        });
        // Draws cached data at once. The observer may deliver the same value again when it becomes
        // active.
        WowProbabilityBean probabilityBean = viewModel.probabilityLiveData.getValue();
        if (probabilityBean != null) {
            updateUI(probabilityBean);
        }
        // Requests fresh data on every initData, even when a cached value was just drawn.
        viewModel.loadProbability();
    }

    private void updateConfig() {
        WowCenter.setImage(dataBinding.ivLowProbabilityLabel, WowCenter.getConfig().normalTitle);
        WowCenter.setImage(dataBinding.ivHighProbabilityLabel, WowCenter.getConfig().advancedTitle);
    }

    private void updateUI(WowProbabilityBean wowProbabilityBean) {
        // A null bean leaves both adapters' data unchanged, but the titles' visibility is still
        // recalculated from the current counts.
        if (wowProbabilityBean != null) {
            lowAdapter.setNewData(wowProbabilityBean.getLowProb());
            highAdapter.setNewData(wowProbabilityBean.getHighProb());
        }
        // E.g. three low rows and an empty high list make the low title VISIBLE and the high title
        // GONE. GONE also removes the title's space.
        dataBinding.ivLowProbabilityLabel.setVisibility(lowAdapter.getDataCount() > 0
                ? View.VISIBLE : View.GONE);
        dataBinding.ivHighProbabilityLabel.setVisibility(highAdapter.getDataCount() > 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    protected WowViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(WowViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }
}
