/*
 * Shows a paged list of background music for one category, with search, preview playback, adding
 * to a set and delete by long press. The category id comes in through the fragment arguments and
 * is read in initView before setupList, because the adapter is configured with it. Every request
 * goes through MusicViewModel (loadMusicList, searchMusic, addMusicToSet). Each page comes back
 * through pageLiveData, whose observer replaces the list for page 1 or lower and appends
 * otherwise. Search mode is kept only as the visibility of the cancel button, which the paging
 * listener checks before loading more.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.MusicPageBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentMusicListBinding;
import com.torrino.halo.ui.activity.voice_room.activity.MusicCenterActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.MusicAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.base.ItemLongClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.viewmodel.MusicViewModel;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BgmListFragment extends BaseFragment<MusicViewModel, FragmentMusicListBinding> {

    /**
     * Stays 0 when the fragment has no arguments; it must be set before setupList runs, since the
     * adapter copies it there.
     */
    private long categoryId = 0L;
    private MusicAdapter adapter;

    /**
     * The id is stored under "cid", the key initView reads back, so the value lives in the
     * arguments rather than in a constructor.
     */
    public static BgmListFragment newInstance(long categoryId) {
        BgmListFragment fragment = new BgmListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("cid", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_music_list;
    }

    @Override
    protected void initView() {
        // Read before setupView, because setupList hands categoryId to the adapter and decides "my
        // music" mode from it.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getLong("cid");
        }
        setupView();
        dataBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter searches, so one press sends one request instead
                // of one for down and one for up; returning false lets the key event go on to
                // other handlers.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //在这里处理Enter键的逻辑
                    String key = dataBinding.editSearch.getText().toString();
                    viewModel.searchMusic(categoryId, key);
                    // Showing the cancel button is what puts the list in search mode for the
                    // refresh listener below.
                    updateSearchUI(true);
                }
                return false;
            }
        });
        // Leaves search mode in reverse order: hide the button, clear the text, reload page 1 at
        // the list's own page size, then close the keyboard.
        dataBinding.tvCancelSearch.setOnClickListener(v -> {
            updateSearchUI(false);
            dataBinding.editSearch.setText("");
            viewModel.loadMusicList(categoryId, 1, dataBinding.rvMusicList.getPageSize());
            KeyboardUtils.hideSoftInput(dataBinding.editSearch);
        });
    }


    @Override
    protected void initData() {
        viewModel.pageLiveData.observe(this, new Observer<MusicPageBean>() {
            @Override
            public void onChanged(MusicPageBean musicPageBean) {
                if (musicPageBean !=null) {

                    List<BackgroundMusic> list = musicPageBean.getMusicList();
                    // The list is told loading finished before the adapter changes; false is
                    // passed here, whereas the search-mode path passes true.
                    dataBinding.rvMusicList.onLoadFinished(list, false);
                    // For example, page 1 after a refresh replaces everything, while page 3 is
                    // added after the pages already held by the adapter.
                    if (musicPageBean.getPageIndex() <= 1) {
                        adapter.setListAndNotify(list);
                    } else {
                        List<BackgroundMusic> oldList = adapter.getList();
                        adapter.setListAndNotify(ArrayUtils.addAll(oldList, list));
                    }
                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Only the delete tag is handled: page 1 is reloaded and the hosting
                // MusicCenterActivity is asked to refresh too, which assumes that activity is the
                // host.
                if (event.getTag() == MusicViewModel.TAG_MUSIC_DELETE) {
                    viewModel.loadMusicList(categoryId, 1, dataBinding.rvMusicList.getPageSize());
                    ((MusicCenterActivity) getActivity()).refreshList();
                }
            }
        });
        // First load, page 1, using the page size the list itself reports.
        viewModel.loadMusicList(categoryId, 1, dataBinding.rvMusicList.getPageSize());
    }

    private void setupView() {
        setupList();
    }
    private void setupList() {
        HaloRecyclerView listView = dataBinding.rvMusicList;
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
        adapter = new MusicAdapter();
        // The adapter starts from a null path, the same call the host later makes through
        // onMusicStopOrPlay.
        adapter.onMusicStopOrPlay(null);
        adapter.setMusicAddMode();
        // -100 is the "my music" category
        adapter.setMyMusic(categoryId == -100L);
        adapter.setCategoryId(categoryId);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Taps are throttled per view id, so a quick second tap on the same view is
                // dropped.
                if (FastClickInterceptor.getInstance().isTooFast(view.getId()))
                    return;
                // The add button adds the track to the set; a tap anywhere else in the row
                // previews it.
                if (view.getId() == R.id.ivAddToSet) {
                    viewModel.addMusicToSet(adapter.getItem(position));
                } else {
                    BackgroundMusic music = adapter.getItem(position);
                    if (music == null) {
                        HaloLog.info("dev------music null "+position);
                        return;
                    }
                    HaloLog.info("dev------试听：" + music.getName());
                    // A blank path means nothing to play; the host must still be alive, and the
                    // URL it plays is built with this category id.
                    if (StringUtils.isNotBlank(music.getPath())) {
                        MusicCenterActivity activity = (MusicCenterActivity) getActivity();
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            activity.playMusic(music.buildTagMusicUrl(categoryId));
                        }
                    }
                }
            }
        });
        adapter.setItemLongClickListener(new ItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Opens the delete dialog; the tagLiveData observer in initData reloads the list
                // when TAG_MUSIC_DELETE arrives.
                viewModel.showDeleteMusicDialog(getActivity(),
                        adapter.getItem(position));
            }
        });
        // Each page the list asks for is loaded here, except while search results are shown: then
        // the request ends at once and the list keeps its page. The result arrives through
        // pageLiveData, which decides between replacing and appending.
        listView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                if (dataBinding.tvCancelSearch.getVisibility() == View.VISIBLE) {
                    dataBinding.rvMusicList.onLoadFinished(null, true);
                    return;
                }
                viewModel.loadMusicList(categoryId, pageIndex, pageSize);
            }
        });
    }

    /**
     * True shows the cancel button and so enters search mode; false hides it and leaves it.
     */
    private void updateSearchUI(boolean b) {
        dataBinding.tvCancelSearch.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the host when playback changes; before setupList has run the adapter is null and
     * the call is ignored.
     */
    public void onMusicStopOrPlay(String path) {
        if (adapter != null)
            adapter.onMusicStopOrPlay(path);
    }

    public void refreshList() {
        // Returns quietly if the view or model is not ready yet; otherwise it always restarts from
        // page 1.
        if (viewModel ==null || adapter ==null || dataBinding == null) return;
        viewModel.loadMusicList(categoryId, 1, dataBinding.rvMusicList.getPageSize());
    }

    @Override
    protected MusicViewModel initViewModel() {
        // Scoped to this fragment, so each category's fragment has its own MusicViewModel and its
        // own pageLiveData.
        return new ViewModelProvider(this).get(MusicViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }
}
