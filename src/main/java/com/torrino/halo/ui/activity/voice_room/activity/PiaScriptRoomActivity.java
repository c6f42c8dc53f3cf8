/*
 * Lists the voice rooms for one script id in a paged two-column grid, and joins a room when it is
 * tapped. Before joining, it points VoiceRoomCenter at that room's host and ports. Paging is by
 * offset: the recycler's refresh callback asks the view model for a block, and the observer
 * replaces or appends depending on the recycler's page index. The screen registers with EventBus
 * in initView and closes when the "event_voice_room_gaming" string event arrives. Load errors are
 * passed to the recycler through onLoadError.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ActivityPiaScriptRoomBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoicePiaScriptViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PiaScriptRoomActivity extends GZBaseActivity<VoicePiaScriptViewModel, ActivityPiaScriptRoomBinding> {
    private VoiceRoomHallAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing; every room-list request sends this value unchanged.
     */
    private long piaId = 0L;

    public static void show(FragmentActivity activity, long piaId) {
        Intent intent = new Intent(activity, PiaScriptRoomActivity.class);
        intent.putExtra("piaId", piaId);
        activity.startActivity(intent);
    }

    /**
     * Main thread mode makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("event_voice_room_gaming".equals(event)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        piaId = getIntent().getLongExtra("piaId", 0);

        dataBinding.topBarView.setClickListener(myClickListener);
        setupList();
        // Registering here lets onEvent receive any String event posted while the screen is
        // registered.
        EventBus.getDefault().register(this);
    }

    private View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Only the left top-bar icon closes the screen; other ids only reach the tracking
                // call.
                case R.id.iv_top_bar_left:
                    finish();
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupList() {
        HaloRecyclerView recyclerView = dataBinding.rvRoomList;
        // Two columns with a 10 dp gap between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridDecoration.Builder(HaloApplication.getInstance())
                .size(AppUtils.dp2px(10))
                .build());

        adapter = new VoiceRoomHallAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                VoiceRoomBean roomBean = adapter.getItem(position);
                // The room's host and ports are set before join, so VoiceRoomCenter already holds
                // this room's address when the join runs.
                VoiceRoomCenter.setVoiceRoomHost(roomBean.getHost(), roomBean.getPort(), roomBean.getVrPort());
                VoiceRoomEntrance.join(PiaScriptRoomActivity.this, roomBean.getRoomId());
            }
        });

        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Page 1 starts at offset 0, and later pages start at the current item count; for
                // example, after 20 rooms have loaded, page 2 asks for offset 20.
                int offset = page > 1 ? adapter.getItemCount() : 0;
                viewModel.loadScriptRoomList(offset, pageSize, piaId);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.roomLiveData.observe(this, new Observer<RoomHallResponse>() {
            @Override
            public void onChanged(RoomHallResponse roomHallResponse) {
                List<VoiceRoomBean> roomList = roomHallResponse == null ? null : roomHallResponse.getList();
                // The recycler is told about the loaded list before the adapter changes; its page
                // index then picks replace or append.
                dataBinding.rvRoomList.onLoadFinished(roomList, false);

                // Page 1 replaces the list, so a refresh starts fresh, and any later page adds to
                // the end.
                if (dataBinding.rvRoomList.getPageIndex() == 1) {
                    adapter.setListAndNotify(roomList);
                } else {
                    adapter.addList(roomList);
                }
            }
        });

        // The first load asks for 20 rooms from offset 0, without waiting for the recycler's
        // refresh callback.
        viewModel.loadScriptRoomList(0, 20, piaId);
    }

    @Override
    protected VoicePiaScriptViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoicePiaScriptViewModel.class);
    }

    @Override
    protected void showError(Object message) {
        super.showError(message);

        // Runs after the base error handling so the recycler also ends its loading state.
        dataBinding.rvRoomList.onLoadError();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_pia_script_room;
    }
}
