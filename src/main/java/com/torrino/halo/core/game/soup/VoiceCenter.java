/*
 * Singleton that owns at most one voice engine manager (an Agora or a Zego backend) and one game
 * message manager. Engine callbacks pass through the fixed adapter rtcVoiceUI, which forwards each
 * one to whatever UI listener is currently attached, records the audio mixing state and asks the
 * manager to rejoin after each leave. The engine-create listener must be set before
 * initVoiceManager, and initVoiceManager must succeed before the voice calls do anything; until
 * then they are silent no-ops. destroy tears down voice first, then messaging, then clears the
 * singleton so the next getInstance starts over.
 */
package com.torrino.halo.core.game.soup;

import android.Manifest;
import android.os.Looper;

import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.IVoiceUI;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.RtcListener;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtc.agora.AgoraVoiceManager;
import com.torrino.halo.core.voice.rtc.agora.RtcEngineCreateListener;
import com.torrino.halo.core.voice.rtc.halo.HaloAudioProcessHandler;
import com.torrino.halo.core.voice.rtc.zego.ZegoVoiceManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 声音处理中心
 */
@SuppressWarnings("all")
public class VoiceCenter {
    /**
     * Shared instance: getInstance creates it lazily, getCenter returns it as is (possibly null),
     * and destroy clears it.
     */
    private static VoiceCenter voiceCenter;

    /**
     * Created by initRtm on the first call with a non-blank token; later initRtm calls return this
     * same object.
     */
    private GameMessageManager rtmManager;

    /**
     * 语音
     */
    private RtcManager rtcManager;
    /**
     * Built around rtcVoiceUI and handed to the active manager; exitVoice calls its exit before
     * the manager's exit.
     */
    private RtcListener rtcListener;
    private String PERMISSION_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Screen-side receiver of voice events; it may be null or replaced at any time, so each
     * forward in rtcVoiceUI checks it first.
     */
    private IVoiceUI rtcUIListener;
    /**
     * Last audio mixing state the engine reported; it is stored before the UI is notified.
     */
    private int bgmStatus;
    /**
     * Given to an Agora manager only at the moment that manager is created, so it must be set
     * before initVoiceManager to take effect.
     */
    private RtcEngineCreateListener rtcEngineCreateListener;
    /**
     * Adapter handed to RtcListener so the engine never holds the UI directly. With no UI
     * attached, isFinish reports true and getLooper returns null.
     */
    protected IVoiceUI rtcVoiceUI = new IVoiceUI() {
        @Override
        public void doOnUiThread(Runnable runnable) {
            if (rtcUIListener != null) {
                rtcUIListener.doOnUiThread(runnable);
            }
        }

        @Override
        public boolean isFinish() {
            if (rtcUIListener != null) {
                return rtcUIListener.isFinish();
            }
            return true;
        }

        @Override
        public void onAppError() {
            if (rtcUIListener != null) {
                rtcUIListener.onAppError();
            }
        }

        @Override
        public Looper getLooper() {
            if (rtcUIListener != null) {
                return rtcUIListener.getLooper();
            }
            return null;
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed, boolean isRejoin) {
            if (rtcUIListener != null) {
                rtcUIListener.onJoinChannelSuccess(channel, uid, elapsed, isRejoin);
            }
        }

        @Override
        public void notifyHeadsetPlugged(int voiceRouting) {
            if (rtcUIListener != null) {
                rtcUIListener.notifyHeadsetPlugged(voiceRouting);
            }
        }

        @Override
        public void onVoiceMessageChange(VoiceMessage message) {
            if (rtcUIListener != null) {
                rtcUIListener.onVoiceMessageChange(message);
            }
        }

        @Override
        public void onQualityMessageChange(QualityMessage qualityMessage) {
            if (rtcUIListener != null) {
                rtcUIListener.onQualityMessageChange(qualityMessage);
            }
        }

        @Override
        public void onLeaveChannel() {
            if (rtcUIListener != null) {
                rtcUIListener.onLeaveChannel();
            }
            // The manager's joinAfterLeave runs after each leave, even when no UI is attached.
            if (rtcManager != null) {
                rtcManager.joinAfterLeave();
            }
        }

        @Override
        public void onAgoraMediaError() {
            if (rtcUIListener != null) {
                rtcUIListener.onAgoraMediaError();
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorMsg) {
            // Stored before forwarding so the state is kept even without a listener.
            bgmStatus = state;
            if (rtcUIListener != null) {
                rtcUIListener.onAudioMixingStateChanged(state, errorMsg);
            }
        }
    };
    private HaloAudioProcessHandler audioProcessHandler;

    private VoiceCenter() {
    }

    public void setRtcUIListener(IVoiceUI rtcUIListener) {
        this.rtcUIListener = rtcUIListener;
    }

    public void setRtcEngineCreateListener(RtcEngineCreateListener rtcEngineCreateListener) {
      this.rtcEngineCreateListener = rtcEngineCreateListener;
    }

    /**
     * Returns at once if a manager already exists. Without RECORD_AUDIO permission nothing is
     * created and rtcManager stays null, so the voice calls below do nothing; calling again after
     * permission is granted creates the manager. isAgora true picks AgoraVoiceManager and false
     * picks ZegoVoiceManager; both get a new RtcListener over rtcVoiceUI.
     */
    public void initVoiceManager(boolean isAgora) {
        if (rtcManager != null) {
            return;
        }
        if (PermissionUtil.hasPermissions(HaloApplication.getInstance(), PERMISSION_AUDIO)) {
            HaloLog.info(String.format("halo------init rtc engine: %s", isAgora ? "agora" : "zego"));
            if (isAgora) {
                rtcListener = new RtcListener(rtcVoiceUI);
                AgoraVoiceManager manager = new AgoraVoiceManager(rtcListener);
                manager.setRtcEngineCreateListener(rtcEngineCreateListener);
                rtcManager = manager;
            } else {
                rtcListener = new RtcListener(rtcVoiceUI);
                rtcManager = new ZegoVoiceManager(rtcListener);
            }
            // The worker thread is started for whichever backend was chosen.
            rtcManager.initWorkerThread(HaloApplication.getInstance());
        }
    }

    /**
     * Joins only when a manager exists, the channel differs from the current one and the token is
     * not blank; in every other case it silently does nothing. The UserCenter id is parsed as an
     * int, so "1024" becomes uid 1024, while a non-numeric id throws NumberFormatException.
     */
    public void joinChannel(String channelName, String rtcToken) {
        if (rtcManager != null && !rtcManager.isCurrentChannel(channelName)) {
            if (StringUtils.isNotBlank(rtcToken)) {
                String userId = UserCenter.getInstance().getUserId();
                TokenForChannel tokenForChannel = new TokenForChannel();
                tokenForChannel.setToken(rtcToken);
                tokenForChannel.setChannel(channelName);
                rtcManager.joinChannel(tokenForChannel, Integer.parseInt(userId));
            }
        }
    }

    //switch audience to anchor
    public void changeClientRoleMode(boolean isAnchor, boolean shouldGainFocus) {
        if (rtcManager != null) {
            rtcManager.changeClientRoleMode(isAnchor, shouldGainFocus);
        }
    }

    public void setAudioEffectPreset(int mode) {
        if (rtcManager != null) {
            rtcManager.setAudioEffectPreset(mode);
        }
    }

    public void enableAiDenoise(boolean enable, int userId) {
        if (rtcManager != null) {
            // The denoise token is built from the given user id by GameHelper.buildToken, not
            // taken from the joined channel.
            TokenForChannel tokenForChannel = GameHelper.buildToken(userId);
            rtcManager.enableAiDenoise(enable, tokenForChannel);
        }
    }

    public void enableEarMonitor(boolean enable) {
        if (rtcManager != null) {
            rtcManager.enableEarMonitor(enable);
        }
    }

    /**
     * Teardown order is listener exit, manager exit, worker thread stop, then dropping the
     * references. The UI and engine-create listeners are cleared even when no manager exists, so
     * later engine callbacks reach no screen.
     */
    public void exitVoice() {
        if (rtcManager != null) {
            rtcListener.exit();
            rtcManager.exit();
            rtcManager.deInitWorkerThread();
            rtcListener = null;
            rtcManager = null;
            rtcVoiceUI = null;
        }
        // 清理回调，确保界面已切换后不进行ui相关操作，免闪退
        rtcUIListener = null;
        setRtcEngineCreateListener(null);
        rtcEngineCreateListener = null;
    }


    /**
     * 初始化Rtm engine
     */
    public GameMessageManager initRtm(String appId, String rtmToken) {
        // Creates the manager only for a non-blank token and only once; a blank token on the first
        // call returns null.
        if (StringUtils.isNotBlank(rtmToken) && rtmManager == null) {
            rtmManager = new GameMessageManager();
            rtmManager.initRtmEngine(appId, rtmToken);
            HaloLog.info("halo---------init rtm engine");
        }
        return rtmManager;
    }

    public void destroyRtm() {
        // Does nothing when initRtm never created a manager.
        if (rtmManager != null) {
            rtmManager.destroy();
        }
    }

    public RtcManager getVoiceManager() {
        return rtcManager;
    }

    /**
     * Unlike getInstance, this never creates the center; it returns null before the first
     * getInstance call and after destroy.
     */
    public static VoiceCenter getCenter() {
        return voiceCenter;
    }

    /**
     * 获取对象
     */
    public static VoiceCenter getInstance() {
        // Created on first use; after destroy, the next call builds a fresh center with no
        // managers.
        if (voiceCenter == null) {
            voiceCenter = new VoiceCenter();
        }
        return voiceCenter;
    }

    /**
     * 销毁
     */
    public void destroy() {
        exitVoice();
        destroyRtm();
        // Cleared last so getInstance starts from an empty center.
        voiceCenter = null;
    }

    /**
     * VoiceCenter stores this handler for other components but never creates or calls it itself.
     */
    public HaloAudioProcessHandler getAudioProcessHandler() {
        return audioProcessHandler;
    }

    public void setAudioProcessHandler(HaloAudioProcessHandler audioProcessHandler) {
        this.audioProcessHandler = audioProcessHandler;
    }

}
