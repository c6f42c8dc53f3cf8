/*
 * Shows a bottom panel with the room's queue of waiting songs and a grid of seated members. Each
 * button id in a queue row maps to one LiveRoomViewModel call, which gets the tapped
 * SongWaitingBean. Seat taps and the add-all button both call addMircoPosition. initData attaches
 * the observers, then starts the queue load and fills the seat grid, which TAG_ROOM_USER_INFO
 * events refresh afterwards.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.FragmentLiveSongWaittingBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingBean;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongSeatAdapter;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongWaitingAdapter;
import com.torrino.halo.ui.holder.BaseRecyclerHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.LiveRoomViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiveSongWaitingFragment extends BaseFragment<LiveRoomViewModel, FragmentLiveSongWaittingBinding> {

    private LiveSongSeatAdapter seatAdapter;
    private LiveSongWaitingAdapter waitingAdapter;

    public static LiveSongWaitingFragment newInstant() {
        return new LiveSongWaitingFragment();
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);

        int topMargin = HaloApplication.getInstance().screenHeight - AppUtils.dp2px(200);
        // Same slide-up as the song book panel: the top margin is the screen height minus 200dp.
        showBottomToTopAnim(dataBinding.layoutRootWaiting, topMargin, false);

        // Both views share clickListener. It is a field initializer, so it is already set when
        // initView runs, even though it is declared further down.
        dataBinding.layoutRootWaiting.setOnClickListener(clickListener);
        dataBinding.tvMiroAddAll.setOnClickListener(clickListener);

        dataBinding.rvWaitingList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvWaitingList.setAdapter(waitingAdapter = new LiveSongWaitingAdapter(getActivity()));
        waitingAdapter.setItemViewClickListener(new BaseRecyclerHolder.OnItemViewClickListener<Object>() {
            @Override
            public void onItemViewClick(View view, Object item, int position) {
                // Queue rows are typed as Object, so only SongWaitingBean items react. Other
                // items, and view ids not listed below, fall through with no action.
                if (item != null && item instanceof SongWaitingBean) {
                    SongWaitingBean waitingBean = (SongWaitingBean) item;
                    switch (view.getId()) {
                        case R.id.ivTopSong:
                            viewModel.setRoomSongTop(waitingBean);
                            break;
                        case R.id.ivMicroSong:
                            viewModel.changeRoomSong(waitingBean);
                            break;
                        case R.id.ivBossAdd:
                            viewModel.loadBossList(getActivity(), waitingBean);
                            break;
                        case R.id.ivSongAdd:
                            viewModel.showAddSongPopup(getActivity(), waitingBean);
                            break;
                        case R.id.ivDeleteSong:
                            viewModel.deleteRoomSong(getActivity(), waitingBean);
                            break;
                    }
                }
            }
        });

        //麦位列表
        dataBinding.rvSeatList.setLayoutManager(new GridLayoutManager(context, 4));
        // Four columns with 10dp horizontal spacing. setChooseMode is not called here, and the
        // handler stores no current uid, so a tap just acts on that user.
        dataBinding.rvSeatList.addItemDecoration(new GridDecoration.Builder(context).horSize(AppUtils.dp2px(10)).build());
        dataBinding.rvSeatList.setAdapter(seatAdapter = new LiveSongSeatAdapter());
        seatAdapter.setOnItemListener(new OnItemClickListener<GameProfileBean>() {
            @Override
            public void onItemClick(GameProfileBean item, int position) {
                // Seats without a user id are ignored. This single-user call passes false, while
                // the add-all button passes null and true.
                if (item != null && StringUtils.isNotBlank(item.getUserId())) {
                    viewModel.addMircoPosition(item.getUserId(), false);
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the add-all button has an action; a tap on the panel root matches no case and
            // is only tracked.
            switch (view.getId()) {
                case R.id.tvMiroAddAll:
                    viewModel.addMircoPosition(null, true);
                    break;
            }

            // Tracking runs after the switch for every view that uses this listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    protected void initData() {
        viewModel.waitingLiveData.observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                // Each emission replaces the whole queue in the adapter.
                waitingAdapter.setData(objects);
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                if (event.getTag() == LiveRoomViewModel.TAG_ROOM_USER_INFO) {
                    updateUserUI();
                }
            }
        });

        // The observers are attached first, then the queue load starts; its result reaches the
        // list through waitingLiveData.
        viewModel.loadRoomSongListByOwner();
        updateUserUI();
    }

    private void updateUserUI() {
        // The seats are read again from the view model on each call, so every room user event
        // redraws the grid from the current seat list.
        List<GameProfileBean> userList = viewModel.getUserListOnSeat(8, 0);
        seatAdapter.setNewData(userList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // White status bar while the panel is shown, black while it is hidden.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_song_waitting;
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to the activity, so the queue and seat data come from the same LiveRoomViewModel
        // that LiveSongBookFragment uses.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    protected void showError(Object content) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Puts the status bar back to black once the panel's view is gone.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.BLACK);
    }
}
