/*
 * Shows the KTV song picker as two tabs in one container: the full song list, and the list of
 * songs already picked. The full list is added at start. The picked list is added only the first
 * time its tab is chosen, and later switches just hide one fragment and show the other. The
 * picked-song count comes from the view model's LiveData. It loads once in initData and again each
 * time the "event_ktv_music_list" string arrives on the EventBus, and each load updates the second
 * tab's label.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.graphics.Color;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.databinding.ActivityKtvMusicHomeBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.voice_room.fragment.KtvMusicListFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.KtvMusicSetFragment;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.KtvViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class KtvMusicHomeActivity extends HaloBaseTranslucentActivity<KtvViewModel, ActivityKtvMusicHomeBinding> {

    private KtvMusicListFragment musicListFragment;//全部歌曲
    private KtvMusicSetFragment musicSetFragment;//已点

    /**
     * Runs on the main thread because it can reach the view model and, through the observer, the
     * tab label. Any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if ("event_ktv_music_list".equals(event)) {
            viewModel.loadKtvMusicSet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK, true);
    }

    @Override
    protected void initView() {
        setupView();
        // Registration comes after setupView, so an event that reloads the count always finds the
        // fragments and bindings ready.
        EventBus.getDefault().register(this);
    }

    private void setupView() {
        //初始化全部歌曲的列表
        musicListFragment = KtvMusicListFragment.newInstance();
        //初始化已点歌曲列表
        musicSetFragment = KtvMusicSetFragment.newInstance();
        //先显示全部歌曲的列表
        getSupportFragmentManager().beginTransaction().add(R.id.layoutContent, musicListFragment).commitAllowingStateLoss();

        dataBinding.viewClose.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The default tab is checked before the listener is attached, so this call does not run
        // changeTab; the full-list fragment was already added above.
        dataBinding.rgType.check(R.id.rbtn_music_all);
        dataBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The indicator line sits 18dp from the left under the first tab, and under the
                // second tab it moves right by the first button's measured width. For example, at
                // 3x density with a 150px first button, the margin is 54px plus 150px, or 204px.
                int leftMargin = AppUtils.dp2px(18.0F);
                if (id == R.id.rbtn_music_all) {
                    changeTab(musicSetFragment, musicListFragment);
                } else {
                    changeTab(musicListFragment, musicSetFragment);
                    leftMargin += dataBinding.rbtnMusicAll.getMeasuredWidth();
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dataBinding.viewLine.getLayoutParams();
                lp.leftMargin = leftMargin;
                dataBinding.viewLine.setLayoutParams(lp);
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
            }
        });
    }

    //切换全部歌曲和已点列表
    private void changeTab(BaseFragment hideFragment, BaseFragment showFragment) {
        // The call does nothing if either fragment is null or both are the same, so the
        // container's contents never change in those cases.
        if (showFragment != null && hideFragment != null && showFragment != hideFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Hiding instead of removing keeps each fragment's state and scroll position between
            // switches, and the add branch runs only once for each fragment.
            if (showFragment.isAdded()) {
                ft.hide(hideFragment).show(showFragment).commitAllowingStateLoss();
            } else {
                ft.hide(hideFragment).add(R.id.layoutContent, showFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.songSetLiveData.observe(this, new Observer<KtvSongResponse>() {
            @Override
            public void onChanged(KtvSongResponse setList) {
                // A null response counts as zero, which shows the plain label with no number.
                int count = setList == null ? 0 : setList.getSize();
                updateSetCount(count);
            }
        });
        //获取已点歌曲数量
        viewModel.loadKtvMusicSet();
    }

    private void updateSetCount(int count) {
        // A count of 3 gives "已点(3)", and 0 or less gives just "已点".
        dataBinding.rbtnMusicSet.setText(count > 0 ? String.format("已点(%s)", count) : "已点");
    }

    @Override
    protected KtvViewModel initViewModel() {
        return new ViewModelProvider(this).get(KtvViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_ktv_music_home;
    }
}
