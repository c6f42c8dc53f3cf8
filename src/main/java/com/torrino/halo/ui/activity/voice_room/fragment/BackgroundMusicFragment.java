/*
 * Drives the voice-room background-music panel: a track list, a mini player, volume and play-mode
 * controls, and, in pia rooms, a switch between room music and script music. User actions are not
 * played here; they are posted as named SimpleDataEvent values on the activity-shared view model's
 * bgmLiveData, and the shared BgmCenter holds the playlist, current track, volume and mode.
 * Playback feedback returns through three paths: state events on bgmLiveData, progress BgmEvent
 * and string tags over EventBus, and script or tag LiveData. Each of these then triggers one of
 * the update methods, which redraw from BgmCenter.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.BgmEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentBackgroundMusicBinding;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.MusicCenterActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.MusicAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerListener;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.Rotate3dHelper;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.BgmViewModel;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description :背景音乐UI
 */

public class BackgroundMusicFragment extends BaseFragment<BgmViewModel, FragmentBackgroundMusicBinding> {

    /**
     * 播放列表
     */
    private MusicAdapter adapter;
    /**
     * Last BGM type drawn by updateBgmUI; null until the first draw, so the first call always
     * renders and later calls with an unchanged type return early.
     */
    private Boolean isRoomBgm = null;
    
    public static BackgroundMusicFragment newInstance() {
        return new BackgroundMusicFragment();
    }

    /**
     * Progress ticks posted on EventBus, delivered on the main thread, keep the player view's bar
     * and duration in step with playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgmEvent(BgmEvent event) {
        dataBinding.musicPlayerView.setDuration(event.getDuration());
        dataBinding.musicPlayerView.setCurrent(event.getCurrent());
    }

    
    /**
     * Receives plain String posts on EventBus; only the two list and set tags are acted on, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String tag) {
     
        if ("event_music_list_changed".equals(tag)) {
            updateListUI();
        } else if ("event_music_set_changed".equals(tag)) {
            updateRoomBgmUI();
        }
    }
    

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroyView, so events only reach a
        // fragment whose binding exists.
        EventBus.getDefault().register(this);
        setupView();
        dataBinding.ivMusicPlay.setOnClickListener(clickListener);
        dataBinding.ivMusicVolume.setOnClickListener(clickListener);
        dataBinding.ivMusicMode.setOnClickListener(clickListener);
        dataBinding.layoutVolume.setOnClickListener(clickListener);
        dataBinding.layoutMusicRoot.setOnClickListener(clickListener);
        dataBinding.viewBackground.setOnClickListener(clickListener);
        dataBinding.ivBgmChange.setOnClickListener(clickListener);
        dataBinding.tvEdit.setOnClickListener(clickListener);
        dataBinding.tvAdd.setOnClickListener(clickListener);
        dataBinding.tvComplete.setOnClickListener(clickListener);
        dataBinding.tvClean.setOnClickListener(clickListener);
        dataBinding.musicPlayerView.setSimpleMode();
        // Only seeking is wired; play, list and volume callbacks of the player view do nothing
        // because the fragment's own buttons and seek bar handle those.
        dataBinding.musicPlayerView.setPlayerListener(new RtcPlayerListener() {
            @Override
            public void playOrStop() {
            }

            @Override
            public void showMusicList() {
            }

            @Override
            public void setProgress(int progress) {
                // The chosen position is not applied here; it travels as a "bgm_position_set"
                // event for whoever observes bgmLiveData.
                viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_position_set", progress));
            }

            @Override
            public void setVolume(int progress) {
            }
        });

        dataBinding.bgmVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic as well as user changes, since fromUser is ignored, so
                // every progress change pushes the volume to BgmCenter and posts it.
                changeMusicVolume();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            	SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Restores the player for music that was already playing when the panel opened; duration
        // is stored in seconds and shown in milliseconds, e.g. 180 s becomes 180000.
        BgmCenter center = viewModel.getBgmCenter();
        if (center != null && center.isPlaying() && center.getMusic() != null) {
            dataBinding.musicPlayerView.setDuration(center.getMusic().getSecond() * 1000);
        }
        if (center != null && center.isPlaying()) {
            dataBinding.ivMusicPlay.setImageResource(R.mipmap.tts_stop);
        }
        updateBgmUI();
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);
    }

    @Override
    protected void initData() {
        // Draws the list once before observers attach, so the panel is filled even if no LiveData
        // value arrives.
        updateListUI();
        viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                if (event == null) {
                    return;
                }
                // State 710 switches to the playing look (stop icon) and re-syncs the highlighted
                // row; every other value shows the play icon, and 714 also resets progress,
                // duration and name before re-syncing.
                if ("bgm_state".equals(event.getName())) {
                    int state = event.getIntValue();
                    if (state == 710) {
                        dataBinding.musicPlayerView.onPlayOrStop(true);
                        dataBinding.ivMusicPlay.setImageResource(R.mipmap.tts_stop);
                        updateCurrent();
                    } else {
                        dataBinding.musicPlayerView.onPlayOrStop(false);
                        dataBinding.ivMusicPlay.setImageResource(R.mipmap.tts_play);

                        if (714 == state) {
                            updateCurrentBgmInfo();
                            updateCurrent();
                        }
                    }
                }
            }
        });

        // A new script replaces the script playlist, so both the list and the player info are
        // redrawn.
        viewModel.piaScriptLiveData.observe(this, new Observer<PiaScriptBean>() {
            @Override
            public void onChanged(PiaScriptBean piaScriptBean) {
                updateListUI();
                updateCurrentBgmInfo();
            }
        });

        viewModel.musicTagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                if (tag == BgmViewModel.TAG_MUSIC_SET) {
                    updateRoomBgmUI();
                } else if (tag == BgmViewModel.TAG_MUSIC_LIST) {
                    updateListUI();
                }
            }
        });
    }


    /**
     * setCurrent runs before setListAndNotify so the single notify already draws the new
     * highlight; the empty view is checked even when BgmCenter is null, going by whatever the
     * adapter already holds.
     */
    private void updateListUI() {
        final BgmCenter center = viewModel.getBgmCenter();
        if (center != null) {
            adapter.setCurrent(center.getPlayingMusicId());
            adapter.setListAndNotify(center.getShowMusicList());
            dataBinding.musicPlayerView.onPlayOrStop(center.isPlaying());
            dataBinding.musicPlayerView.setName(center.getBgmName());
        }
        dataBinding.viewEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only triggers a full adapter refresh when the playing id differs from the highlighted one,
     * avoiding redraws on every state event.
     */
    private void updateCurrent() {
        BgmCenter center = viewModel.getBgmCenter();
        if (center != null && !StringUtils.equals(center.getPlayingMusicId(), adapter.getCurrent())) {
            adapter.setCurrent(center.getPlayingMusicId());
            adapter.notifyDataSetChanged();
        }
        dataBinding.musicPlayerView.setName(center.getBgmName());
    }

    /**
     * Resets shown progress to 0 and sets the duration in milliseconds from the track's seconds;
     * nothing changes if no track is selected.
     */
    private void updateCurrentBgmInfo() {
        BackgroundMusic music = viewModel.getBgmCenter().getMusic();
        if (music != null) {
            dataBinding.musicPlayerView.setCurrent(0);
            dataBinding.musicPlayerView.setDuration(music.getSecond() * 1000);
            dataBinding.musicPlayerView.setName(music.getName());
        }
    }

    /**
     * The BGM change button is shown only in pia rooms, with an icon for the current type. Room
     * mode shows the set-picker arrow and makes the title open the set management popup; script
     * mode uses a fixed title with no click. The type is recorded last, so an early return means
     * this exact type was already drawn.
     */
    protected void updateBgmUI() {
        boolean isRoomBgm = viewModel.getBgmCenter().isRoomBgm();
        if (this.isRoomBgm != null && this.isRoomBgm == isRoomBgm) {
            return;
        }
        if (viewModel.isPiaRoom()) {
            dataBinding.ivBgmChange.setVisibility(View.VISIBLE);
            dataBinding.ivBgmChange.setImageResource(isRoomBgm ? R.mipmap.bgm_room : R.mipmap.bgm_pia);
        } else {
            dataBinding.ivBgmChange.setVisibility(View.GONE);
        }
        if (isRoomBgm) {
            dataBinding.layoutRoomBgmButton.setVisibility(View.VISIBLE);
            dataBinding.tvMusicTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rv_open_black, 0);
            dataBinding.tvMusicTitle.setCompoundDrawablePadding(12);
            dataBinding.tvMusicTitle.setOnClickListener(clickListener);
            updateRoomBgmUI();
        } else {
            dataBinding.layoutRoomBgmButton.setVisibility(View.GONE);
            dataBinding.tvMusicTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvMusicTitle.setCompoundDrawablePadding(0);
            dataBinding.tvMusicTitle.setText("剧本BGM");
            dataBinding.tvMusicTitle.setOnClickListener(null);
        }
        updateListUI();
        this.isRoomBgm = isRoomBgm;
    }

    /**
     * Loads data in steps: with no music sets it requests the set list; with a shown set whose
     * track list is empty it requests that set's detail; otherwise it just redraws. The title
     * falls back to "房间音乐" when the shown set has a blank or missing name.
     */
    protected void updateRoomBgmUI() {
        final MusicSet musicSet = viewModel.getBgmCenter().getShowMusicSet();
        String name = musicSet == null ? null : musicSet.getName();
        dataBinding.tvMusicTitle.setText(StringUtils.isBlank(name) ? "房间音乐" : name);
        List<MusicSet> setList = viewModel.getBgmCenter().getMusicSetList();
        if (setList == null || setList.isEmpty()) {
            viewModel.loadMusicSetList();
        } else if (musicSet != null) {
            List<BackgroundMusic> musicList = viewModel.getBgmCenter().getShowMusicList();
            if (musicList == null || musicList.isEmpty()) {
                viewModel.loadMusicSetDetail(musicSet.getListId());
            } else {
                updateListUI();
            }
        } else {
            updateListUI();
        }
    }

    private void setupView() {
        setupList();
    }

    private void setupList() {
        RecyclerView recyclerView = dataBinding.rvMusicList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 10 dp spacing between rows.
        recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
        adapter = new MusicAdapter();
        // Puts the adapter in its music-set display mode.
        adapter.setInMusicSet(true);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final BgmCenter bgm = viewModel.getBgmCenter();
                int id = view.getId();
                // Row taps are told apart by the clicked child view: delete and pin-to-top act on
                // that item, and any other view counts as a tap on the row to play it.
                if (id == R.id.ivDelete) {
                    // Deletes a single row; false here, with the item, differs from the clear-all
                    // button, which passes no item and true.
                    viewModel.showDeleteMusicDialog(getActivity(), adapter.getItem(position), false);
                } else if (id == R.id.ivSetTop) {
                    viewModel.setMusicTop(adapter.getItem(position));
                } else {
                    BackgroundMusic music = adapter.getItem(position);
                    if (music == null) {
                        return;
                    }
                    // When the shown list is the one being played, tapping the current track posts
                    // "bgm_play", the same event as the play button, while another track is
                    // selected by id and posted as "bgm_change".
                    if (viewModel.getBgmCenter().isSameSet()) {
                        if (StringUtils.equals(music.getId(), bgm.getPlayingMusicId())) {
                            viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
                        } else {
                            bgm.setMusicId(music.getId());
                            viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_change", ""));
                        }
                    } else {
                        // Playing from a list that isn't the playing one first makes it the play
                        // set: the shown set in room mode, or an empty set in script mode, before
                        // selecting the track.
                        if (bgm.isRoomBgm()) {
                            bgm.setPlayMusicSet(bgm.getShowMusicSet());
                        } else {
                            bgm.setPlayMusicSet(bgm.emptyMusicSet());
                        }
                        bgm.setMusicId(music.getId());
                        viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_change", ""));
                    }
                    // Redraws rows after any play request; the highlighted id itself is updated
                    // later through updateCurrent when state events arrive.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shared by the panel's buttons and, in room mode, by the title; every click, handled or not,
     * is reported to the analytics tracker after the switch.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAdd:
                    MusicCenterActivity.show(getActivity(), viewModel.getCurrentRoomType());
                    break;
                case R.id.ivMusicPlay:
                    viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
                    break;

                case R.id.ivMusicVolume:
                    // The volume panel is an overlay: the icon opens it and a tap on the overlay
                    // itself closes it.
                    dataBinding.layoutVolume.setVisibility(View.VISIBLE);
                    break;

                case R.id.layoutVolume:
                    dataBinding.layoutVolume.setVisibility(View.GONE);
                    break;

                case R.id.ivMusicMode:
                    changeMusicMode();
                    break;

                case R.id.ivBgmChange:
                    // Toggle between room BGM and script BGM
                    boolean roomBgm = !viewModel.getBgmCenter().isRoomBgm();
                    // The type is changed before updateBgmUI, so that call sees a different value
                    // from the stored one and redraws fully instead of returning early.
                    viewModel.getBgmCenter().setBgmType(roomBgm, false);
                    updateBgmUI();
                    startChangeAnim();
                    break;
                case R.id.layout_music_root:
                    // Tapping the root area closes the whole music panel through the hosting room
                    // activity.
                    hideMusicUI();
                    break;
                case R.id.tvComplete:
                    // Complete and Edit swap the normal button bar with the edit bar and switch
                    // the adapter's edit mode to match.
                    dataBinding.layoutRoomBgmButton.setVisibility(View.VISIBLE);
                    dataBinding.layoutRoomBgmEdit.setVisibility(View.GONE);
                    adapter.setMusicEditMode(false);
                    break;
                case R.id.tvEdit:
                    dataBinding.layoutRoomBgmButton.setVisibility(View.GONE);
                    dataBinding.layoutRoomBgmEdit.setVisibility(View.VISIBLE);
                    adapter.setMusicEditMode(true);
                    break;
                case R.id.tvClean:
                    viewModel.showDeleteMusicDialog(getActivity(), null, true);
                    break;
                case R.id.tvMusicTitle:
                    viewModel.showMusicSetManagePopup(getActivity());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void startChangeAnim() {
        // Plays a 3D rotation on the panel root to mark the type switch.
        Rotate3dHelper.startRotation(dataBinding.layoutMusicRoot);
    }

    private void changeMusicVolume() {
        // The seek bar value is stored in BgmCenter and also posted as "bgm_volume" so the player
        // can apply it.
        int progress = dataBinding.bgmVolumeSeekBar.getProgress();
        final BgmCenter center = viewModel.getBgmCenter();
        if (center != null) {
            center.setVolume(progress);
        }
        viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_volume", progress));
    }

    private void changeMusicMode() {
        final BgmCenter center = viewModel.getBgmCenter();
        if (center != null) {
            int mode = center.getMode();
            // Cycle through modes 0 -> 1 -> 2 -> 0
            mode = mode == 0 ? 1 : (mode == 1 ? 2 : 0);
            center.setMode(mode);
            // Refreshes the mode icon from BgmCenter, which supplies the image for the new mode.
            setMusicModeUI();
        }
    }

    private void setMusicModeUI() {
        final BgmCenter center = viewModel.getBgmCenter();
        if (center != null) {
            dataBinding.ivMusicMode.setImageResource(center.getModeImage());
        }
    }

    protected void hideMusicUI() {
        // Does nothing when the host is not a voice-room activity.
        BaseVoiceRoomActivity activity = BaseVoiceRoomActivity.getRoomActivity(getActivity());
        if (activity != null) {
            activity.hideMusicList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar turns white while the panel is shown and black when it is hidden.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
        if (!hidden) {
            // On re-show, updateBgmUI only redraws if the BGM type changed while hidden.
            updateBgmUI();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource the base class inflates for this fragment.
        return R.layout.fragment_background_music;
    }

    @Override
    protected BgmViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one view model, and its BgmCenter, with
        // the room activity and any other fragment that requests it there.
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Errors handed to this fragment are treated as Throwables and shown through the app's
        // network error display.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

}
