/*
 * show builds a new PlayerView on each call and hands it to XPopup as a bottom sheet that is
 * destroyed when it is dismissed. getPopup returns the view that was built last. PlayerView builds
 * its layout in code in onCreate and owns one VoicePlayer, whose listener changes the text of the
 * play button. onDismiss destroys that player.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleDmBean;
import com.torrino.halo.core.music.VoicePlayer;

import org.apache.commons.lang3.StringUtils;

/**
 * Plays a script's spoken introduction: the script name, the DM who recorded it and a play button
 * that plays or stops the recording and shows the seconds played. Closing the popup stops it.
 */
public class VoicePlayerPop extends BasePopup {

    /**
     * The popup built last; null until show runs with a recording. It stays set after the popup is
     * dismissed.
     */
    private PlayerView popup;

    public VoicePlayerPop(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String scriptName, String voiceUrl, SimpleDmBean dm) {
        // Nothing to play without a recording.
        if (StringUtils.isBlank(voiceUrl)) {
            return;
        }
        // A new view is made for each call, because isDestroyOnDismiss below destroys each one
        // when it closes.
        popup = new PlayerView(context, scriptName, voiceUrl, dm);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    private static class PlayerView extends BottomPopupView {
        private final String scriptName;
        private final String voiceUrl;
        private final SimpleDmBean dm;
        /**
         * One player per popup: it is made with the view and destroyed in onDismiss.
         */
        private final VoicePlayer player = new VoicePlayer();
        private TextView tvPlay;

        PlayerView(@NonNull Context context, String scriptName, String voiceUrl, SimpleDmBean dm) {
            super(context);
            this.scriptName = scriptName;
            this.voiceUrl = voiceUrl;
            this.dm = dm;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Context context = getContext();
            // 16 dp in pixels: at density 2.0 the padding is 32 px, and the avatar below, three
            // times that, is 48 dp square.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setBackgroundColor(Color.WHITE);
            column.setPadding(pad, pad, pad, pad);

            TextView tvName = new TextView(context);
            tvName.setTextColor(0xFF333333);
            tvName.setTextSize(16);
            tvName.setText(scriptName);
            column.addView(tvName);

            // Without a DM, only the script name and the play button are shown.
            if (dm != null) {
                ImageView ivAvatar = new ImageView(context);
                int size = pad * 3;
                column.addView(ivAvatar, new LinearLayout.LayoutParams(size, size));
                // The default avatar is shown while loading and on failure, and every image is
                // cropped to a circle.
                Glide.with(context).load(dm.getAvatar()).placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default).circleCrop().into(ivAvatar);
                TextView tvDm = new TextView(context);
                tvDm.setTextColor(0xFF888888);
                tvDm.setText(dm.getName());
                column.addView(tvDm);
            }

            tvPlay = new TextView(context);
            tvPlay.setTextColor(0xFF7857F6);
            tvPlay.setTextSize(15);
            tvPlay.setPadding(pad, pad, pad, pad);
            // The button starts with the play label ("播放"); the listener below changes it to the
            // stop label ("停止") while the recording plays.
            tvPlay.setText("播放");
            column.addView(tvPlay);
            // contentContainer is BottomPopupView's holder for custom content; the column fills
            // its width.
            contentContainer.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The listener is set before any click is possible, so the first callbacks of playback
            // already reach the button.
            player.setPlayerListener(new VoicePlayer.VoicePlayerListener() {
                @Override
                public void onProgress(int progress) {
                    // The player reports whole seconds played.
                    tvPlay.setText(String.format("停止 %ds", progress));
                }

                @Override
                public void onPlaying(String url) {
                    tvPlay.setText("停止");
                }

                @Override
                public void onEnd(boolean isError) {
                    tvPlay.setText("播放");
                }
            });
            // Playing again while playing stops the recording.
            tvPlay.setOnClickListener(v -> {
                player.play(voiceUrl);
                // Reports the tap to the SensorsData analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Runs after the popup's own dismiss handling, so the recording stops and the player
            // is released however the popup was closed.
            player.destroy();
        }
    }
}
