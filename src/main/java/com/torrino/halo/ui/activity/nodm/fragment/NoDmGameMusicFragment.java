/*
 * Shows the current stage's background music as a list plus a player control, and turns each user
 * action into a named SimpleDataEvent posted on the view model's bgmLiveData. The same LiveData is
 * observed for "bgm_state" events, which switch the play/stop control and refresh the title and
 * list highlight. The current track, stage and neighbouring tracks are read from the
 * NoDmDataCenter singleton. Playback position arrives separately as EventBus BgmEvent messages,
 * received between registration in initView and unregistration in onDestroyView. Each time the
 * panel is shown again, the list is reloaded only if the stage id has changed since the last load.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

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
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNoDmMusicBinding;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmMusicAdapter;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerListener;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoDmGameMusicFragment extends
    BaseFragment<NoDmGameViewModel, FragmentNoDmMusicBinding> {

  /**
   * Created in setupList, which initView runs through setupView, before updateListU or
   * updateMusicUI can use it.
   */
  private NoDmMusicAdapter adapter;
  /**
   * Stage id whose music list is currently loaded; onHiddenChanged compares it to skip reloading
   * an unchanged list.
   */
  private String            currentStageId;

  /**
   * Shared by the panel's controls: the volume icon opens the volume layout, tapping that layout
   * closes it, and the root closes the whole panel through the activity. Every click, including
   * ids with no case here, is reported to the analytics tracker after the switch.
   */
  protected View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.layout_music_root:
          hideMusicUI();
          break;
        case R.id.ivMusicPre:
          changePreMusic();
          break;
        case R.id.ivMusicNext:
          changeNextMusic();
          break;
        case R.id.ivMusicVolume:
          dataBinding.layoutVolume.setVisibility(View.VISIBLE);
          break;
        case R.id.layoutVolume:
          dataBinding.layoutVolume.setVisibility(View.GONE);
          break;
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  };

  /**
   * Delivered on the main thread because it writes to views; progress is pushed straight to the
   * player control without touching the data center.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBgmEvent(BgmEvent event) {
    dataBinding.musicPlayerView.setDuration(event.getDuration());
    dataBinding.musicPlayerView.setCurrent(event.getCurrent());
  }

  public static NoDmGameMusicFragment newInstance() {
    return new NoDmGameMusicFragment();
  }

  @Override
  protected void initView() {
    setupView();
    // Paired with the unregister in onDestroyView, so each created view registers exactly once.
    EventBus.getDefault().register(this);
    StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);
    // If music is already playing when the panel is built, the control and title are synced now
    // instead of waiting for the next "bgm_state" event.
    if (NoDmDataCenter.getInstance().isBgmPlaying()) {
      dataBinding.musicPlayerView.onPlayOrStop(true);
      updateMusicUI();
    }
  }

  @Override
  protected void initData() {
    // Bound to the fragment's lifecycle. The shared LiveData also carries this fragment's own
    // commands ("bgm_play", "bgm_change", "bgm_volume" and others), so only events named
    // "bgm_state" are acted on.
    viewModel.bgmLiveData.observe(this, new Observer<SimpleDataEvent>() {
      @Override
      public void onChanged(SimpleDataEvent event) {
        if (event == null) {
          return;
        }
        if ("bgm_state".equals(event.getName())) {
          // State 710 switches the control to playing; any other state switches it to stopped, and
          // 714 also refreshes the title and highlight.
          int state = event.getIntValue();
          switch (state) {
            case 710://开始播放
              dataBinding.musicPlayerView.onPlayOrStop(true);
              updateMusicUI();
              break;
            default:
              dataBinding.musicPlayerView.onPlayOrStop(false);
              if (state == 714) {
                updateMusicUI();
              }
              break;
          }
        }
      }
    });
  }

  /**
   * 初始化View的监听
   */
  private void setupView() {
    setupList();
    dataBinding.ivMusicVolume.setOnClickListener(clickListener);
    dataBinding.layoutVolume.setOnClickListener(clickListener);
    dataBinding.ivMusicPre.setOnClickListener(clickListener);
    dataBinding.ivMusicNext.setOnClickListener(clickListener);
    dataBinding.layoutMusicRoot.setOnClickListener(clickListener);
    dataBinding.viewBackground.setOnClickListener(clickListener);
    dataBinding.musicPlayerView.hideMusicListUI();
    dataBinding.musicPlayerView.setPlayerListener(new RtcPlayerListener() {
      @Override
      public void showMusicList() {
      }
      @Override
      public void setVolume(int progress) {
      }
      @Override
      public void playOrStop() {
         // Posts a "bgm_play" command rather than toggling locally; the resulting state comes back
         // as a "bgm_state" event.
         viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
      }
      @Override
      public void setProgress(int progress) {
        // The requested position travels as the event's int value.
        viewModel.bgmLiveData.setValue(
           new SimpleDataEvent("bgm_position_set", progress));
    }
    });


    dataBinding.bgmVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Runs on every progress change, not only on release, so each step posts a "bgm_volume"
        // event and stores the volume; analytics is recorded once when the touch ends.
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
  }

  /**
   * 初始化列表
   */
  private void setupList() {
    RecyclerView recyclerView = dataBinding.rvMusicList;
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Adds 10dp of spacing between list items.
    recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));
    recyclerView.setAdapter(adapter = new NoDmMusicAdapter());
    adapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        BackgroundMusic music = adapter.getItem(position);
        // A null item is ignored without posting anything.
        if (music == null) {
          return;
        }
        // Tapping the track that is already playing sends the same "bgm_play" command as the
        // play/stop button; any other track is first selected in the data center, then
        // "bgm_change" is posted. The whole list is redrawn so the highlight follows.
        if (StringUtils.equals(music.getId(), NoDmDataCenter.getInstance().getPlayingMusicId())) {
          viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_play", ""));
        } else {
          NoDmDataCenter.getInstance().changeMusic(music.getId());
          viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_change", ""));
        }
        adapter.notifyDataSetChanged();
      }
    });
    updateListU();
  }

  private void updateListU() {
    // Recorded before loading so onHiddenChanged can tell when the stage has moved on.
    currentStageId = NoDmDataCenter.getInstance().getCurrentStageId();
    List<BackgroundMusic> musicList = NoDmDataCenter.getInstance().getStageMusicList();
    adapter.setListAndNotify(musicList);
    // The empty placeholder appears when the stage has zero tracks.
    dataBinding.viewEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

  }

  private void updateMusicUI() {
    // With no current music the panel resets: the title is cleared, no item is highlighted,
    // "bgm_stop" is posted and the progress is zeroed.
    BackgroundMusic music = NoDmDataCenter.getInstance().getCurrentMusic();
    if (music != null) {
      dataBinding.tvMusicName.setText(music.getName());
      adapter.onMusicStopOrPlay(music.getId());
    } else {
      dataBinding.tvMusicName.setText("");
      adapter.onMusicStopOrPlay(null);
      viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_stop", ""));
      dataBinding.musicPlayerView.setDuration(0);
      dataBinding.musicPlayerView.setCurrent(0);
    }
  }

  private void changePreMusic() {
    // "bgm_change" is posted only when the data center returns a neighbouring track; a null result
    // sends nothing.
    BackgroundMusic preMusic = NoDmDataCenter.getInstance().getPreMusic();
    if (preMusic != null) {
      viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_change", ""));
    }
  }

  private void changeNextMusic() {
    BackgroundMusic nextMusic = NoDmDataCenter.getInstance().getNextMusic();
    if (nextMusic != null) {
      viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_change", ""));
    }
  }

  private void changeMusicVolume() {
    // The volume is both posted to the view model and saved in the data center.
    int volume = dataBinding.bgmVolumeSeekBar.getProgress();
    viewModel.bgmLiveData.setValue(new SimpleDataEvent("bgm_volume", volume));
    NoDmDataCenter.getInstance().setBgmVolume(volume);
  }

  protected void hideMusicUI() {
    // If no game activity is returned, the close does nothing.
    NoDmGameActivity gameActivity = NoDmGameActivity.getGameActivity(getActivity());
    if (gameActivity != null) {
      gameActivity.hideScriptMusicUI();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // The bar is white while the panel is shown and black once it is hidden.
    StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
    if (!hidden) {
      // The list is reloaded only when the stage has changed, while the title and highlight are
      // refreshed on every show.
      if (!StringUtils.equals(
          NoDmDataCenter.getInstance().getCurrentStageId(),
          currentStageId
      )) {
        updateListU();
      }
      updateMusicUI();
    }
  }

  @Override
  protected int onCreate() {
    return R.layout.fragment_no_dm_music;
  }

  @Override
  public void onDestroyView() {
    // Unregistered before super so no BgmEvent reaches a view being torn down.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override
  protected NoDmGameViewModel initViewModel() {
    // Scoped to the activity, so this fragment shares one NoDmGameViewModel, and therefore one
    // bgmLiveData, with the activity and any sibling obtained the same way.
    return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
  }

  @Override
  protected void showError(Object error) {
    // The error is cast to Throwable before it is shown.
    NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
  }

}
