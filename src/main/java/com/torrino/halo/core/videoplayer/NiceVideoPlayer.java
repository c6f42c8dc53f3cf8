/*
 * Plays one URL with Android's MediaPlayer and draws it on a TextureView inside an inner
 * container, which also holds the controller on top. Every state change goes through setState,
 * which tells the controller so it can update its cover, buttons and time stamp. start claims the
 * single current slot in NiceVideoPlayerManager, which releases any other player first, and
 * release gives the slot back. The TextureView's SurfaceTexture is kept across detaches, so the
 * video keeps drawing when full screen moves the container to another parent.
 */
package com.torrino.halo.core.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torrino.halo.utils.HaloLog;

import java.io.IOException;
import java.util.Map;

/**
 * 视频播放器：MediaPlayer 播放 url，画面在 TextureView 上，控制器盖在画面上
 *
 * setUp gives the source, the controller's start begins playing it. One player plays at a time
 * (NiceVideoPlayerManager). Full screen moves the player's container into the activity's content
 * in landscape; exitFullScreen puts it back.
 */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** 系统 MediaPlayer */
    public static final int TYPE_NATIVE = 222;

    /**
     * start resumes from PAUSED or COMPLETED, opens the source anew from IDLE or ERROR, and does
     * nothing in PREPARING or PLAYING.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    /**
     * Holds the TextureView and the controller; full screen moves this one view, not the player
     * itself, so both go along.
     */
    private final FrameLayout container;
    private TextureView textureView;
    /**
     * The texture, and the Surface made from it, outlive the TextureView's detach and are released
     * only in releasePlayerAndSurface.
     */
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private int playerType = TYPE_NATIVE;
    private int state = STATE_IDLE;
    private boolean fillStatusBar = true;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    /** 全屏时是否铺到状态栏下 */
    public void setFillStatusBar(boolean fillStatusBar) {
        this.fillStatusBar = fillStatusBar;
    }

    /**
     * A new source stops what plays now; the controller shows its cover again.
     */
    public void setUp(String url, Map<String, String> headers) {
        if (mediaPlayer != null) {
            release();
        }
        this.url = url;
        this.headers = headers;
        if (controller != null) {
            // Shows the cover and play button for the new source.
            controller.onPlayStateChanged(STATE_IDLE);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        // The controller learns its player before it is shown, then gets the current state so it
        // matches a player that already plays.
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(state);
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void start() {
        if (url == null) {
            return;
        }
        // PAUSED and COMPLETED still hold a prepared player, so it is resumed; from COMPLETED,
        // MediaPlayer starts again from the beginning.
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
            return;
        }
        if (state != STATE_IDLE && state != STATE_ERROR) {
            return;
        }
        // After ERROR an old player and texture may still exist; they are dropped before a new
        // player is made.
        releasePlayerAndSurface();
        // Done before the new player exists, so releasing the previously current player cannot
        // touch this one.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepareAsync returns at once; playback starts only in this callback, which moves
        // PREPARING to PLAYING.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            HaloLog.info("video player error: " + what + " " + extra);
            setState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        // Index 0 puts the video below the controller and any other child already in the
        // container.
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        try {
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(url), headers);
            // PREPARING is set before prepareAsync so the controller hides its play button while
            // the source loads.
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            HaloLog.info("video player open failed: " + e.getMessage());
            // A bad URL or source ends in ERROR, from which start may open it again.
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public long getCurrentPosition() {
        // 0 while there is no player or it has failed, so the controller never asks a failed
        // MediaPlayer.
        return mediaPlayer == null || state == STATE_ERROR ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        // The duration is also 0 while preparing, before MediaPlayer knows it; the controller
        // shows "00:00" for it then.
        return mediaPlayer == null || state == STATE_ERROR || state == STATE_PREPARING ? 0 : mediaPlayer.getDuration();
    }

    /**
     * Stops playing and lets go of the player and its surface; setUp's source stays for the next
     * start.
     */
    public void release() {
        // Full screen is left first, so the container is back in this view before the player goes.
        if (fullScreen) {
            exitFullScreen();
        }
        releasePlayerAndSurface();
        setState(STATE_IDLE);
        // Frees the manager's slot if this player held it; a player that was not current leaves
        // the slot alone.
        NiceVideoPlayerManager.instance().onReleased(this);
    }

    private void releasePlayerAndSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureView != null) {
            // Removing the view may fire onSurfaceTextureDestroyed, which keeps the texture while
            // it is held, so the texture is released by hand below.
            container.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public void enterFullScreen() {
        Activity activity = findActivity(getContext());
        if (fullScreen || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The status bar is hidden only when fillStatusBar is false; by default it stays.
        if (!fillStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container leaves this view before joining the content, since Android refuses to add
        // a view that still has a parent.
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        if (controller != null) {
            controller.onFullScreenChanged(true);
        }
    }

    public void exitFullScreen() {
        Activity activity = findActivity(getContext());
        if (!fullScreen || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        if (controller != null) {
            controller.onFullScreenChanged(false);
        }
    }

    private void setState(int state) {
        // Each state change is passed to the controller; this is how its cover, buttons and
        // ticking stamp follow playback.
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    private static Activity findActivity(Context context) {
        // Walks through wrappers such as a themed context until it meets the activity; a context
        // with no activity gives null, and full screen is then skipped.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // First attach: the texture is kept and wrapped in a Surface; a player that already exists
        // gets the Surface at once, and a later one gets it when this is called.
        if (surfaceTexture == null) {
            surfaceTexture = texture;
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else {
            // Later attaches, after the container has moved, hand back the kept texture, so the
            // player's Surface still draws into the new place.
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // kept for the next attach (e.g. full screen)
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
