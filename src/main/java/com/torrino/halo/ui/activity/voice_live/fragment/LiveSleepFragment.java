/*
 * Shows a room's sleep beds as a two-column grid and forwards taps on a bed's lock or on either of
 * its two seats to the activity-scoped LiveRoomViewModel. Bed data is loaded through the view
 * model, announced by a TAG_ROOM_SLEEP_INFO event and then read from LiveRoomCenter. Invite info
 * arrives on its own LiveData and opens an invite dialog, and socket code 23 triggers a reload of
 * that invite info.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.FragmentLiveSleepBinding;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSleepAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedInviteInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.viewmodel.LiveRoomViewModel;
import com.halo.basic.base.BaseFragment;

public class LiveSleepFragment extends BaseFragment<LiveRoomViewModel, FragmentLiveSleepBinding> {
    /**
     * Assigned in setupView, and updateBedUI feeds it the bed list.
     */
    private LiveSleepAdapter adapter;

    public static LiveSleepFragment newInstance() {
        return new LiveSleepFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_sleep;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        // Observers are attached before the loads start, so the events those loads produce reach
        // this fragment.
        observeDataList();
        viewModel.loadSleepBedInfo();
        viewModel.loadSleepBedInviteInfo();
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Activity scope shares this view model and its tagLiveData with the room activity and its
        // other fragments.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private void setupView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        dataBinding.rvBedList.setLayoutManager(layoutManager);
        dataBinding.rvBedList.addItemDecoration(GridDecoration.buildAllDecoration(getActivity(), 25, 10));
        dataBinding.rvBedList.setAdapter(adapter = new LiveSleepAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Repeated taps on the same view id that come too soon are dropped, and a position
                // with no item is ignored.
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) return;

                LiveSleepBedBean item = adapter.getItem(position);
                if (item == null) return;

                switch (view.getId()) {
                    case R.id.itvLock:
                        viewModel.showUnlockBedSeatChoosePopup(getActivity(), item);
                        break;
                    case R.id.ivLeftUser:
                        // The last argument picks the seat: 0 for the left user and 1 for the
                        // right.
                        viewModel.onBedSeatClicked(getActivity(), item, 0);
                        break;
                    case R.id.ivRightUser:
                        viewModel.onBedSeatClicked(getActivity(), item, 1);
                        break;
                }
            }
        });
    }

    private void observeDataList() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == LiveRoomViewModel.TAG_ROOM_SLEEP_INFO) {
                    updateBedUI();
                }
            }
        });
        viewModel.inviteInfoLiveData.observe(this, new Observer<LiveSleepBedInviteInfo>() {
            @Override
            public void onChanged(LiveSleepBedInviteInfo sleepBedInviteInfo) {
                // Every emission opens the invite dialog, including the one produced after a
                // socket-triggered reload.
                viewModel.showLiveInviteDialog(getActivity(), sleepBedInviteInfo);
            }
        });
    }

    public void onSocketMessage(int code, String content) {
        // Code 23 refreshes only the invite info; bed data is refreshed through the view model's
        // tag event instead.
        if (code == 23) {
            viewModel.loadSleepBedInviteInfo();
        }
    }

    private void updateBedUI() {
        LiveSleepInfoBean sleepInfo = LiveRoomCenter.getSleepInfo();
        // Without sleep info the grid keeps its previous list.
        if (sleepInfo != null) {
            adapter.setListAndNotify(sleepInfo.getBedList());
        }
    }
}
