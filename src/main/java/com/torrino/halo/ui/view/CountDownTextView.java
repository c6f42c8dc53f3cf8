/*
 * Turns a text view into a second-by-second countdown. start sets the remaining seconds to max,
 * renders them and posts a runnable on a Handler. Each second the runnable decrements the count,
 * re-renders and reposts itself, until the count reaches zero or isRunning is cleared. stop then
 * restores normalText, re-enables the view and cancels pending ticks, after which the optional
 * listener gets onEnd. The fluent setters take effect on the next render or start.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.apache.commons.lang3.StringUtils;

public class CountDownTextView extends AppCompatTextView {
    private int current;
    private int max = 60;
    private String normalText = "获取验证码";
    private boolean isRunning = false;
    private boolean formatMinuteSecond = false;
    private String patten;
    private TimeListener listener;
    private boolean isDisableWhenStart = true;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setMaxSecond(int max) {
        this.max = max;
        return this;
    }

    public CountDownTextView setNormalText(String text) {
        normalText = text;
        return this;
    }

    public CountDownTextView setDisableWhenStart(boolean isDisableWhenStart) {
        this.isDisableWhenStart = isDisableWhenStart;
        return this;
    }

    public CountDownTextView setListener(TimeListener listener) {
        this.listener = listener;
        return this;
    }

    public CountDownTextView setFormatMinuteSecond(boolean format) {
        this.formatMinuteSecond = format;
        return this;
    }

    public CountDownTextView setPatten(String patten) {
        this.patten = patten;
        return this;
    }

    /**
     * The starting value shows at once and the first decrement comes one second later. With max 3
     * the text reads 3, 2, 1, then 0 just before stop replaces it with normalText. Removing
     * pending callbacks first keeps a second start from running two tick chains.
     */
    public void start() {
        if (isDisableWhenStart) {
            setEnabled(false);
        }
        current = max;
        formatTime();
        isRunning = true;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * With formatMinuteSecond, current is split into minutes and seconds, so 75 gives 1 and 15,
     * shown as normalText(01:15). Otherwise it reads normalText(75s). A non-blank patten replaces
     * both layouts and receives minute and second, or just current, as format arguments.
     */
    private void formatTime() {
        String text;
        if (formatMinuteSecond) {
            int minute = current / 60;
            int second = current - minute * 60;
            if (StringUtils.isNotBlank(patten)) {
                text = String.format(patten, minute, second);
            } else {
                if (StringUtils.isNotBlank(normalText)) {
                    text = String.format("%s(%02d:%02d)", normalText, minute, second, "", "");
                } else {
                    text = String.format("%02d:%02d", minute, second);
                }
            }
        } else {
            if (StringUtils.isNotBlank(patten)) {
                text = String.format(patten, current, "", "");
            } else {
                if (StringUtils.isNotBlank(normalText)) {
                    text = String.format("%s(%ss)", normalText, current);
                } else {
                    text = String.format("%ss", current);
                }
            }
        }
        setText(text);
    }

    /**
     * new Handler() binds to the looper of the thread that builds the view, so ticks run on that
     * thread.
     */
    private Handler handler = new Handler();

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            current--;
            formatTime();
            if (isRunning && current > 0) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
            } else {
                stop();
                if (listener != null) {
                    listener.onEnd();
                }
            }
        }
    };

    /**
     * Replaces both max and the remaining seconds but leaves isRunning and the enabled state
     * alone, and does not re-render. The first visible change is second minus one, one second
     * later. If isRunning is false, that first tick ends the countdown.
     */
    public void restart(int second) {
        handler.removeCallbacks(runnable);
        max = second;
        current = second;
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Always re-enables the view, even when setDisableWhenStart(false) kept it enabled, and resets
     * the text to normalText whatever patten is.
     */
    public void stop() {
        isRunning = false;
        setEnabled(true);
        setText(normalText);
        handler.removeCallbacks(runnable);
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Remaining seconds. After a finished countdown this stays 0 until the next start or restart.
     */
    public int getLeftTime() {
        return current;
    }

    public interface TimeListener {
        void onEnd();
    }
}
