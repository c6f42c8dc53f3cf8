/*
 * Display for a voice message: a play or stop icon, a placeholder image (or a Lottie wave while
 * playing), and a countdown of remaining time. setupView stores the URL and duration and applies
 * optional styling. Callers then drive onPlaying, setCurrent and onStop from their own playback,
 * since this view plays no audio itself.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;

public class VoiceDisplayView extends RelativeLayout {
    private ImageView ivPlay;
    private ImageView viewPlayingHolder;
    private LottieAnimationView ltAnimView;
    private TextView tvDuration;
    private String voiceUrl;
    /**
     * Lottie asset path used until setupView supplies a non-empty one.
     */
    private String animName = "lottie/voice.json";
    /**
     * Value shown in the label, and the starting point for the countdown in setCurrent.
     */
    private long duration;

    public VoiceDisplayView(Context context) {
        this(context, null);
    }

    public VoiceDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_voice_display, this);
        ivPlay = findViewById(R.id.iv_play);
        viewPlayingHolder = findViewById(R.id.iv_play_holder);
        ltAnimView = findViewById(R.id.lt_voice);
        tvDuration = findViewById(R.id.tv_voice_duration);
    }

    public void setupView(String voiceUrl, long duration) {
        setupView(voiceUrl, duration, null, 0, null);
    }

    /**
     * Null or empty strings and a resource of 0 or less leave the earlier styling in place, so
     * styling from a previous call carries over. textColor must be a string Color.parseColor
     * accepts, such as "#FF0000", or the call throws. A duration of 15 shows 15''; a duration of 0
     * or less shows empty text.
     */
    public void setupView(String voiceUrl, long duration, String textColor, int handleViewResource, String animName) {
        if (!TextUtils.isEmpty(animName)) {
            this.animName = animName;
        }

        if (handleViewResource > 0) {
            viewPlayingHolder.setImageResource(handleViewResource);
        }

        if (!TextUtils.isEmpty(textColor)) {
            tvDuration.setTextColor(Color.parseColor(textColor));
        }

        this.duration = duration;
        this.voiceUrl = voiceUrl;
        if (duration > 0) {
            tvDuration.setText(String.format("%s''", duration));
        } else {
            tvDuration.setText("");
        }
    }

    /**
     * The animation is reloaded from animName on every call so that a changed name takes effect;
     * playback only starts if it is not already running.
     */
    public void onPlaying() {
        ivPlay.setImageResource(R.mipmap.voice_stop);
        viewPlayingHolder.setVisibility(GONE);
        ltAnimView.setVisibility(VISIBLE);
        ltAnimView.setAnimation(animName);
        if (!ltAnimView.isAnimating()) {
            ltAnimView.playAnimation();
        }
    }

    /**
     * Resets the label to the full duration through setCurrent(0). With a duration of 0 this shows
     * 0'', whereas setupView left the label empty.
     */
    public void onStop() {
        ivPlay.setImageResource(R.mipmap.voice_play);
        viewPlayingHolder.setVisibility(VISIBLE);
        ltAnimView.setVisibility(GONE);
        if (ltAnimView.isAnimating()) {
            ltAnimView.cancelAnimation();
        }
        setCurrent(0);
    }

    /**
     * Shows the time remaining, never below 0: with a duration of 15, a current of 4 shows 11''
     * and a current of 20 shows 0''.
     */
    public void setCurrent(int current) {
        tvDuration.setText(String.format("%s''", Math.max(0, this.duration - current)));
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public long getDuration() {
        return duration;
    }
}
