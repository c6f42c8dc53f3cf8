/*
 * Holds the voice settings: a selected effect plus AI denoise and two ear-monitor flags.
 * setVoiceEffectId turns a position in VOICE_EFFECT_IDS into a drawable resource id kept as the
 * selection. getChooseEffectPreset maps that resource id to a fixed preset number through
 * getAgoraAudioEffectPreset.
 */
package com.torrino.halo.core.game.manager;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;

/**
 * 人声音效
 */
public class VoiceEffectManager {
    /**
     * The array order is the index order used by setVoiceEffectId. For example, index 0 selects
     * the ktv entry and index 5 the ethereal one.
     */
    public static final int[] VOICE_EFFECT_IDS = new int[]{
            R.mipmap.voice_effect_ktv, R.mipmap.voice_effect_performance,
            R.mipmap.voice_effect_recording, R.mipmap.voice_effect_phonograph,
            R.mipmap.voice_effect_spacious, R.mipmap.voice_effect_ethereal
    };

    /**
     * Holds 0 before any selection, -1 after an out-of-range index, and otherwise a resource id
     * from VOICE_EFFECT_IDS.
     */
    private int voiceEffectId = 0;
    private boolean voiceAiDenoise = false;
    private boolean voiceEarMonitor = false;
    private boolean haloEarMonitor = false;

    public void setVoiceEffectId(int effectIndex) {
        int effectId = -1;
        // An index of -1 or 6 stores -1, which isVoiceEffectOpened treats as off.
        if (effectIndex >= 0 && effectIndex < VOICE_EFFECT_IDS.length) {
            effectId = VOICE_EFFECT_IDS[effectIndex];
        }
        voiceEffectId = effectId;
    }

    public int getVoiceEffectId() {
        return voiceEffectId;
    }

    public boolean isVoiceEffectOpened() {
        // Requires both a positive id and a pro user. A non-pro user reports closed even when an
        // effect is selected.
        return voiceEffectId > 0 && UserCenter.getInstance().isPro();
    }

    public boolean isVoiceAiDenoise() {
        return voiceAiDenoise;
    }

    public void setVoiceAiDenoise(boolean voiceAiDenoise) {
        this.voiceAiDenoise = voiceAiDenoise;
    }

    public boolean isVoiceEarMonitor() {
        return voiceEarMonitor;
    }

    public void setVoiceEarMonitor(boolean voiceEarMonitor) {
        this.voiceEarMonitor = voiceEarMonitor;
    }

    public boolean isHaloEarMonitor() {
        return haloEarMonitor;
    }

    public void setHaloEarMonitor(boolean haloEarMonitor) {
        this.haloEarMonitor = haloEarMonitor;
    }

    /**
     * 获取选中音效的声卡形式
     */
    public int getChooseEffectPreset() {
        return getAgoraAudioEffectPreset(voiceEffectId);
    }

    public static int getAgoraAudioEffectPreset(int voiceEffectId) {
        // Each of the six resource ids maps to its own preset value. The values 0 and -1, and any
        // other id, return 0.
        switch (voiceEffectId) {
            case R.mipmap.voice_effect_ktv:
                return 33620224;
            case R.mipmap.voice_effect_performance:
                return 33620480;
            case R.mipmap.voice_effect_recording:
                return 33620736;
            case R.mipmap.voice_effect_phonograph:
                return 33620992;
            case R.mipmap.voice_effect_spacious:
                return 33621504;
            case R.mipmap.voice_effect_ethereal:
                return 33621760;
        }
        return 0;
    }

}
