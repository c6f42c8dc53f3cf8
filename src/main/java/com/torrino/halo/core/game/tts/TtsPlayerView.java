/*
 * Shows a text-to-speech player card that switches between an icon-only simple mode and a full
 * panel, sends user actions to a TtsListener, and displays the progress its owner pushes in. The
 * owner calls setDuration before setCurrent so the seek bar's max and progress use one unit, which
 * setTime treats as milliseconds. A touch handler on the panel forwards drags near the seek bar
 * into the bar itself. The seekBarTouched flag, set and cleared by the bar's tracking callbacks,
 * stops setCurrent from moving the thumb during a drag. Clicks and seek stops are also passed to
 * the analytics tracking helper.
 */
package com.torrino.halo.core.game.tts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TtsPlayerView extends LinearLayout {

    private ImageView ivSpeed;
    private ImageView ivProgressSub;
    private ImageView ivProgressAdd;
    private ImageView ivPlay;
    private ImageView ivIcon;
    private TextView tvCurrent;
    private TextView tvDuration;
    private SeekBar ttsSeekBar;
    private View layoutPlayer;
    /**
     * Starts true, matching simple mode with the panel hidden; the icon click and setSimpleMode
     * always change it together with the panel's visibility.
     */
    private boolean isSimpleMode = true;

    private TtsListener ttsListener;
    private ObjectAnimator animator;
    /**
     * True between the seek bar's start and stop tracking callbacks; read by the panel touch
     * handler and by setCurrent.
     */
    private boolean seekBarTouched = false;

    public TtsPlayerView(Context context) {
        super(context);
        init(context);
    }

    public TtsPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TtsPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor; clickListener is a field initializer, so it is already set when
     * the listeners below are attached.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.border_corner15_shadow);
        setGravity(Gravity.CENTER);
        int padding = AppUtils.dp2px(context, 16f);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(R.layout.view_tts_player, this);

        ivSpeed = findViewById(R.id.ivSpeed);
        ivProgressSub = findViewById(R.id.ivProgressSub);
        ivProgressAdd = findViewById(R.id.ivProgressAdd);
        ivPlay = findViewById(R.id.ivPlay);
        ivIcon = findViewById(R.id.ivIcon);
        tvCurrent = findViewById(R.id.tvCurrent);
        tvDuration = findViewById(R.id.tvDuration);
        ttsSeekBar = findViewById(R.id.ttsSeekBar);
        layoutPlayer = findViewById(R.id.layoutPlayer);

        ivSpeed.setOnClickListener(clickListener);
        ivProgressSub.setOnClickListener(clickListener);
        ivProgressAdd.setOnClickListener(clickListener);
        ivPlay.setOnClickListener(clickListener);
        ivIcon.setOnClickListener(clickListener);

        ttsSeekBar.setSplitTrack(false);

        layoutPlayer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The hit rect gives the bar's bounds in its parent's coordinates, and the checks
                // and adjustments below are measured against it.
                Rect rect = new Rect();
                ttsSeekBar.getHitRect(rect);

                // 判断y坐标是否在SeekBar滑块的y坐标上(+-200以内)
                if (!seekBarTouched && (event.getY() < (rect.top - 200) || event.getY() > (rect.bottom + 200))) {
                    // Returning false leaves the touch to other handlers; once tracking has begun
                    // the band test is skipped, so a drag that strays vertically keeps moving the
                    // thumb.
                    return false;
                }

                // The y is pinned to the vertical middle of the hit rect so the finger's own
                // height does not affect how the bar reacts.
                float my = rect.top + rect.height() / 2;
                // 计算x坐标，使其在SeekBar的范围内，如果小于0，则设为0，如果大于SeekBar的宽度，则设为SeekBar的宽度
                float mx = event.getX() - rect.left;
                // With rect.left 40 and width 500, a touch at x 20 gives -20 and is clamped to 0,
                // and one at x 600 gives 560 and is clamped to 500.
                if (mx < 0) {
                    mx = 0;
                } else if (mx > rect.width()) {
                    mx = rect.width();
                }

                // A copy with the original times and action but the adjusted coordinates is fed to
                // the bar, then recycled at once because obtain takes it from a shared pool.
                MotionEvent tmpEvent = MotionEvent.obtain(event.getDownTime(),
                        event.getEventTime(),
                        event.getAction(), mx, my, event.getMetaState());

                boolean handled = ttsSeekBar.onTouchEvent(tmpEvent);
                tmpEvent.recycle();
                return handled;
            }
        });

        ttsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouched = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is reported only here, when the finger lifts, so a drag sends one seek
                // rather than one per step; onProgressChanged does nothing.
                seekBarTouched = false;
                if (ttsListener != null) {
                    ttsListener.onSetProgress(seekBar.getProgress());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public void setTtsListener(TtsListener ttsListener) {
        this.ttsListener = ttsListener;
    }

    public View getIconView() {
        return ivIcon;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener no action runs, not even the simple-mode toggle; only the click
            // is tracked.
            if (ttsListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.ivIcon:
                    isSimpleMode = !isSimpleMode;
                    layoutPlayer.setVisibility(isSimpleMode ? View.GONE : View.VISIBLE);
                    break;
                case R.id.ivProgressAdd:
                    // The 15000 offset is in the same units as the duration, so it is 15 seconds
                    // when those are milliseconds.
                    addProgress(15000);
                    break;
                case R.id.ivProgressSub:
                    addProgress(-15000);
                    break;
                case R.id.ivPlay:
                    ttsListener.playOrStop();
                    break;
                case R.id.ivSpeed:
                    ttsListener.changeSpeed();
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void addProgress(int offset) {
        ttsListener.onAddProgress(offset);
    }

    public void updateSpeedUI(int res) {
        ivSpeed.setImageResource(res);
    }

    /**
     * Swaps the play button image and spins the icon while playing; on stop the animator is ended
     * only if it is running.
     */
    public void onPlayOrStop(boolean isPlaying) {
        ivPlay.setImageResource(isPlaying ? R.mipmap.tts_stop : R.mipmap.tts_play);
        if (isPlaying) startPlayingAnim();
        else if (animator != null && animator.isRunning()) animator.end();
    }

    /**
     * The animator is built once and reused: one turn from 0 to 359 degrees every 4000 ms,
     * repeated forever, with a linear interpolator so the spin speed stays constant.
     */
    private void startPlayingAnim() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(ivIcon, "rotation", 0f, 359f);
            animator.setDuration(1000 * 4);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.start();
    }

    public void setDuration(int duration) {
        setTime(duration, tvDuration);
        // The bar's max takes the raw duration so the values passed to setCurrent map directly
        // onto it.
        ttsSeekBar.setMax(duration);
    }

    public void setCurrent(int current) {
        setTime(current, tvCurrent);
        // The time label still updates during a drag, but the thumb stays where the finger holds
        // it.
        if (!seekBarTouched) ttsSeekBar.setProgress(current);
    }

    /**
     * 125000 gives 125 s, which is 2 min and 5 s, shown as 02:05; minutes are not folded into
     * hours, so 3725000 shows as 62:05.
     */
    private void setTime(int time, TextView target) {
        int tmp = time / 1000;
        int m = tmp / 60;
        int s = tmp - (m * 60);
        target.setText(String.format("%02d:%02d", m, s));
    }

    public void setSimpleMode(boolean simpleMode) {
        isSimpleMode = simpleMode;
        layoutPlayer.setVisibility(simpleMode ? View.GONE : View.VISIBLE);
    }

    public boolean isSimpleMode() {
        return isSimpleMode;
    }

    /**
     * Ends a running spin so the infinitely repeating animator stops updating the icon.
     */
    public void destroy() {
        if (animator != null && animator.isRunning()) animator.end();
    }
}
