/*
 * Lists scripts in one of two modes, chosen by the factory used. In category mode, a category id,
 * room id and choice-mode flag are stored and the last two are passed to the detail screen. In
 * author mode, only a user id is stored. initView stores the arguments and builds the list with
 * load-more turned off. initData subscribes to the view model's tag stream and then requests the
 * first load, and pull-to-refresh repeats the same request. The mode is decided by whether userId
 * is empty, both for loading and for choosing the view model's scope.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentVoiceRoomHallBinding;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptDetailActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.PiaScriptAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoicePiaScriptViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.Collections;
import java.util.List;

public class PiaScriptListFragment extends BaseFragment<VoicePiaScriptViewModel, FragmentVoiceRoomHallBinding> {

    private int categoryId;
    private String roomId;
    private boolean isChoiceMode;
    private String userId;
    private PiaScriptAdapter adapter;

    public static PiaScriptListFragment newInstance(int categoryId, String roomId, boolean isChoiceMode) {
        PiaScriptListFragment fragment = new PiaScriptListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isChoiceMode", isChoiceMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PiaScriptListFragment newInstance(String userId) {
        PiaScriptListFragment fragment = new PiaScriptListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An author-mode instance has no category argument, so categoryId stays 0 and the
            // observer below accepts events tagged 0.
            categoryId = arguments.getInt("categoryId", 0);
            roomId = arguments.getString("roomId");
            userId = arguments.getString("userId");
            isChoiceMode = arguments.getBoolean("isChoiceMode");
        }
        setupView();
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, event -> {
            int id = event.getTag();
            // Category lists share an activity-scoped view model, so events for other categories
            // reach this observer and are ignored here.
            if (id == categoryId) {
                List<PiaScriptBean> list = viewModel.getScriptList(id);
                dataBinding.rvRoomList.onLoadFinished(list, false);
                // Page 1 replaces the adapter contents and any later page appends; with load-more
                // disabled, refresh is the only trigger shown here.
                if (dataBinding.rvRoomList.getPageIndex() == 1) {
                    adapter.setListAndNotify(list);
                } else {
                    adapter.addList(list);
                }
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a missing user id means category mode.
        if (TextUtils.isEmpty(userId)) {
            viewModel.loadPiaScriptList(categoryId);
        } else {
            viewModel.getWorksByAuthor(userId);
        }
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
        // Only pull-to-refresh remains, so the listener below never needs pageIndex or pageSize
        // and always reloads the whole list.
        recyclerView.enableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
        // The adapter is created and assigned in one step; the click and tag handlers both read
        // this field.
        recyclerView.setAdapter(adapter = new PiaScriptAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                PiaScriptBean scriptBean = adapter.getItem(position);
                // The room id and choice mode are null and false in author mode, since only the
                // category factory sets them.
                PiaScriptDetailActivity.show(getActivity(), scriptBean, roomId, isChoiceMode);
            }
        });
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                if (TextUtils.isEmpty(userId)) {
                    viewModel.loadPiaScriptList(categoryId);
                } else {
                    viewModel.getWorksByAuthor(userId);
                }
            }
        });
    }

    /**
     * The choice reads the userId field, so it depends on initView having stored the argument
     * first. Author lists get their own fragment-scoped instance, and category lists share the
     * activity's.
     */
    @Override
    protected VoicePiaScriptViewModel initViewModel() {
        if (TextUtils.isEmpty(userId)) {
            return new ViewModelProvider(getActivity()).get(VoicePiaScriptViewModel.class);
        } else {
            return new ViewModelProvider(this).get(VoicePiaScriptViewModel.class);
        }
    }

    @Override
    protected void showError(Object obj) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
        // On failure the list is finished with an empty list instead of an error state, which
        // stops its loading indicator.
        dataBinding.rvRoomList.onLoadFinished(Collections.emptyList(), false);
    }
}
