/*
 * Shows the current KTV song queue and lets the user delete a song or move it to the top. It
 * shares the activity-scoped KtvViewModel with KtvMusicListFragment. initData observes
 * songSetLiveData and requests the queue once, and each pull to refresh requests the whole queue
 * again. Deleting goes through a dialog shown by the view model, while moving to the top is posted
 * directly.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentKtvMusicSetBinding;
import com.torrino.halo.ui.activity.voice_room.adapter.KtvSetAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.KtvViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

public class KtvMusicSetFragment extends BaseFragment<KtvViewModel, FragmentKtvMusicSetBinding> {

    private KtvSetAdapter adapter;

    public static KtvMusicSetFragment newInstance() {
        return new KtvMusicSetFragment();
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        viewModel.songSetLiveData.observe(this, new Observer<KtvSongResponse>() {
            @Override
            public void onChanged(KtvSongResponse res) {
                // A null response keeps the previous rows, but the load-finished call below still
                // runs, so the list's loading state always ends.
                if (res != null) {
                    adapter.setListAndNotify(res.getList());
                }
                int count = adapter.getItemCount();
                dataBinding.rvMusicList.onLoadFinished(count,false);
            }
        });
        viewModel.loadKtvMusicSet();
    }

    private void setupView() {
        setupList();
    }

    private void setupList() {
        HaloRecyclerView rv = dataBinding.rvMusicList;
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
        rv.setAdapter(adapter = new KtvSetAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                int id = v.getId();
                // Rapid repeated clicks on the same button id are ignored, and the item is read
                // only after that check.
                if (FastClickInterceptor.getInstance().isTooFast(id)) return;
                KtvSetItemBean item = adapter.getItem(pos);
                if (id == R.id.ivMusicDelete) {
                    viewModel.showDeleteMusicDialog(getActivity(),item);
                } else if (id == R.id.ivMusicTop) {
                    viewModel.postTopMusic(item);
                }
            }
        });
        rv.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNo, int pageSize) {
                // The queue is always reloaded whole; pageNo and pageSize are not used.
                viewModel.loadKtvMusicSet();
            }
        });
    }

    @Override
    protected KtvViewModel initViewModel() {
        // The activity scope lets this fragment and KtvMusicListFragment work on the same
        // KtvViewModel instance.
        return new ViewModelProvider(getActivity()).get(KtvViewModel.class);
    }

    @Override
    protected void showError(Object err) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) err);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_ktv_music_set;
    }
}
