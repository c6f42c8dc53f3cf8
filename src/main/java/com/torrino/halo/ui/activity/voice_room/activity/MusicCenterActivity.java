/*
 * Music hall screen with one tab per playlist category; each tab is a BgmListFragment built for
 * that category's id. Categories arrive through the view model's LiveData after loadCategoryList,
 * and only a non-empty result builds the tabs. Playback is started with playMusic and goes through
 * the view model. The player listener sends each play or stop back to every visible list fragment.
 * The tvAdd button copies the music center upload address and shows a dialog explaining how to use
 * it. On destroy, playback is stopped.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityMusicCenterBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.fragment.BgmListFragment;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.MusicViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐馆界面
 */
public class MusicCenterActivity extends GZBaseActivity<MusicViewModel, ActivityMusicCenterBinding> {

    private TabHelper tabHelper;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at the second tab and is updated by the page listener,
     * and setupTabView uses it as the starting tab.
     */
    private int current = 1;//当前列表位置
    protected List<MusicTagBean> categoryList;//歌单分类

    /**
     * 音乐馆界面跳转
     *
     * @param activity 环境
     * @param roomType 房间类型
     */
    public static void show(FragmentActivity activity, int roomType) {
        Intent intent = new Intent(activity, MusicCenterActivity.class);
        intent.putExtra("roomType", roomType);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Without the extra, room type 0 is passed to the view model.
        int roomType = getIntent().getIntExtra("roomType", 0);
        viewModel.setRoomType(roomType);
        setupView();
    }

    private void setupView() {
        dataBinding.ivBack.setOnClickListener(clickListener);
        dataBinding.tvAdd.setOnClickListener(clickListener);
    }

    //按钮点击逻辑
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both actions are gated by the fast-click check, keyed on the view id, but analytics
            // tracking runs on every click, even one that was blocked.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                switch (v.getId()) {
                    case R.id.ivBack:
                        finish();
                        break;
                    case R.id.tvAdd:
                        //复制添加地址
                        copyAddress();
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Titles and fragments are built in the same loop and order, so title i always labels the
     * fragment for category i. The caller makes sure the list is non-null and non-empty.
     */
    private void setupTabView(List<MusicTagBean> categoryList) {
        this.categoryList = categoryList;
        String[] titles = new String[categoryList.size()];
        for (int i = 0; i < categoryList.size(); i++) {
            MusicTagBean musicTagBean = categoryList.get(i);
            titles[i] = musicTagBean.getName();
            fragments.add(BgmListFragment.newInstance(musicTagBean.getId()));
        }
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(20);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), current);
        // Keeps current in step with swipes and taps, so it always holds the tab the user last
        // viewed.
        tabHelper.setPageChangeListener(position -> current = position);
    }

    @Override
    protected void initData() {
        viewModel.categoryLiveData.observe(this, new Observer<List<MusicTagBean>>() {
            @Override
            public void onChanged(List<MusicTagBean> categories) {
                //标签列表处理
                if (categories != null && categories.size() > 0) {
                    setupTabView(categories);
                }
            }
        });
        //加载歌单分类列表
        viewModel.loadCategoryList();
    }

    //列表项播放、停止
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String path) {
            // A non-null path marks that track as playing in the visible lists.
            onMusicStopOrPlay(path);
        }

        @Override
        public void onEnd(boolean isFinish) {
            // A null path tells the fragments that nothing is playing, whether the track finished
            // or was stopped.
            onMusicStopOrPlay(null);
        }

        @Override
        public void onProgress(int progress) {

        }
    };

    //播放音乐
    public void playMusic(String path) {
        // Passing this activity's listener means every play or stop started here is sent back to
        // the visible list fragments.
        viewModel.playMusic(path, playerListener);
    }

    //播放、停止对fragment中列表改变，暂停播放逻辑处理
    private void onMusicStopOrPlay(String path) {
        ArrayList<BaseFragment> fragments = this.fragments;
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                // Only added fragments that are not hidden are updated. The cast holds because
                // setupTabView adds only BgmListFragment instances.
                if (fragment.isAdded() && !fragment.isHidden()) {
                    ((BgmListFragment) fragment).onMusicStopOrPlay(path);
                }
            }
        }
    }

    //刷新列表
    public void refreshList() {
        for (BaseFragment fragment : fragments) {
            // Unlike play-state updates, a refresh reaches hidden fragments too, as long as they
            // are added.
            if (fragment != null && fragment.isAdded() && fragment instanceof BgmListFragment) {
                ((BgmListFragment) fragment).refreshList();
            }
        }
    }

    //复制添加地址
    private void copyAddress() {
        //复制
        String musicCenterAddress = VoiceRoomCenter.getBgmCenter().getMusicCenterAddress();
        // The address is copied first, and the dialog then tells the user to open it on a computer
        // to upload music.
        Utils.copy(musicCenterAddress);
        //提示
        new CommonDialog(MusicCenterActivity.this).build("已复制链接地址", "请到电脑上访问网页上传音乐", null, "确认");
    }

    @Override
    protected MusicViewModel initViewModel() {
        return new ViewModelProvider(this).get(MusicViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped when the screen goes away, and the listener is dropped so later
        // player callbacks no longer reach these fragments.
        viewModel.stopMusic();
        playerListener = null;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_music_center;
    }
}
