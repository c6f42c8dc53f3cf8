/*
 * Fragment where the user types song names to add to a song sheet whose name and current songs
 * come from a SongViewModel. Each entry is trimmed and rejected when blank, already in the sheet,
 * or already added in this session. Otherwise it is kept in songs, shown in the adapter, and
 * counted on screen. saveSong later passes the collected names to postSongAdd.
 */
package com.torrino.halo.ui.activity.song_sheet.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentSongAddBinding;
import com.torrino.halo.ui.activity.song_sheet.adapter.SongAdapter;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.SongViewModel;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SongAddFragment extends BaseFragment<SongViewModel, FragmentSongAddBinding> {

    /**
     * Names added during this fragment's life, in entry order. saveSong posts only these, not the
     * songs the sheet already holds.
     */
    private List<String> songs = new ArrayList<>();

    private SongAdapter adapter;

    public static SongAddFragment newInstant() {
        return new SongAddFragment();
    }

    @Override
    protected SongViewModel initViewModel() {
        // Taken from the host activity's provider, so any other component using that provider gets
        // the same view model instance and its sheet data.
        return new ViewModelProvider(getActivity()).get(SongViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_song_add;
    }

    @Override
    protected void initView() {
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SongAdapter();
        dataBinding.rvList.setAdapter(adapter);
        dataBinding.tvAddSong.setOnClickListener(clickListener);
        dataBinding.rlAddRoot.setOnClickListener(clickListener);
        dataBinding.tvSongSheetName.setText(String.format("添加歌曲到歌单：%s", viewModel.getSheetName()));
    }

    /**
     * rlAddRoot is also bound here, but only tvAddSong calls addSong. Any other click is just
     * tracked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAddSong: {
                    addSong();
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Exact, case-sensitive match against the sheet's songs. StringUtils.equals handles null
     * names, and a null or empty list gives false.
     */
    private boolean isContains(String songName) {
        List<SongBean> songs = viewModel.getSongs();
        if (songs != null && songs.size() > 0) {
            for (SongBean song : songs) {
                if (StringUtils.equals(song.getSongName(), songName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: input "  Song A " becomes "Song A". If the sheet or this session already holds it,
     * a toast shows and nothing changes. Otherwise it is appended, the input clears, and the label
     * reads 本次已添加1首歌曲.
     */
    private void addSong() {
        String songName = dataBinding.editInput.getText().toString().trim();
        if (StringUtils.isBlank(songName)) {
            ToastUtil.showToast("请输入歌名");
            return;
        }

        // Both checks are needed: isContains covers songs saved earlier, and songs.contains covers
        // names added in this session that are not yet posted.
        if (isContains(songName) || songs.contains(songName)) {
            ToastUtil.showToast("歌曲已存在");
            return;
        }

        songs.add(songName);
        adapter.addItem(new SongBean(0L, songName));
        dataBinding.editInput.setText("");

        int addCount = songs.size();
        dataBinding.tvSongAddCount.setText(addCount > 0
                ? String.format("本次已添加%s首歌曲", addCount) : "");

    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected void initData() {

    }

    /**
     * Does nothing when no name was added. songs is not cleared here, so calling it again posts
     * the same names again.
     */
    public void saveSong() {
        if (songs != null && songs.size() > 0) {
            viewModel.postSongAdd(songs);
        }
    }

    /**
     * Public so the host can close the keyboard tied to editInput, for example before leaving the
     * page.
     */
    public void hideInput() {
        KeyboardUtils.hideSoftInput(dataBinding.editInput);
    }
}
