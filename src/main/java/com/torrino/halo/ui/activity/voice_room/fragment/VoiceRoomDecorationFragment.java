/*
 * Shows a three-column grid of room decorations for one index, using a view model shared with the
 * host activity. initView builds the grid and registers the fragment with the default EventBus,
 * and onDestroy unregisters it. initData subscribes to the list stream, filtered by index, and
 * requests the first load, and pull-to-refresh repeats the same load. A decoration-changed event
 * only sets a flag, and the list is reloaded on the next onResume. Changes made while another
 * screen, such as the detail activity, is in front are therefore picked up when this fragment is
 * shown again.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBinding;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomDecorationDetailActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.DecorationListAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceRoomDecorationFragment extends BaseFragment<VoiceRoomDecorationViewModel, FragmentCommonRecyclerviewBinding> {

    private int index;
    private DecorationListAdapter adapter;
    /**
     * Set by the EventBus handler and cleared once onResume has reloaded the list.
     */
    private boolean isNeedUpdate = false;

    public static VoiceRoomDecorationFragment newInstance(int index) {
        VoiceRoomDecorationFragment fragment = new VoiceRoomDecorationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        // Any other string event posted on the bus is ignored.
        if ("event_room_decoration_changed".equals(event)) {
            isNeedUpdate = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Several change events received before the next resume collapse into a single reload.
        if (isNeedUpdate) {
            viewModel.loadDecorationList(index);
            isNeedUpdate = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in initView, so the bus no longer holds this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setupView();
        // EventBus throws if the same subscriber registers twice, so the check covers initView
        // running again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        viewModel.listLiveData.observe(this, event -> {
            // The shared view model posts for every index, so only events for this fragment's
            // index are applied.
            if (event.getTag() == index) {
                List<VoiceRoomDecoration> list = viewModel.getDecorations(index);
                // The whole list is replaced each time, and the list view is told how many items
                // the adapter now holds rather than given the list itself.
                adapter.setListAndNotify(list);
                int size = adapter.getItemCount();
                dataBinding.rvList.onLoadFinished(size, false);
            }
        });

        viewModel.loadDecorationList(index);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_recyclerview;
    }

    private void setupView() {
        dataBinding.rvList.setBackgroundColor(Color.WHITE);
        int padding = AppUtils.dp2px(15);
        dataBinding.layoutCommon.setPadding(padding, padding, padding, padding);
        setupList();
    }

    private void setupList() {
        HaloRecyclerView recyclerView = dataBinding.rvList;
        // Three fixed columns with a 10dp gap from GridDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new GridDecoration.Builder(getActivity())
                .size(AppUtils.dp2px(10))
                .build());
        adapter = new DecorationListAdapter();
        // The mall flag is read once here; the click handler reads it again when opening the
        // detail screen.
        adapter.setMall(viewModel.isMall());
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                int viewId = childView.getId();
                // Taps that FastClickInterceptor judges too fast for this view id are dropped, so
                // a quick double tap opens the detail screen once.
                if (FastClickInterceptor.getInstance().isTooFast(viewId)) {
                    return;
                }
                VoiceRoomDecoration decoration = adapter.getItem(position);
                VoiceRoomDecorationDetailActivity.show(getActivity(), decoration, viewModel.isMall());
            }
        });
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                // The page index is ignored and the full list for this index is reloaded.
                viewModel.loadDecorationList(index);
            }
        });
    }

    @Override
    public VoiceRoomDecorationViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
        // The error object must be a Throwable; the list is then put into its error state.
        dataBinding.rvList.onLoadError();
    }
}
