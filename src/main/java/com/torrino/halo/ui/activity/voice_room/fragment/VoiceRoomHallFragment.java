/*
 * Shows one tab of the room hall, chosen by a type argument, using a view model shared with the
 * host activity. initView reads the type and builds the list. initData re-subscribes to the tag
 * stream and loads the first batch from offset 0. Paging is by item offset, not page number. A
 * refresh restarts at 0 and also reloads the top-room list, while loading more continues from the
 * current item count. Tapping an avatar opens the owner's profile; tapping elsewhere sets the room
 * server address and joins the room.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentVoiceRoomHallBinding;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoiceRoomHallViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

public class VoiceRoomHallFragment extends BaseFragment<VoiceRoomHallViewModel, FragmentVoiceRoomHallBinding> {

    private int type;
    private VoiceRoomHallAdapter adapter;

    public static VoiceRoomHallFragment newInstance(int type) {
        VoiceRoomHallFragment fragment = new VoiceRoomHallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        setupView();
    }

    @Override
    protected void initData() {
        // Removing this fragment's earlier observers first means a repeated initData on the same
        // instance leaves one observer, not two that would each add the same list.
        viewModel.tagLiveData.removeObservers(this);
        viewModel.tagLiveData.observe(this, event -> {
            int id = event.getTag();
            if (id == type) {
                List<VoiceRoomBean> list = viewModel.getRoomList(id);
                dataBinding.rvRoomList.onLoadFinished(list, false);
                // Page 1 replaces the rows and later pages append them.
                if (dataBinding.rvRoomList.getPageIndex() == 1) {
                    adapter.setListAndNotify(list);
                } else {
                    adapter.addList(list);
                }
            } else if (id == 11) {
                dataBinding.rvRoomList.onLoadFinished(null, true);
            }
        });
        // The first load starts at offset 0; the top-room list is reloaded only by the refresh
        // listener below.
        viewModel.loadRoomList(type, 0, dataBinding.rvRoomList.getPageSize());
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_voice_room_hall;
    }

    private void setupView() {
        setupList();
    }

    private void setupList() {
        HaloRecyclerView recyclerView = dataBinding.rvRoomList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(13), false));
        recyclerView.setAdapter(adapter = new VoiceRoomHallAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                VoiceRoomBean bean = adapter.getItem(position);
                if (childView.getId() == R.id.ivAvatar) {
                    SessionHelper.showUserDetail(getActivity(), bean.getMasterUserId());
                } else {
                    // The server host and ports are stored before joining, so the join uses this
                    // room's server.
                    VoiceRoomCenter.setVoiceRoomHost(bean.getHost(), bean.getPort(), bean.getVrPort());
                    VoiceRoomEntrance.join(getActivity(), bean.getRoomId());
                }
            }
        });
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                // Example: with 20 rooms shown, a request for page 2 loads from offset 20, while
                // page 1 uses offset 0 and also reloads the top rooms.
                int index = pageIndex > 1 ? adapter.getItemCount() : 0;
                viewModel.loadRoomList(type, index, pageSize);
                if (index == 0) {
                    viewModel.loadTopRoomList();
                }
            }
        });
    }

    public void autoRefresh() {
        // Scrolls to the top first so the refresh starts from the visible head of the list.
        dataBinding.rvRoomList.scrollToPosition(0);
        dataBinding.rvRoomList.autoRefresh();
    }

    @Override
    protected VoiceRoomHallViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(VoiceRoomHallViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        // Only the error is shown; the list is not told the load ended.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
    }
}
