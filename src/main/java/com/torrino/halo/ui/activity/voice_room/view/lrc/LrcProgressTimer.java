package com.torrino.halo.ui.activity.voice_room.view.lrc;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器。
 * <p/>
 * 主要介绍
 * LrcProgressTimer 构造函数
 * scheduleAtFixedRate 启动定时器
 * cancel 取消定时器
 * <p/>
 */
public class LrcProgressTimer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * 系统定时器。
     */
    private Timer timer = new Timer();
    /**
     * 独立的线程处理。
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // The Timer thread only posts. The runnable always runs on the main looper, so it may
            // touch views.
            LrcProgressTimer.HANDLER.post(runnable);
        }
    };
    /**
     * 定时执行的方法。
     */
    private final Runnable runnable;
    /**
     * 是否正在执行。
     */
    private boolean isRunning = false;

    /**
     * @param runnable 定时执行的方法。
     */
    public LrcProgressTimer(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * 开启定时调试。
     *
     * @param delay  第一次启动的时间
     * @param period 每隔多久调用
     */
    public void scheduleAtFixedRate(long delay, long period) {
        // A single TimerTask can be scheduled only once, so a second start returns instead of
        // throwing.
        if (isRunning) {
            return;
        }
        isRunning = true;
        timer.scheduleAtFixedRate(timerTask, delay, period);
    }

    /**
     * 取消定时器。
     */
    public void cancel() {
        if (isRunning) {
            timer.cancel();
        }
    }
}
