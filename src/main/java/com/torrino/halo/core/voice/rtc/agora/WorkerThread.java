/*
 * Runs one Looper thread that owns the Agora RtcEngine and carries out every engine call on it.
 * When a public method is called from another thread, it packs its arguments into a Message and
 * posts it to WorkerThreadHandler. The handler dispatches by the what code back into the same
 * method, which then runs on this thread and talks to the engine directly. run() prepares the
 * looper, creates the handler, builds and configures the engine, sets mReady and then loops until
 * exit(). Callers must start the thread and wait in waitForReady() before calling anything else,
 * because the cross-thread path posts through mWorkerHandler, which exists only after run()
 * assigns it.
 */
package com.torrino.halo.core.voice.rtc.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.torrino.halo.core.event.BgmEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.utils.HaloLog;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ClientRoleOptions;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkerThread extends Thread {

    private final static Logger log = LoggerFactory.getLogger(WorkerThread.class);

    /**
     * Message what codes that WorkerThreadHandler switches on. Quit has its own value and the
     * engine and background-music actions use the 0x20xx range; each code must stay distinct so
     * the switch routes every message to the right method.
     */
    private final static int ACTION_WORKER_THREAD_QUIT = 0X1010; // quit this thread
    private final static int ACTION_WORKER_JOIN_CHANNEL = 0X2010;
    private final static int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private final static int ACTION_WORKER_CHANGE_ROLE = 0X2012;
    private final static int ACTION_WORKER_CHANGE_EFFECT_PRESET = 0X2013;
    private final static int ACTION_WORKER_CHANGE_AI_DENOISE = 0X2014;
    private final static int ACTION_WORKER_CHANGE_EAR_MONITOR = 0X2015;
    private final static int ACTION_WORKER_BGM_PLAY = 0X2025;
    private final static int ACTION_WORKER_BGM_RESUME = 0X2026;
    private final static int ACTION_WORKER_BGM_PAUSE = 0X2027;
    private final static int ACTION_WORKER_BGM_STOP = 0X2028;
    private final static int ACTION_WORKER_BGM_POSITION = 0X2029;
    private final static int ACTION_WORKER_BGM_VOLUME = 0X2030;
    private final static int ACTION_WORKER_BGM_CURRENT = 0X2031;

    private Context mContext;

    /**
     * Written only on the worker thread (true after engine setup, false in exit) and polled from
     * other threads by waitForReady(); volatile makes those polls see the write.
     */
    private volatile boolean mReady;

    /**
     * The same instance is handed to MyEngineEventHandler in the constructor, so the channel
     * recorded by joinChannel and cleared by leaveChannel is the state the event handler shares.
     */
    private final EngineConfig mEngineConfig;

    private final MyEngineEventHandler mEngineEventHandler;

    private RtcEngine mRtcEngine;
    /**
     * Kept so exit() can drop the Context reference the config holds.
     */
    private RtcEngineConfig mConfig;

    private WorkerThreadHandler mWorkerHandler;

    /**
     * Invoked from ensureRtcEngineReadyLock on the worker thread right after an engine is created,
     * so it must be set before start() to observe the first creation.
     */
    private RtcEngineCreateListener rtcEngineCreateListener;

    public void setRtcEngineCreateListener(RtcEngineCreateListener rtcEngineCreateListener) {
        this.rtcEngineCreateListener = rtcEngineCreateListener;
    }

    /**
     * Sleeps in 20 ms steps until run() has finished engine setup. An interrupt is printed and the
     * loop keeps waiting. If engine creation throws, run() ends before mReady is set, and this
     * loop keeps polling.
     */
    public final void waitForReady() {
        while (!mReady) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            log.debug("wait for " + WorkerThread.class.getSimpleName());
        }
    }

    @Override
    public void run() {
        log.trace("start to run");

        // Looper.prepare must come before the Handler is constructed, because the Handler binds to
        // this thread's looper. The engine is then created on this thread, and mReady is set only
        // once both the handler and the engine exist.
        Looper.prepare();

        mWorkerHandler = new WorkerThreadHandler(this);

        ensureRtcEngineReadyLock();

        mReady = true;

        // enter thread looper
        Looper.loop();
    }

    /**
     * Routes posted Messages back into WorkerThread methods. It runs on the worker looper, so each
     * called method sees currentThread() == this and does the work directly instead of posting
     * again.
     */
    private static final class WorkerThreadHandler extends Handler {

        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread thread) {
            this.mWorkerThread = thread;
        }

        public void release() {
            mWorkerThread = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // After exit() calls release(), any message still delivered is logged and dropped
            // instead of reaching a destroyed engine.
            if (mWorkerThread == null) {
                log.warn("handler is already released! " + msg.what);
                return;
            }

            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL: {
                    // Mirrors joinChannel's posting side: token and channel travel as a
                    // two-element String array in obj, and the uid travels in arg1.
                    String[] data = (String[]) msg.obj;
                    mWorkerThread.joinChannel(data[0], data[1], msg.arg1);
                    break;
                }

                case ACTION_WORKER_LEAVE_CHANNEL: {
                    String channel = (String) msg.obj;
                    mWorkerThread.leaveChannel(channel);
                    break;
                }
                case ACTION_WORKER_CHANGE_ROLE:
                    // The role arrives as an autoboxed Boolean in obj and the online flag as 1 or
                    // 0 in arg1; a null or non-Boolean obj is ignored.
                    if (msg.obj != null && msg.obj instanceof Boolean) {
                        boolean b = (boolean) msg.obj;
                        boolean isOnline = msg.arg1 == 1;
                        mWorkerThread.changeClientRoleMode(b, isOnline);
                    }
                    break;
                case ACTION_WORKER_CHANGE_EFFECT_PRESET:
                    int preset = msg.arg1;
                    mWorkerThread.setAudioEffectPreset(preset);
                    break;
                case ACTION_WORKER_BGM_PLAY: {
                    // String concatenation turns a null obj into the text "null" rather than
                    // throwing.
                    String filePath = "" + msg.obj;
                    int cycle = msg.arg1;
                    mWorkerThread.playBgm(filePath, cycle);
                    break;
                }
                case ACTION_WORKER_BGM_RESUME:
                    mWorkerThread.resumeBgm();
                    break;
                case ACTION_WORKER_BGM_PAUSE:
                    mWorkerThread.pauseBgm();
                    break;
                case ACTION_WORKER_BGM_STOP:
                    mWorkerThread.stopBgm();
                    break;
                case ACTION_WORKER_BGM_POSITION: {
                    int position = msg.arg1;
                    mWorkerThread.setBgmPosition(position);
                    break;
                }
                case ACTION_WORKER_CHANGE_AI_DENOISE:
                    // Booleans cross threads as arg1 1 or 0; any other value reads as false.
                    boolean enable = msg.arg1 == 1;
                    mWorkerThread.enableAiDenoise(enable);
                    break;
                case ACTION_WORKER_CHANGE_EAR_MONITOR:
                    boolean enable1 = msg.arg1 == 1;
                    mWorkerThread.enableEarMonitor(enable1);
                    break;
                case ACTION_WORKER_THREAD_QUIT: {
                    mWorkerThread.exit();
                    break;
                }
                case ACTION_WORKER_BGM_VOLUME:
                    int volume = msg.arg1;
                    mWorkerThread.setBgmVolume(volume);
                    break;
                // Nothing is returned here; getBgmPosition publishes the values on the EventBus.
                case ACTION_WORKER_BGM_CURRENT:
                    mWorkerThread.getBgmPosition();
                    break;
            }
        }
    }

    /**
     * Called from another thread, it only queues the join and returns at once, so ret and any
     * failure appear only in the worker's log. On the worker it makes sure an engine exists,
     * reapplies two parameters that were also set at creation, and then joins. It records the
     * channel in the shared config whatever ret is.
     */
    public final void joinChannel(String token, String channel, int optionalUid) {
        if (Thread.currentThread() != this) {
            log.warn("joinChannel() - worker thread asynchronously " + channel + " " + optionalUid);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            envelop.obj = new String[]{token, channel};
            envelop.arg1 = optionalUid;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.setParameters("{\"che.audio.use_ffmpeg_audio_decoder\":false}");
        mRtcEngine.setParameters("{\"che.audio.morph.earsback\":true}");

        int ret = mRtcEngine.joinChannel(token, channel, "", optionalUid);
        mEngineConfig.mChannel = channel;

        log.debug("joinChannel " + channel + " " + optionalUid + "  code:" + ret);
    }

    /**
     * Resets the shared config even when no engine exists, so channel state is cleared either way.
     */
    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            log.warn("leaveChannel() - worker thread asynchronously " + channel);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;
            mWorkerHandler.sendMessage(envelop);
            return;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();

        log.debug("leaveChannel " + channel);
    }

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * Creates the engine only while mRtcEngine is null; otherwise it returns the existing engine
     * without reconfiguring it. A creation failure is logged and rethrown as RuntimeException,
     * which ends run() before mReady is set. After creation it sets the live-broadcast profile
     * with the audience role, the audio profile and the engine parameters. Debug builds also get
     * recording and more logging. It then enables volume indication and hands the configured
     * engine to the listener.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            try {
                RtcEngineConfig config = new RtcEngineConfig();
                RtcEngineConfig.LogConfig lc = new RtcEngineConfig.LogConfig();
                // SDK logging is switched off at config time and the filter is set to 0 below;
                // only debug builds raise the filter afterwards.
                lc.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_NONE);
                config.mContext = mContext;
                config.mAppId = "YOUR_AGORA_APP_ID";
                // Engine callbacks go to the handler object held by MyEngineEventHandler, which
                // the constructor built.
                config.mEventHandler = mEngineEventHandler.mRtcEventHandler;
                config.mLogConfig = lc;
                mRtcEngine = RtcEngine.create(config);
                mConfig = config;
            } catch (Exception e) {
                log.error(Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }


            // audio
            mRtcEngine.setLogFilter(0);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // Every new engine starts as audience; changeClientRoleMode switches it to broadcaster
            // when needed.
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_HIGH_QUALITY), 3);
            mRtcEngine.setParameters("{\"che.audio.specify.codec\":\"OPUSFB\"}");
            mRtcEngine.setParameters("{\"che.audio.mixable.option\":\"true\"}");
            mRtcEngine.setParameters("{\"che.audio.Keep.audiosession\":\"true\"}");
            mRtcEngine.setParameters("{\"che.audio.use_ffmpeg_audio_decoder\":false}");
            mRtcEngine.setParameters("{\"che.audio.morph.earsback\":true}");
            mRtcEngine.setParameters("{\"che.audio.external.to.apm\":false}");
            if (ApiConstants.isDebug()) {
                mRtcEngine.setParameters("{\"che.audio.start_debug_recording\":\"NoName\"}");
                mRtcEngine.setLogFilter(Constants.LOG_FILTER_INFO | Constants.LOG_FILTER_DEBUG);
                mRtcEngine.setLogFileSize(1024);
            }
            // Asks the SDK for volume reports at a 400 ms interval with smoothing 3, and local
            // voice-activity reporting off.
            mRtcEngine.enableAudioVolumeIndication(400, 3, false);

            // Runs on the worker thread, once per engine creation.
            if (rtcEngineCreateListener != null) {
                rtcEngineCreateListener.onRtcEngineCreate(mRtcEngine);
            }
        }

        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /**
     * true selects broadcaster; false selects audience with the low-latency audience option.
     * Nothing happens if no engine exists.
     */
    public void changeClientRoleMode(boolean roleMode, boolean isOnline) {
        if (Thread.currentThread() != this) {
            log.warn("changeClientRole() - worker thread asynchronously " + roleMode);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CHANGE_ROLE;
            envelop.obj = roleMode;
            envelop.arg1 = isOnline ? 1 : 0;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            if (roleMode) {
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                HaloLog.info("RTC", "halo------rtc change role mode: broadcaster");
            } else {
                ClientRoleOptions roleOptions = new ClientRoleOptions();
                roleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, roleOptions);
                HaloLog.info("RTC", "halo------rtc change role mode: audience");
            }
        }
    }

    public void setAudioEffectPreset(int preset) {
        if (Thread.currentThread() != this) {
            log.warn("setAudioEffectPreset() - worker thread asynchronously");
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CHANGE_EFFECT_PRESET;
            envelop.arg1 = preset;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.setAudioEffectPreset(preset);
            HaloLog.info("RTC", String.format("halo------rtc change audio effect preset(%s) result:%s", preset, ret));
        }
    }

    /**
     * Sets both noise parameters in the same direction, so they are switched on together or off
     * together.
     */
    public void enableAiDenoise(boolean enable) {
        if (Thread.currentThread() != this) {
            log.warn("enableAiDenoise() - worker thread asynchronously");
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CHANGE_AI_DENOISE;
            envelop.arg1 = enable ? 1 : 0;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            if (enable) {
                mRtcEngine.setParameters("{\"che.audio.ns.mode\":2}");
                mRtcEngine.setParameters("{\"che.audio.enable.nsng\":true}");
            } else {
                mRtcEngine.setParameters("{\"che.audio.ns.mode\":0}");
                mRtcEngine.setParameters("{\"che.audio.enable.nsng\":false}");
            }
        }
    }

    /**
     * Removes any still-queued ear-monitor message before posting, so rapid toggles collapse to
     * the last value. For example, if true and then false are queued before the worker runs, only
     * false is applied.
     */
    public void enableEarMonitor(boolean enable) {
        if (Thread.currentThread() != this) {
            log.warn("enableEarMonitor() - worker thread asynchronously");
            Message envelop = new Message();
            mWorkerHandler.removeMessages(ACTION_WORKER_CHANGE_EAR_MONITOR);
            envelop.what = ACTION_WORKER_CHANGE_EAR_MONITOR;
            envelop.arg1 = enable ? 1 : 0;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.enableInEarMonitoring(enable);
            HaloLog.info("RTC", String.format("halo------rtc change in ear monitor(%s) result:%s ", enable, ret));
        }
    }

    /**
     * Starts mixing the file through startAudioMixing with fixed arguments; a non-zero ret is only
     * logged.
     */
    public void playBgm(String filePath, int cycle) {
        if (Thread.currentThread() != this) {
            log.warn("playBgm() - worker thread asynchronously");
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_PLAY;
            envelop.obj = filePath;
            envelop.arg1 = cycle;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.startAudioMixing(filePath, false, false, 1, 0);
            HaloLog.info("RTC", "halo------rtc bgm play: " + ret);
        }
    }

    /**
     * Unlike pause and stop, repeated resume calls are not coalesced, so each one is queued and
     * applied.
     */
    public void resumeBgm() {
        if (Thread.currentThread() != this) {
            log.warn("resumeBgm() - worker thread asynchronously");
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_RESUME;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.resumeAudioMixing();
            HaloLog.info("RTC", "halo------rtc bgm resume: " + ret);
        }
    }

    /**
     * Pause, stop, position, volume and current-position requests each drop any pending message of
     * their own kind before posting, so a burst of calls leaves only one queued.
     */
    public void pauseBgm() {
        if (Thread.currentThread() != this) {
            log.warn("pauseBgm() - worker thread asynchronously");
            mWorkerHandler.removeMessages(ACTION_WORKER_BGM_PAUSE);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_PAUSE;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.pauseAudioMixing();
            HaloLog.info("RTC", "halo------rtc bgm pause: " + ret);
        }
    }

    public void stopBgm() {
        if (Thread.currentThread() != this) {
            log.warn("stopBgm() - worker thread asynchronously");
            mWorkerHandler.removeMessages(ACTION_WORKER_BGM_STOP);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_STOP;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.stopAudioMixing();
            HaloLog.info("RTC", "halo------rtc bgm stop: " + ret);
        }
    }

    /**
     * For example, seeks to 10000 and then 20000 made before the worker runs leave only 20000 to
     * apply.
     */
    public void setBgmPosition(int position) {
        if (Thread.currentThread() != this) {
            log.warn("setBgmPosition() - worker thread asynchronously");
            mWorkerHandler.removeMessages(ACTION_WORKER_BGM_POSITION);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_POSITION;
            envelop.arg1 = position;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.setAudioMixingPosition(position);
            HaloLog.info("RTC", "halo------rtc bgm position: " + ret);
        }
    }

    /**
     * The value goes straight to adjustAudioMixingVolume; only the latest of quickly repeated
     * calls reaches the engine.
     */
    public void setBgmVolume(int value) {
        if (Thread.currentThread() != this) {
            log.warn("setBgmVolume() - worker thread asynchronously");
            mWorkerHandler.removeMessages(ACTION_WORKER_BGM_VOLUME);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_VOLUME;
            envelop.arg1 = value;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int ret = mRtcEngine.adjustAudioMixingVolume(value);
            HaloLog.info("RTC", "halo------rtc bgm volume: " + ret);
        }
    }

    /**
     * Returns nothing to the caller. On the worker it reads the current position and the duration
     * and posts BgmEvent(duration, current) to the default EventBus, so subscribers receive the
     * values asynchronously.
     */
    public void getBgmPosition() {
        if (Thread.currentThread() != this) {
            log.warn("setBgmPosition() - worker thread asynchronously");
            mWorkerHandler.removeMessages(ACTION_WORKER_BGM_CURRENT);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_BGM_CURRENT;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        if (mRtcEngine != null) {
            int current = mRtcEngine.getAudioMixingCurrentPosition();
            int duration = mRtcEngine.getAudioMixingDuration();
            EventBus.getDefault().post(new BgmEvent(duration, current));
        }
    }

    /**
     * The order matters. mReady drops first so waitForReady blocks again, and queued messages are
     * discarded. The looper is told to quit, so loop() returns after this message. The handler is
     * released so late deliveries are ignored. Then the engine is destroyed and the Context
     * references are cleared.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            log.warn("exit() - exit app thread asynchronously");
            mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }

        mReady = false;

        log.debug("halo------rtc-----exit() > start");

        mWorkerHandler.removeCallbacksAndMessages(null);
        Looper.myLooper().quit();
        mWorkerHandler.release();

        mContext = null;

        RtcEngine.destroy();
        mRtcEngine = null;

        mConfig.mContext = null;
        mConfig = null;

        log.debug("halo------rtc-----exit() > end");
    }

    /**
     * Only builds the shared config and the event handler, on the caller's thread; the engine is
     * created later in run(), on the worker thread.
     */
    public WorkerThread(Context context) {
        this.mContext = context;

        // Do NOT new engine here
        mEngineConfig = new EngineConfig();
        mEngineEventHandler = new MyEngineEventHandler(this.mEngineConfig);
    }
}
