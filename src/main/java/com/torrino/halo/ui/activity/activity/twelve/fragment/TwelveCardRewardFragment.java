/*
 * Shows the zodiac star rewards the current user has received or sent, switched by a radio tab.
 * The activity-scoped TwelveCardViewModel loads startRewardLiveData. Each data update and each tab
 * change rebuilds the horizontal, page-snapping list from the received or sent part and resets it
 * to the first item. A line of text under the list describes the item snapped into view and is
 * refreshed whenever scrolling settles.
 */
package com.torrino.halo.ui.activity.activity.twelve.fragment;

import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentTwelveCardRewardBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveStarRewardAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveReward;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveStarRewardData;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.HomeScriptPagerSnapHelper;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TwelveCardRewardFragment extends BaseFragment<TwelveCardViewModel, FragmentTwelveCardRewardBinding> {

    /**
     * Kept to find which item is fully visible once scrolling stops.
     */
    private LinearLayoutManager layoutManager;
    private TwelveStarRewardAdapter adapter;

    public static TwelveCardRewardFragment newInstants() {
        TwelveCardRewardFragment f = new TwelveCardRewardFragment();
        return f;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_twelve_card_reward;
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        // Scoped to the host activity, so the reward data is shared with other fragments of that
        // activity.
        return new ViewModelProvider(getActivity()).get(TwelveCardViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected void initView() {
        // The header always shows the signed-in user, taken from UserCenter rather than from the
        // reward data.
        ProfileBean userInfo = UserCenter.getInstance().getUserInfoDefault();
        GlideUtil.load(userInfo.getAvatar(), R.mipmap.avatar_default_oval, dataBinding.ivAvatar);
        dataBinding.tvName.setText(userInfo.getName());

        int w = HaloApplication.getInstance().screenWidth;
        // Item width is the screen width minus six 15dp gaps. For example, a 1080px screen at 3x
        // density gives 1080 - 6 × 45 = 810px.
        w = w - AppUtils.dp2px(15) * 6;
        dataBinding.rvRewardList.setLayoutManager(layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        dataBinding.rvRewardList.setAdapter(adapter = new TwelveStarRewardAdapter(w));
        // The snap helper settles the list on one item at a time, so the first fully visible item
        // is the one in view.
        new HomeScriptPagerSnapHelper().attachToRecyclerView(dataBinding.rvRewardList);
        dataBinding.rvRewardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no item is fully visible this yields -1, which updateCurrentItem
                    // ignores, so the previous text stays.
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    updateCurrentItem(pos);
                }
            }
        });
        dataBinding.rgTabReward.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 after the group is cleared, leaves the list
                // unchanged.
                if (checkedId == R.id.rbtnRewardReceive) {
                    updateUI(true);
                } else if (checkedId == R.id.rbtnRewardSend) {
                    updateUI(false);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.startRewardLiveData.observe(this, new Observer<TwelveStarRewardData>() {
            @Override
            public void onChanged(TwelveStarRewardData data) {
                // The data itself is read back from the LiveData inside updateUI, so only the
                // current tab choice needs to be worked out here.
                boolean isReceive = dataBinding.rgTabReward.getCheckedRadioButtonId() == R.id.rbtnRewardReceive;
                updateUI(isReceive);
            }
        });
        viewModel.loadStarRewards();
    }

    /**
     * Null data passes a null list to the adapter and clears the summary; otherwise the list and
     * summary reset to the first item.
     */
    private void updateUI(boolean isReceive) {
        TwelveStarRewardData data = viewModel.startRewardLiveData.getValue();
        List<TwelveReward> dataList = null;
        if (data != null) {
            if (isReceive) {
                dataList = data.getReceive();
            } else {
                dataList = data.getSend();
            }
        }
        adapter.setReceive(isReceive);
        adapter.setNewData(dataList);
        // Jumps back to the start so the list matches the summary for item 0 set below.
        layoutManager.scrollToPosition(0);
        if (adapter.getItemCount() <= 0) {
            // Cleared here because updateCurrentItem returns early on an empty list and would
            // otherwise leave the old text.
            dataBinding.tvCurrentInfo.setText("");
        }

        updateCurrentItem(0);
    }

    private void updateCurrentItem(int choose) {
        int total = adapter.getItemCount();
        // Guards against the -1 from the scroll listener and against positions left stale after
        // the list changed.
        if (total <= 0 || choose < 0 || choose >= total) {
            return;
        }
        HaloLog.info("dbg--------choose:" + choose);
        TwelveReward reward = adapter.getItem(choose);

        if (reward != null) {
            // The wording follows the checked tab. It agrees with the adapter's flag because
            // updateUI sets both from the same choice.
            boolean isReceive = dataBinding.rgTabReward.getCheckedRadioButtonId() == R.id.rbtnRewardReceive;
            String info = isReceive ? "收到" : "送出";
            // The text is 已, then 收到 (received) or 送出 (sent), then the item name, a colon, the
            // give count and 个.
            dataBinding.tvCurrentInfo.setText(String.format("已%s%s: %s个", info, reward.getItemName(), reward.getGiveCount()));
        }
    }

}
