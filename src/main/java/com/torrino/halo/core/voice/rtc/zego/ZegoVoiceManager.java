/*
 * Implements RtcManager on top of the Zego engine. ZegoWorkThread owns the engine, the room login,
 * stream publishing and pulling, and this class mostly forwards calls to it or to its engine.
 * Nothing works until initWorkerThread has run: every method checks workThread or the engine for
 * null and otherwise silently returns. The background-music player is created lazily on the first
 * BGM call once an engine exists, and deInitWorkerThread destroys it before the engine. Several
 * interface methods have empty bodies here.
 */
package com.torrino.halo.core.voice.rtc.zego;

import android.content.Context;
import android.text.TextUtils;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.voice.rtc.AGEventHandler;
import com.torrino.halo.core.voice.rtc.RtcManager;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ZegoVoiceManager implements RtcManager {
    private AGEventHandler  eventHandler;
    private ZegoBgmPlayer   bgmPlayer;
    private ZegoWorkThread  workThread;

    public ZegoVoiceManager(AGEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void initWorkerThread(Context context) {
        // Each call builds a fresh ZegoWorkThread, wires the UI handler in and creates the engine
        // before any other method can use it.
        workThread = new ZegoWorkThread();
        workThread.setUiHandler(eventHandler);
        workThread.createEngine();
    }

    @Override
    public void deInitWorkerThread() {
        // The BGM player is destroyed first because destroyMediaPlayer needs the engine, which
        // destroyEngine tears down next.
        if (bgmPlayer != null) {
            bgmPlayer.destroy();
            bgmPlayer = null;
        }
        if (workThread != null) {
            workThread.destroyEngine();
        }
    }

    private ZegoExpressEngine getZegoEngine() {
        if (workThread == null) {
            return null;
        }
        return workThread.getEngine();
    }

    /**
     * Creates the player on first use. If the engine is not available yet it returns null, the
     * caller skips the call, and creation is retried next time.
     */
    private ZegoBgmPlayer getBgmPlayer() {
        if (bgmPlayer == null) {
            ZegoExpressEngine engine = getZegoEngine();
            if (engine != null) {
                bgmPlayer = new ZegoBgmPlayer(engine);
                bgmPlayer.setUiHandler(eventHandler);
            }
        }
        return bgmPlayer;
    }

    @Override
    public boolean isCurrentChannel(String channel) {
        if (eventHandler != null) {
            String curChannel = eventHandler.getCurrentChannel();
            // TextUtils.equals treats two nulls as equal, so a null channel matches when no
            // current channel is set.
            return TextUtils.equals(channel, curChannel);
        }
        return false;
    }

    @Override
    public void joinChannel(TokenForChannel tokenForChannel, int roomId) {
        // The room id is converted to a string and passed as the third argument after the channel
        // and token.
        if (workThread != null && tokenForChannel != null) {
            workThread.loginRoom(tokenForChannel.getChannel(), tokenForChannel.getToken(),
                                 String.valueOf(roomId));
        }
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {

    }

    @Override
    public void enableMicrophone(boolean enable) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            // The flag is inverted: enable=true unmutes the microphone.
            engine.muteMicrophone(!enable);
        }
    }

    @Override
    public void setMicrophoneVolume(boolean loudSpeaker) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            // Like enableMicrophone, this only mutes or unmutes the microphone based on the flag;
            // no volume level is set.
            engine.muteMicrophone(!loudSpeaker);
        }
    }

    @Override
    public void enableLoudspeaker(boolean loudSpeaker) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            // Mutes the speaker when loudSpeaker is false.
            engine.muteSpeaker(!loudSpeaker);
        }
    }

    @Override
    public void changeClientRoleMode(boolean broadCaster, boolean greaterThanUp) {
        if (workThread != null) {
            // Only the broadcaster flag is forwarded; greaterThanUp is not used here.
            workThread.changeClientRoleMode(broadCaster);
        }
    }

    @Override
    public void setAudioEffectPreset(int effectId) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            // Maps numeric effect ids to Zego reverb presets; an id not listed leaves the current
            // preset unchanged.
            switch (effectId) {
                case 0:
                    // 原声不加混响
                    engine.setReverbPreset(ZegoReverbPreset.NONE);
                    break;
                case 33620224:
                    engine.setReverbPreset(ZegoReverbPreset.KTV);
                    break;
                case 33621504:
                    engine.setReverbPreset(ZegoReverbPreset.LARGE_ROOM);
                    break;
                case 33620480:
                    engine.setReverbPreset(ZegoReverbPreset.VOCAL_CONCERT);
                    break;
                case 33620736:
                    engine.setReverbPreset(ZegoReverbPreset.RECORDING_STUDIO);
                    break;
                case 33621760:
                    engine.setReverbPreset(ZegoReverbPreset.VALLEY);
                    break;
                case 33620992:
                    engine.setReverbPreset(ZegoReverbPreset.GRAMO_PHONE);
                    break;
            }
        }
    }

    @Override
    public void enableAiDenoise(boolean enable, final TokenForChannel tokenForChannel) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            // Enabling also switches noise suppression to AI mode; disabling only turns it off and
            // leaves the mode as it was.
            engine.enableANS(enable);
            if (enable) {
                engine.setANSMode(ZegoANSMode.AI);
            }
        }
    }

    @Override
    public void enableEarMonitor(boolean isEnable) {
        ZegoExpressEngine engine = getZegoEngine();
        if (engine != null) {
            engine.enableHeadphoneMonitor(isEnable);
        }
    }

    @Override
    public void enableLocalBgm(boolean isEnable) {
    }

    @Override
    public void playBgm(String path, int playback) {
        // Every BGM method below goes through getBgmPlayer, so the first of them creates the
        // player if the engine exists.
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.playBgm(path, playback);
        }
    }

    @Override
    public void resumeBgm() {
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.resumeBgm();
        }
    }

    @Override
    public void pauseBgm() {
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.pauseBgm();
        }
    }

    @Override
    public void stopBgm() {
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.stopBgm();
        }
    }

    @Override
    public void setBgmPosition(int percent) {
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            // The value is forwarded unchanged and becomes the seek target in ZegoBgmPlayer.
            bgmPlayer.setBgmPosition(percent);
        }
    }

    @Override
    public void setBgmVolume(int volume) {
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.setBgmVolume(volume);
        }
    }

    @Override
    public void getBgmPosition() {
        // The result is not returned; ZegoBgmPlayer posts it as a BgmEvent on the EventBus.
        ZegoBgmPlayer bgmPlayer = getBgmPlayer();
        if (bgmPlayer != null) {
            bgmPlayer.getBgmPosition();
        }
    }

    @Override
    public void joinAfterLeave() {

    }

    @Override
    public void leaveChannel() {

    }

    @Override
    public void exit() {
        // Publishing is stopped before the room is left; the engine itself stays alive until
        // deInitWorkerThread.
        if (workThread != null) {
            workThread.stopPublishStream();
            workThread.leaveRoom();
        }
    }

    @Override
    public void checkUserStream(List<GameProfileBean> list, GameProfileBean gameProfileBean) {
        if(workThread !=null){
            workThread.checkUserStream(list, gameProfileBean);
        }
    }

    @Override
    public void initCopyrightedMusic(){
        if(workThread !=null){
            workThread.initCopyrightedMusic();
        }
    }

    @Override
    public ZegoCopyrightedMusic getCopyrightedMusic() {
        if(workThread !=null){
            return workThread.getCopyrightedMusic();
        }
        return null;
    }

    @Override
    public ZegoMediaPlayer getKtvMediaPlayer() {
        if(workThread !=null){
            return workThread.getKtvMediaPlayer();
        }
        return null;
    }


    // -----------------------------游戏外部音频处理-----------------------------------

    @Override
    public void setRtcAttributes(boolean isHighBitRate, boolean enableScreenShare,
                                 boolean isNeedGameSound, int oriPriority) {

    }

    @Override
    public void pushExternalAudioFrame(byte[] data, int size) {
        ZegoExpressEngine engine = getZegoEngine();
        if(engine != null){
            // Frames arriving while the work thread is not publishing are discarded rather than
            // buffered.
            if(workThread !=null && workThread.isPublishStream()){
                ZegoAudioFrameParam audioFrameParam = new ZegoAudioFrameParam();
                audioFrameParam.channel = ZegoAudioChannel.MONO;
                // Every frame is described to the engine as mono at 24 kHz, so the caller's data
                // must already be in that format.
                audioFrameParam.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_24K;
                //打包数据开始推流
                ByteBuffer buffer = byte2Buffer(data);
                // The length sent is the buffer's remaining byte count, which equals data.length
                // after the flip.
                engine.sendCustomAudioCapturePCMData(buffer,buffer.remaining(),audioFrameParam);
            }
        }
    }

    private ByteBuffer byte2Buffer(byte[] data){
        // A direct buffer is allocated for each frame. For a 960-byte array, put moves the
        // position to 960, and the flip sets the limit to 960 and the position to 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
        buffer.put(data);
        // 切换为读模式，remaining() 才是数据长度
        buffer.flip();
        return buffer;
    }

    public void startPullStream(String streamId){
        // A null or blank stream id is ignored, as it is in stopPullStream.
        if(workThread !=null && StringUtils.isNotBlank(streamId)){
            workThread.startPullStream(streamId);
        }
    }

    public void stopPullStream(String streamId){
        if(workThread !=null && StringUtils.isNotBlank(streamId)){
            workThread.stopPullStream(streamId);
        }
    }

}
