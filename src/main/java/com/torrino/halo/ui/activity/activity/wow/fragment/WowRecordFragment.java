/*
 * Shows the list of reward records held in the activity-scoped WowViewModel, so the host activity
 * and this fragment read the same data. initView builds the list and its click handling. initData
 * then subscribes to recordLiveData, asks for a reload only when the view model says one is
 * needed, and draws the current value at once. Every render goes through updateUI, which also
 * tells the host activity whether there is anything to pick up.
 */
package com.torrino.halo.ui.activity.activity.wow.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentWowRecordBinding;
import com.torrino.halo.ui.activity.activity.wow.ActivityWowHomeActivity;
import com.torrino.halo.ui.activity.activity.wow.adapter.WowRecordAdapter;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordListBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.WowViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

public class WowRecordFragment extends BaseFragment<WowViewModel, FragmentWowRecordBinding> {

    private WowRecordAdapter adapter;

    @Override
    protected void initView() {
        dataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new WowRecordAdapter();
        dataBinding.rvRecordList.setAdapter(adapter);
        dataBinding.rvRecordList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10.0f), false));

        adapter.setOnItemViewListener(new OnItemViewClickListener<WowRecordBean>() {
            @Override
            public void onItemViewClicked(WowRecordBean bean, View view, int position) {
                // Records with status 1 or 2 ignore both buttons. For any other status, the click
                // is routed by the id of the tapped child view.
                int status = bean.getStatus();
                if (status == 1 || status == 2) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.ivPickup) {
                    viewModel.pickupReward(getActivity(), bean.getId());
                } else if (id == R.id.ivSend) {
                    viewModel.sendToFriend(getActivity(), bean);
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.recordLiveData.observe(this, new Observer<WowRecordListBean>() {
            @Override
            public void onChanged(WowRecordListBean wowRecordListBean) {
                updateUI(wowRecordListBean);
            }
        });
        if (viewModel.isNeedRefreshRecordList()) {
            viewModel.loadRecordList();
        }
        updateConfig();
        // Draws the value already cached in the view model right away, and the observer above
        // redraws on each later change.
        updateUI(viewModel.recordLiveData.getValue());
    }

    private void updateUI(WowRecordListBean wowRecordListBean) {
        // A null list bean becomes a null record list before it reaches the adapter.
        List<WowRecordBean> records = wowRecordListBean == null ? null : wowRecordListBean.getRecords();
        adapter.setNewData(records);

        // Visibility follows the adapter's count after setNewData. With zero items the empty image
        // shows and the host's pick-up-all control is told false. The cast assumes the host is
        // ActivityWowHomeActivity; any other host throws ClassCastException.
        boolean show = adapter.getDataCount() > 0;
        dataBinding.ivEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
        ((ActivityWowHomeActivity) (getActivity())).updatePickupAllUI(show);
        WowCenter.setImage(dataBinding.ivEmpty, WowCenter.getConfig().recordEmpty);
    }

    @Override
    protected WowViewModel initViewModel() {
        // Scoping the view model to the activity rather than the fragment is what lets this
        // fragment share recordLiveData with its host.
        return new ViewModelProvider(getActivity()).get(WowViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_wow_record;
    }

    @Override
    protected void showError(Object error) {
        // The error is cast to Throwable, so showError expects only throwables.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private void updateConfig() {
    }
}
