/*
 * Lists KTV songs for a voice room, either by a category picked in a horizontal tag strip or by a
 * typed search keyword, and lets the user request a song. initView wires the list, the search box
 * and the cancel button. initData subscribes to the shared KtvViewModel and then loads the first
 * built-in tag. searchKeyword is the shared state that picks the paging source: blank means
 * category mode, anything else means search mode. Results from both sources arrive through
 * songLiveData, where the view model's page index decides between replacing and appending.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentKtvMusicListBinding;
import com.torrino.halo.ui.activity.voice_room.adapter.KtvMusicAdapter;
import com.torrino.halo.ui.activity.voice_room.adapter.KtvTagAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSongBean;
import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.KtvViewModel;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class KtvMusicListFragment extends BaseFragment<KtvViewModel, FragmentKtvMusicListBinding> {
    private List<MusicTagBean> tags;
    private KtvTagAdapter tagAdapter;
    private KtvMusicAdapter musicAdapter;
    /**
     * Set when a non-blank search is submitted and cleared by the cancel button; the refresh
     * listener reads it to choose between tag paging and search paging.
     */
    private String searchKeyword;

    public static KtvMusicListFragment newInstance() {
        return new KtvMusicListFragment();
    }

    @Override
    protected void initView() {
        setupView();
        dataBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter runs the search, so one press sends one request;
                // every branch returns false, so the key event is never consumed here.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 执行搜索操作
                    String keyword = dataBinding.editSearch.getText().toString().trim();
                    // A blank or whitespace-only keyword shows a prompt and returns before
                    // searchKeyword or the UI changes, so the current list stays as it is.
                    if (StringUtils.isBlank(keyword)){
                        ToastUtil.showToast("请输入关键字");
                        return false;
                    }
                    searchKeyword=keyword;
                    // A new search always starts at page 1, so the song observer replaces the list
                    // rather than appending to it.
                    viewModel.searchSong(keyword,1);
                    updateSearchUI(true);
                }
                return false;
            }
        });
        dataBinding.tvCancelSearch.setOnClickListener(v -> {
            searchKeyword=null;
            updateSearchUI(false);
            dataBinding.editSearch.setText("");
            // Leaving search mode reloads page 1 of the first tag, but only when the tag list was
            // parsed; with no tags the old search results stay on screen.
            if (tags!=null && tags.size()>0){
                viewModel.loadKtvMusicList(tags.get(0).getId(), 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        viewModel.songLiveData.observe(this, new Observer<List<KtvSongBean>>() {
            @Override
            public void onChanged(List<KtvSongBean> songBeans) {
                // The page index is read from the view model when data arrives, so it must already
                // match the page that was requested for replace or append to be chosen correctly.
                int pageIndex = viewModel.getPageIndex();
                if (pageIndex == 1) {
                    musicAdapter.setListAndNotify(songBeans);
                } else {
                    musicAdapter.addList(songBeans);
                }
                dataBinding.rvMusicList.onLoadFinished(musicAdapter.getItemCount(), false);
                // More pages are offered only when the delivered batch has over 10 items: a batch
                // of 11 enables loading more, while a batch of exactly 10 turns it off.
                dataBinding.rvMusicList.setHasMorePage(ArrayUtils.arrayLength(songBeans) > 10);
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // After a MUSIC_RELOAD tag the list refresh is posted on the list view and runs
                // 1000 ms later.
                if (event.getTag() == KtvViewModel.MUSIC_RELOAD) {// 延迟刷新歌曲列表
                    dataBinding.rvMusicList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.rvMusicList.refreshList();
                        }
                    }, 1000);
                }
            }
        });
        initTagData();
    }

    /**
     * 初始化歌曲分类
     */
    @SuppressWarnings("unchecked")
    private void initTagData() {
        // The categories come from a fixed JSON array parsed into MusicTagBean objects; the
        // unchecked cast relies on JsonUtil returning a list for this TypeToken.
        tags = (List<MusicTagBean>) JsonUtil.parse("[{\"id\":\"586\",\"name\":\"派对\"},{\"id\":\"12\",\"name\":\"经典\"},{\"id\":\"1084\",\"name\":\"精选\"},{\"id\":\"68\",\"name\":\"情歌对唱\"},{\"id\":\"72\",\"name\":\"KTV\"},{\"id\":\"9\",\"name\":\"流行\"},{\"id\":\"83\",\"name\":\"民谣\"},{\"id\":\"27\",\"name\":\"摇滚\"}]", new TypeToken<List<MusicTagBean>>() {
        }.getType());
        if (tags != null && tags.size() > 0) {
            setupTagList(tags);
            // The first entry is the default category, so its page 1 is loaded right after the
            // strip is set up.
            viewModel.loadKtvMusicList(tags.get(0).getId(), 1);
        }
    }

    private void setupView() {
        setupList();
    }

    private void setupList() {
        HaloRecyclerView rv = dataBinding.rvMusicList;
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
        rv.setAdapter(musicAdapter = new KtvMusicAdapter());
        musicAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                int id = v.getId();
                // Clicks on the same view id that come too quickly are dropped before any request
                // is made.
                if (FastClickInterceptor.getInstance().isTooFast(id)) return;
                if (id == R.id.tvMusicAdd) { // 点歌
                    int location = VoiceRoomCenter.getMyLocation();
                    // A negative location from VoiceRoomCenter blocks the request with a toast;
                    // zero or above posts the tapped song to the view model.
                    if (location < 0) {
                        ToastUtil.showToast("上麦后才可以点歌哦");
                    } else {
                        viewModel.postAddMusicToSet(musicAdapter.getItem(pos));
                    }
                }
            }
        });
        rv.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNo, int pageSize) {
                // Paging follows the current mode: with no keyword it pages the tag id the view
                // model holds, otherwise it pages the saved search keyword.
                if (StringUtils.isBlank(searchKeyword)){
                    viewModel.loadKtvMusicList(viewModel.getTagId(), pageNo);
                }else {
                    viewModel.searchSong(searchKeyword,pageNo);
                }
            }
        });
    }

    // 展示音乐分类列表
    private void setupTagList(List<MusicTagBean> tags) {
        if (tags == null || tags.isEmpty()) return;
        dataBinding.rvTagList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new KtvTagAdapter();
        tagAdapter.setList(tags);
        dataBinding.rvTagList.setAdapter(tagAdapter);
        tagAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The selected position is updated and the whole strip redrawn before page 1 of
                // the tapped tag is requested.
                tagAdapter.setCurrent(pos);
                tagAdapter.notifyDataSetChanged();
                MusicTagBean bean = tagAdapter.getItem(pos);
                viewModel.loadKtvMusicList(bean.getId(), 1);
            }
        });
    }

    @Override
    protected KtvViewModel initViewModel() {
        // Scoped to the host activity, so this fragment shares one KtvViewModel instance with any
        // other fragment of that activity that requests it the same way, as KtvMusicSetFragment
        // does.
        return new ViewModelProvider(getActivity()).get(KtvViewModel.class);
    }

    @Override
    protected void showError(Object err) {
        // err must be a Throwable, otherwise the cast throws.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) err);
    }

    // 更新搜索ui布局
    private void updateSearchUI(boolean isSearch) {
        // Search mode shows the cancel button and hides the tag strip, and leaving it does the
        // reverse; the keyboard is hidden in both cases.
        dataBinding.tvCancelSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        dataBinding.rvTagList.setVisibility(isSearch?View.GONE:View.VISIBLE);
        KeyboardUtils.hideSoftInput(dataBinding.editSearch);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_ktv_music_list;
    }
}
