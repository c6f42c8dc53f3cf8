/*
 * Adapts an Agora RtcEngine, owned by a WorkerThread, to the RtcManager interface used by the
 * voice layer. initWorkerThread must run first: it creates and starts the thread once and blocks
 * until it is ready. Most control methods fetch the worker and silently return when it or its
 * engine is absent. Switching channels is two steps: joinChannel stores the target in
 * joinAfterLeave and leaves, and the joinAfterLeave() method rejoins it when invoked. The last
 * effect preset is remembered so leaving a channel can reapply it, while the Zego-specific hooks
 * return null or do nothing.
 */
package com.torrino.halo.core.voice.rtc.agora;

import android.content.Context;
import android.text.TextUtils;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.AGEventHandler;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.utils.HaloLog;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.util.List;

public class AgoraVoiceManager implements RtcManager {

    private AGEventHandler mEventHandler;
    private WorkerThread mWorkerThread;

    /**
     * Target channel held while the current channel is being left; the joinAfterLeave() method
     * consumes and clears it.
     */
    private TokenForChannel joinAfterLeave = null;
    /**
     * Last preset given to setAudioEffectPreset; 0 means there is nothing to reapply after a
     * leave.
     */
    private int effectPreset = 0;

    /**
     * Passed to the worker only when it is created, so it must be set before initWorkerThread to
     * reach that thread.
     */
    private RtcEngineCreateListener rtcEngineCreateListener;

    public AgoraVoiceManager(AGEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    public void setRtcEngineCreateListener(RtcEngineCreateListener listener) {
        this.rtcEngineCreateListener = listener;
    }

    @Override
    public void initWorkerThread(Context context) {
        doInitWorkerThread(context);
    }

    /**
     * Synchronized so concurrent callers create at most one worker; when a worker already exists
     * the call does nothing. The caller blocks until waitForReady returns.
     */
    private synchronized void doInitWorkerThread(Context context) {
        if (mWorkerThread == null) {
            this.mWorkerThread = new WorkerThread(context);
            // Handler and listener are attached before start() so they are registered before the
            // thread begins running.
            mWorkerThread.eventHandler().addEventHandler(this.mEventHandler);
            mWorkerThread.setRtcEngineCreateListener(rtcEngineCreateListener);

            this.mWorkerThread.start();
            this.mWorkerThread.waitForReady();
        }
    }

    public WorkerThread getWorkerThread() {
        return getWorkerThreadInner();
    }

    /**
     * Synchronized read so callers see the reference set or cleared by the init and deinit
     * methods.
     */
    private synchronized WorkerThread getWorkerThreadInner() {
        return mWorkerThread;
    }

    @Override
    public void deInitWorkerThread() {
        deInitWorkerThreadInner();
    }

    /**
     * Needs a prior init, since mWorkerThread is dereferenced without a check. Waits for the
     * thread to end via join before clearing the reference; an interrupt only prints the trace and
     * the reference is still cleared.
     */
    private synchronized void deInitWorkerThreadInner() {
        mWorkerThread.exit();
        try {
            mWorkerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mWorkerThread = null;
    }

    @Override
    public boolean isCurrentChannel(String channel) {
        // Returns false once exit() has cleared the handler. TextUtils.equals treats two nulls as
        // equal, so a null channel matches when no channel is current.
        if (mEventHandler != null) {
            String currentChannel = mEventHandler.getCurrentChannel();
            return TextUtils.equals(channel, currentChannel);
        }
        return false;
    }

    @Override
    public void joinChannel(TokenForChannel tokenForChannel, int uid) {
        // Unlike the other methods there is no null check here, so the worker thread must already
        // exist.
        RtcEngine engine = getWorkerThread().getRtcEngine();
        String callId = engine.getCallId();

        String channel = tokenForChannel.getChannel();
        String token = tokenForChannel.getToken();
        String currentChannel = mEventHandler.getCurrentChannel();
        // Already in the requested channel: nothing happens and no pending join is stored.
        if (isCurrentChannel(channel)) {
            return;
        }
        // Joins directly only when idle, with no current channel and no call id. Otherwise, e.g.
        // moving from channel a to b, b is stored and a is left; the join to b waits for
        // joinAfterLeave().
        if (TextUtils.isEmpty(currentChannel) && TextUtils.isEmpty(callId)) {
            getWorkerThread().joinChannel(token, channel, uid);
        } else {
            this.joinAfterLeave = tokenForChannel;
            leaveChannel(currentChannel);
        }
    }

    /**
     * Every leave through this method also reapplies a nonzero effect preset.
     */
    private void leaveChannel(String channel) {
        getWorkerThread().leaveChannel(channel);
        checkResetAudioEffectPreset();
    }

    @Override
    public void enableMicrophone(boolean enable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        RtcEngine rtcEngine = workerThread.getRtcEngine();
        // The mute state is mirrored into the event handler; disabling also turns off in-ear
        // monitoring so the user stops hearing their own voice.
        rtcEngine.muteLocalAudioStream(!enable);
        mEventHandler.muteLocalAudioStream(!enable);
        if (!enable) {
            rtcEngine.enableInEarMonitoring(false);
        }
    }

    @Override
    public void setMicrophoneVolume(boolean enable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        RtcEngine rtcEngine = workerThread.getRtcEngine();
        // Instead of muting, this sets the recording volume to 100 or 0 and keeps the stream
        // unmuted, so the stream stays published while silent.
        int result1 = rtcEngine.adjustRecordingSignalVolume(enable ? 100 : 0);
        rtcEngine.muteLocalAudioStream(false);
        if (!enable) {
            rtcEngine.enableInEarMonitoring(false);
        }

        HaloLog.info(String.format("halo---------setMicrophoneVolume: enable=%s, result1=%s", enable, result1));
    }

    @Override
    public void enableLoudspeaker(boolean enable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        // Speaker enable is implemented by unmuting all remote audio streams, not by switching
        // audio routing.
        int result = workerThread.getRtcEngine().muteAllRemoteAudioStreams(!enable);
        HaloLog.info(String.format("halo---------enableSpeakerphone(%s)--result: %s", enable, result));
    }

    @Override
    public void enableLocalBgm(boolean enable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        // Only the local playout volume of the mixed music changes, to 100 or 0.
        int result = workerThread.getRtcEngine().adjustAudioMixingPlayoutVolume(enable ? 100 : 0);
        HaloLog.info("TAG", "halo---------enableLocalBgm: " + result);
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        int result = workerThread.getRtcEngine().muteLocalAudioStream(mute);
        HaloLog.info("TAG", "halo---------muteLocalAudioStream: " + result);
    }

    @Override
    public void changeClientRoleMode(boolean isBroadcaster, boolean enableVideo) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.changeClientRoleMode(isBroadcaster, enableVideo);
    }

    @Override
    public void setAudioEffectPreset(int roomAudioEffects) {
        // Stored before the null check, so a preset chosen before the engine exists is still
        // remembered and reapplied on a later leave.
        this.effectPreset = roomAudioEffects;

        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.setAudioEffectPreset(roomAudioEffects);
    }

    @Override
    public void enableAiDenoise(boolean enable, TokenForChannel tokenForChannel) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        // Enabling forces a leave of the current channel and stores the given channel for a later
        // rejoin; disabling does not leave.
        if (enable) {
            joinAfterLeave = tokenForChannel;
            leaveChannel(mEventHandler.getCurrentChannel());
        }
        workerThread.enableAiDenoise(enable);
    }

    /**
     * Runs after each leave made through leaveChannel(String).
     */
    private void checkResetAudioEffectPreset() {
        boolean needSetAudioEffectPreset = effectPreset != 0;
        if (needSetAudioEffectPreset) {
            setAudioEffectPreset(effectPreset);
        }
    }

    @Override
    public void enableEarMonitor(boolean enable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.enableEarMonitor(enable);
    }

    @Override
    public void playBgm(String bgmPath, int loopCount) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.playBgm(bgmPath, loopCount);
    }

    @Override
    public void resumeBgm() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.resumeBgm();
    }

    @Override
    public void pauseBgm() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.pauseBgm();
    }

    @Override
    public void stopBgm() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.stopBgm();
    }

    @Override
    public void setBgmPosition(int positionInSeconds) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.setBgmPosition(positionInSeconds);
    }

    @Override
    public void setBgmVolume(int volume) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.setBgmVolume(volume);
    }

    @Override
    public void getBgmPosition() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        workerThread.getBgmPosition();
    }

    @Override
    public void initCopyrightedMusic() {

    }

    @Override
    public void exit() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            // Leaves the channel recorded in the engine config and detaches handler and listener,
            // but the worker thread keeps running until deInitWorkerThread.
            workerThread.leaveChannel(workerThread.getEngineConfig().mChannel);
            workerThread.eventHandler().removeEventHandler(this.mEventHandler);
            workerThread.setRtcEngineCreateListener(null);
        }
        this.mEventHandler.exit();
        // After this isCurrentChannel returns false for every channel.
        this.mEventHandler = null;
        this.rtcEngineCreateListener = null;
    }

    @Override
    public void joinAfterLeave() {
        if (joinAfterLeave != null) {
            // The user id must parse as an int, or NumberFormatException is thrown. The pending
            // target is cleared after the call so it is joined at most once per store.
            joinChannel(joinAfterLeave, Integer.parseInt(UserCenter.getInstance().getUserId()));
            joinAfterLeave = null;
        }
    }

    @Override
    public void checkUserStream(List<GameProfileBean> enteredUsers, GameProfileBean realUser) {
        // Per-user stream checks are not needed with Agora, so this only logs.
        HaloLog.info("wxn------agora check user stream");
    }

    @Override
    public void leaveChannel() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }

        // Leaves directly on the engine, bypassing the worker's leave and the preset reapply.
        workerThread.getRtcEngine().leaveChannel();
    }

    public RtcEngine getRtcEngine() {
        WorkerThread workerThread = getWorkerThread();
        return workerThread == null ? null : workerThread.getRtcEngine();
    }

    @Override
    public ZegoCopyrightedMusic getCopyrightedMusic() {
        return null;
    }

    @Override
    public ZegoMediaPlayer getKtvMediaPlayer() {
        return null;
    }

    @Override
    public void pushExternalAudioFrame(byte[] data, int length) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }
        RtcEngine rtcEngine = workerThread.getRtcEngine();

        // Frames are fed at the pre-process position, timestamped with the current wall-clock
        // time; the result is only logged.
        int sourcePos = Constants.AudioExternalSourcePos.getValue(Constants.AudioExternalSourcePos.AUDIO_EXTERNAL_RECORD_SOURCE_PRE_PROCESS);
        int result = rtcEngine.pushExternalAudioFrame(data, System.currentTimeMillis(),
                                                      length, 1, 2, sourcePos);
        HaloLog.info(String.format("wxn--------push external audio frame. result: %s", result));
    }

    @Override
    public void setRtcAttributes(boolean useExternalSource, boolean denoise, boolean inEarMonitor, int audioEffectPresets) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread == null || workerThread.getRtcEngine() == null) {
            return;
        }
        RtcEngine rtcEngine = workerThread.getRtcEngine();

        // Denoise sets two engine parameters together, both on or both off.
        if (denoise) {
            rtcEngine.setParameters("{\"che.audio.ns.mode\":2}");
            rtcEngine.setParameters("{\"che.audio.enable.nsng\":true}");
        } else {
            rtcEngine.setParameters("{\"che.audio.ns.mode\":0}");
            rtcEngine.setParameters("{\"che.audio.enable.nsng\":false}");
        }

        // audio effect preset, skipped when negative
        int result = audioEffectPresets;
        // A negative preset leaves the current effect untouched; 0 and above are applied and
        // logged.
        if (audioEffectPresets >= 0) {
            result = rtcEngine.setAudioEffectPreset(audioEffectPresets);
            HaloLog.info("RTC", String.format("halo------rtc change audio effect preset(%s) result:%s", audioEffectPresets, result));
        }

        // local audio stream in-ear monitor
        result = rtcEngine.enableInEarMonitoring(inEarMonitor);
        HaloLog.info("RTC", String.format("halo------rtc change in ear monitor(%s) result:%s ", inEarMonitor, result));

        // Applied last, after monitoring: the external source is toggled at 48000 Hz mono.
        rtcEngine.setExternalAudioSource(useExternalSource, 48000, 1);
    }
}
