/*
 * A compact background-music player control that inflates a layout with play, skip-back,
 * skip-forward and music-list buttons, a seek bar, two time labels and a track name. User actions
 * go out to a RtcPlayerListener, and the host pushes state back in through setDuration,
 * setCurrent, onPlayOrStop and setName. Seeks are only requested: neither the skip buttons nor a
 * released drag move playback themselves, so the thumb settles when the host calls setCurrent
 * again. While a drag is in progress, seekBarTouched stops setCurrent from moving the thumb under
 * the user's finger. Times are milliseconds, as setTime divides by 1000 to get seconds.
 */
package com.torrino.halo.ui.activity.voice_room.player;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RtcPlayerView extends LinearLayout {
    private ImageView ivProgressSub;
    private ImageView ivProgressAdd;
    private ImageView ivPlay;
    private ImageView ivMusicList;
    private TextView tvCurrent;
    private TextView tvDuration;
    private SeekBar bgmSeekBar;
    private TextView tvCurrentName;
    private View layoutPlayer;
    private View layoutButton;

    private RtcPlayerListener playerListener;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; setCurrent reads it to leave the
     * thumb alone during a drag.
     */
    private boolean seekBarTouched = false;

    public RtcPlayerView(Context context) {
        super(context);
        init(context);
    }

    public RtcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RtcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors: it pads by 16 dp, inflates the layout into this view,
     * binds the children and wires the listeners.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int margin = AppUtils.dp2px(context, 16);
        setPadding(margin, margin, margin, margin);
        LayoutInflater.from(context).inflate(R.layout.view_rtc_player, this);

        ivProgressSub = findViewById(R.id.ivProgressSub);
        ivProgressAdd = findViewById(R.id.ivProgressAdd);
        ivPlay =findViewById(R.id.ivPlay);
        ivMusicList = findViewById(R.id.ivMusicList);
        tvCurrent = findViewById(R.id.tvCurrent);
        tvDuration = findViewById(R.id.tvDuration);
        bgmSeekBar = findViewById(R.id.bgmSeekBar);
        tvCurrentName = findViewById(R.id.tvCurrentName);
        layoutPlayer = findViewById(R.id.layoutPlayer);
        layoutButton = findViewById(R.id.layout_player_button);
        ivProgressSub.setOnClickListener(clickListener);
        ivProgressAdd.setOnClickListener(clickListener);
        ivPlay.setOnClickListener(clickListener);
        ivMusicList.setOnClickListener(clickListener);
        // Draws the track as one piece under the thumb instead of splitting it around the thumb.
        bgmSeekBar.setSplitTrack(false);
        // Forward touches near the seek bar to it, clamped to its horizontal bounds
        layoutPlayer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Rect seekBarRect = new Rect();
                bgmSeekBar.getHitRect(seekBarRect);
                // Touches that start more than 200 px above or below the seek bar go unhandled, so other
                // views can still take them.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                        && (motionEvent.getY() < seekBarRect.top - 200 || motionEvent.getY() > seekBarRect.bottom + 200)) {
                    return false;
                }
                float y = seekBarRect.top + seekBarRect.height() / 2;
                // x is moved into the seek bar's horizontal range and clamped to 0..width, for
                // example with a hit rect left of 40 and width of 600, a touch at 20 gives 0 and a
                // touch at 700 gives 600.
                float x = motionEvent.getX() - seekBarRect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > seekBarRect.width()) {
                    x = seekBarRect.width();
                }
                // A new event keeps the original down time, event time and action, so the seek bar
                // sees one continuous gesture; its return value tells the framework whether to
                // keep sending this gesture here.
                MotionEvent event = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(),
                        motionEvent.getAction(), x, y, motionEvent.getMetaState());
                return bgmSeekBar.onTouchEvent(event);
            }
        });
        bgmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Left empty: progress is reported only when a drag ends, so dragging sends no seeks.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouched = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared first, so the next setCurrent can move the thumb again after
                // the listener receives the released position.
                seekBarTouched = false;
                if (playerListener != null) {
                    playerListener.setProgress(seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public void setPlayerListener(RtcPlayerListener listener) {
        playerListener = listener;
    }

    /**
     * With no listener set, a click does nothing except the analytics tracking call that ends
     * every path; the skip buttons seek by 3000 ms, which is 3 seconds.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playerListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.ivProgressAdd:
                    addProgress(3000);
                    break;
                case R.id.ivProgressSub:
                    addProgress(-3000);
                    break;
                case R.id.ivPlay:
                    playerListener.playOrStop();
                    break;
                case R.id.ivMusicList:
                    playerListener.showMusicList();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Only reached from clickListener after its null check, so playerListener is set here. The
     * target is the thumb position plus i, clamped to 0..max; for example progress 1500 with i of
     * -3000 gives -1500, which becomes 0.
     */
    private void addProgress(int i) {
        int currentProgress = bgmSeekBar.getProgress() + i;
        if (currentProgress < 0) {
            currentProgress = 0;
        }
        int max = bgmSeekBar.getMax();
        if (currentProgress > max) {
            currentProgress = max;
        }
        playerListener.setProgress(currentProgress);
    }

    /**
     * true shows the stop icon, meaning playback is running, and false shows the play icon.
     */
    public void onPlayOrStop(boolean start) {
        ivPlay.setImageResource(start ? R.mipmap.tts_stop : R.mipmap.tts_play);
    }

    /**
     * A zero or negative duration is ignored, so the label and the seek bar's max keep their
     * previous values.
     */
    public void setDuration(int duration) {
        if (duration > 0) {
            setTime(duration, tvDuration);
            bgmSeekBar.setMax(duration);
        }
    }

    /**
     * Negative positions are ignored; during a drag the time label still updates but the thumb
     * does not.
     */
    public void setCurrent(int current) {
        if (current < 0) {
            return;
        }
        setTime(current, tvCurrent);
        if (!seekBarTouched) {
            bgmSeekBar.setProgress(current);
        }
    }

    /**
     * Formats milliseconds as mm:ss, for example 125500 gives second 125, minute 2 and second 5,
     * which shows "02:05". Minutes are not wrapped into hours, so 3600000 shows "60:00".
     */
    private void setTime(int time, TextView tv) {
        int second = time / 1000;
        int minute = second / 60;
        second -= minute * 60;
        tv.setText(String.format("%02d:%02d", minute, second));
    }


    public void setName(String name) {
        // null shows as empty text instead of being passed to setText.
        tvCurrentName.setText(name == null ? "" : name );
    }

    /**
     * Hides the button row and the list button, and left-aligns the track name for a reduced
     * layout.
     */
    public void setSimpleMode() {
        layoutButton.setVisibility(View.GONE);
        ivMusicList.setVisibility(View.GONE);
        tvCurrentName.setGravity(Gravity.LEFT);
    }

    public void hideMusicListUI() {
        ivMusicList.setVisibility(GONE);
    }

    public void destroy() {

    }
}
