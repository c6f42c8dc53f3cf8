/*
 * Builds its views in code, each drawn over the ones added before it. It gets all its state from
 * the player through onPlayStateChanged and onFullScreenChanged, and a tap on itself or on the
 * full-screen label calls back into the player. While the video plays, the tick runnable reposts
 * itself every second on the main thread to refresh the stamp. Every state change cancels that
 * chain first, so only one runs at a time.
 */
package com.torrino.halo.core.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 视频播放控制器：封面、标题、播放按钮、时间戳与全屏按钮，盖在 NiceVideoPlayer 的画面上
 *
 * A tap plays from the cover, pauses while playing and goes on after a pause or the end. The
 * cover shows until the video plays; the shadow (a dark strip behind the bottom bar) and the time
 * stamp (position / duration, ticking while it plays) can each be turned off.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView cover;
    private final ImageView playButton;
    private final TextView title;
    private final LinearLayout bottomBar;
    private final TextView stamp;
    private final TextView fullScreenButton;
    /**
     * Bound to the main looper, so tick runs on the UI thread whatever thread posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NiceVideoPlayer player;
    private boolean showShadow = true;
    private boolean showStamp = true;

    /**
     * Stops posting itself once the player leaves PLAYING; the stamp then keeps its last text
     * until the next state change.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateStamp();
            if (player != null && player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the title, play button and bottom bar are drawn over the cover.
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 16, 24, 16);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(24, 8, 24, 8);
        stamp = new TextView(context);
        stamp.setTextColor(Color.WHITE);
        // Weight 1 lets the stamp take the free width and pushes the full-screen label to the
        // right end.
        bottomBar.addView(stamp, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fullScreenButton = new TextView(context);
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setText("全屏");
        bottomBar.addView(fullScreenButton);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        updateShadow();

        // A tap anywhere on the controller that no child handles comes here.
        setOnClickListener(v -> onTap());
        fullScreenButton.setOnClickListener(v -> {
            if (player != null) {
                if (player.isFullScreen()) {
                    player.exitFullScreen();
                } else {
                    player.enterFullScreen();
                }
            }
        });
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** 封面图 */
    public ImageView imageView() {
        return cover;
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        updateShadow();
    }

    public void setShowStamp(boolean showStamp) {
        this.showStamp = showStamp;
        // INVISIBLE keeps the stamp's space, so the full-screen label does not move when the stamp
        // is hidden.
        stamp.setVisibility(showStamp ? VISIBLE : INVISIBLE);
    }

    private void updateShadow() {
        bottomBar.setBackgroundColor(showShadow ? 0x80000000 : Color.TRANSPARENT);
    }

    private void onTap() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            // From the cover, after a pause, at the end or after an error, start decides what to
            // do; during PREPARING it does nothing.
            player.start();
        }
    }

    void onPlayStateChanged(int state) {
        boolean playing = state == NiceVideoPlayer.STATE_PLAYING;
        // The cover hides from PREPARING on and comes back for IDLE and ERROR; the play button
        // shows in every state except PREPARING and PLAYING.
        cover.setVisibility(state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_ERROR ? VISIBLE : GONE);
        playButton.setVisibility(playing || state == NiceVideoPlayer.STATE_PREPARING ? GONE : VISIBLE);
        // Any pending tick is cancelled before a new one is posted, so a second PLAYING report
        // does not start a second chain.
        handler.removeCallbacks(tick);
        if (playing) {
            handler.post(tick);
        } else {
            // Outside PLAYING the stamp is drawn once with the latest position, for example the
            // point where playback paused.
            updateStamp();
        }
    }

    void onFullScreenChanged(boolean fullScreen) {
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void updateStamp() {
        // While the stamp is hidden its text is not refreshed, so it may be stale when shown
        // again.
        if (!showStamp || player == null) {
            return;
        }
        stamp.setText(String.format(Locale.US, "%s / %s", formatTime(player.getCurrentPosition()),
                formatTime(player.getDuration())));
    }

    static String formatTime(long millis) {
        // Negative times count as 0, and minutes are not wrapped at an hour: 125000 ms gives
        // "02:05", and 3725000 ms gives "62:05".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
