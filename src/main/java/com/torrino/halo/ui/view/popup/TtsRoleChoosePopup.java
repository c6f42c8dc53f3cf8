/*
 * Shows a bottom sheet with a three-column grid of TTS voice roles. Tapping an avatar selects that
 * role, and tapping the play control plays or stops the role's sample voice. show stores the role
 * list and the chosen index on the outer object, and the inner popup reads them in onCreate to
 * fill the adapter. While shown, the inner popup listens on EventBus: "tts_download" progress
 * events update each row's download bar, and "event_tts_start_play" stops the sample player.
 * Selection, sample start and end, and dismissal are reported through TtsPopupClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.ProgressEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.tts.TtsRoleAdapter;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tts 语音多选弹窗
 */
public class TtsRoleChoosePopup extends BasePopup {
    // 点击下载
    public static final int TAG_DOWNLOAD = 101;
    /**
     * Built on the first call to show and kept for later calls, which then only call show on it
     * again.
     */
    private InnerBottomPopup popup;
    private List<GameConfigBean.TtsRoleInfo> roles;
    /**
     * Index of the role marked as chosen when the inner popup is created; it is handed to the
     * adapter before the list.
     */
    private int chooseIndex;
    private TtsPopupClickListener ttsListener;

    /**
     * onAudition(true) fires when a sample starts playing and onAudition(false) when it ends or is
     * stopped. onChoose receives the newly selected role, and dismiss fires after the sheet
     * closes.
     */
    public interface TtsPopupClickListener {
        void onAudition(boolean start);

        void onChoose(GameConfigBean.TtsRoleInfo roleInfo);

        void dismiss();
    }

    public TtsRoleChoosePopup(Context context, TtsPopupClickListener listener) {
        super(context);
        this.ttsListener = listener;
    }

    @Override
    public InnerBottomPopup getPopup() {
        return popup;
    }

    /**
     * The fields are set before anything is built because InnerBottomPopup.onCreate reads them.
     * When the popup already exists, only popup.show() runs, and new values reach the adapter only
     * if onCreate runs again.
     */
    public void show(List<GameConfigBean.TtsRoleInfo> roles, int chooseIndex) {
        this.roles = roles;
        this.chooseIndex = chooseIndex;

        if (popup == null) {
            popup = new InnerBottomPopup(context);
            // Keyboard lifting is turned off, and the sheet height is capped by getMaxHeight
            // below.
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(false)
                    .asCustom(popup)
                    .show();
        }

        popup.show();
    }

    public class InnerBottomPopup extends BottomPopupView {
        private RecyclerView recyclerView;
        private TtsRoleAdapter adapter;
        private VoicePlayer voicePlayer;

        public InnerBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            recyclerView = findViewById(R.id.rvTtsRoleList);
            recyclerView.setLayoutManager(new GridLayoutManager(TtsRoleChoosePopup.this.context, 3));
            adapter = new TtsRoleAdapter();
            recyclerView.setAdapter(adapter);
            // The chosen index is set before the list so the first bind already highlights the
            // chosen role.
            adapter.setChooseIndex(chooseIndex);
            adapter.setListAndNotify(roles);
            // Clicks are routed by the clicked child's id: the avatar selects the role, while the
            // play icon or the playing animation toggles the sample.
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    switch (v.getId()) {
                        case R.id.ivAvatar:
                            choose(position);
                            break;
                        case R.id.ivPlay:
                        case R.id.ltPlaying:
                            // 试听
                            playOrStop(position);
                            break;
                    }
                }
            });
            // Paired with unregister in dismiss; both onEvent methods receive events only between
            // these two calls.
            EventBus.getDefault().register(this);
        }

        //下载进度
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ProgressEvent progressEvent) {
            // Only "tts_download" events are handled, and none before onCreate has created the
            // adapter.
            if (!StringUtils.equals(progressEvent.getName(), "tts_download") || adapter == null) return;

            int progress = progressEvent.getProgress();
            // Progress is stored in the adapter by URL, and the visible row's bar is also updated
            // directly below.
            adapter.setProgress(progressEvent.getUrl(), progress);

            // Linear search for the first item whose path equals the event URL; position stays -1
            // when none matches.
            int position = -1;
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                if (StringUtils.equals(adapter.getItem(i).path, progressEvent.getUrl())) {
                    position = i;
                    break;
                }
            }

            if (position < 0 || position >= itemCount) return;
            // findViewByPosition gives null for rows scrolled off screen, so those rows are
            // skipped here.
            View view = ((GridLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(position);
            if (view == null) return;
            ProgressBar pbProgress = view.findViewById(R.id.pbProgress);
            // The bar is hidden first so that any value outside 0 to 99 leaves it hidden. For
            // example, 100 hides it when the download ends, while 45 shows it at 45.
            pbProgress.setVisibility(View.INVISIBLE);
            if (progress < 0 || progress >= 100) return;
            pbProgress.setProgress(progress);
            pbProgress.setVisibility(View.VISIBLE);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(String key) {
            // Stops a running sample when some other part announces that TTS playback starts, so
            // the two do not play over each other.
            if (StringUtils.equals(key, "event_tts_start_play")
                    && voicePlayer != null && voicePlayer.isPlaying()) {
                voicePlayer.stop();
            }
        }

        private void choose(int position) {
            // Choosing the role that is already chosen does nothing: no listener call and no
            // tracking event.
            if (adapter.getChooseIndex() == position) return;
            adapter.setChooseIndex(position);
            // A full refresh redraws both the old and the new highlight.
            adapter.notifyDataSetChanged();
            GameConfigBean.TtsRoleInfo roleInfo = adapter.getItem(position);
            if (ttsListener != null) ttsListener.onChoose(roleInfo);
            //"神策_多选_AI音色开关"埋点
            SensorsCenter.trackGameTTSOn(GameData.getInstance().getScriptName(), roleInfo.id, roleInfo.name);
        }

        private void playOrStop(int position) {
            // The player is created on first use and shares the single playerListener.
            if (voicePlayer == null) {
                voicePlayer = new VoicePlayer();
                voicePlayer.setPlayerListener(playerListener);
            }
            // Any current sample is stopped before deciding whether to start a new one.
            voicePlayer.stop();

            GameConfigBean.TtsRoleInfo roleInfo = adapter.getItem(position);
            String playingUrl = adapter.getPlayingUrl();
            int playingIndex = adapter.getPlayingIndex();
            // A tap on the row that is playing, with the same URL and index, only clears the
            // playing state. For example, if row 2 plays, tapping row 2 stops it, while tapping
            // row 4 starts row 4's sample.
            if (StringUtils.equals(roleInfo.auditionVoice, playingUrl) && playingIndex == position) {//停止
                adapter.setPlayingUrl(null);
                adapter.setPlayingIndex(-1);
            } else {//播放
                adapter.setPlayingUrl(roleInfo.auditionVoice);
                voicePlayer.play(roleInfo.auditionVoice);
                adapter.setPlayingIndex(position);
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * onEnd clears the adapter's playing state whether the sample finished or was stopped,
         * then reports the end; progress ticks are ignored.
         */
        private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
            @Override
            public void onPlaying(String playingUrl) {
                if (ttsListener != null) ttsListener.onAudition(true);
            }

            @Override
            public void onEnd(boolean finish) {
                adapter.setPlayingUrl(null);
                adapter.setPlayingIndex(-1);
                adapter.notifyDataSetChanged();
                if (ttsListener != null) ttsListener.onAudition(false);
            }

            @Override
            public void onProgress(int time) {

            }
        };

        @Override
        protected int getMaxHeight() {
            // Three fifths of the screen height, e.g. 2400 px gives 1440 px.
            return HaloApplication.getInstance().screenHeight * 3 / 5;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_tts_role;
        }

        @Override
        public void dismiss() {
            // After closing, playback is stopped, the bus subscription is dropped, and the outer
            // listener is told last.
            super.dismiss();
            KeyboardUtils.hideSoftInput(this);
            if (voicePlayer != null) voicePlayer.stop();
            playerListener = null;
            EventBus.getDefault().unregister(this);
            if (ttsListener != null) ttsListener.dismiss();
        }
    }
}
