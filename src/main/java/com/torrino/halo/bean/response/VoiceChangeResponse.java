/*
 * Holds whether voice changing is enabled, together with the voice roles on offer.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.VoiceChangeRoleBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @describe: 变声Model
 */
public class VoiceChangeResponse {
    /**
     * The flag is read from the android key and is false when that key is missing; isEmpty treats
     * a null voices list like an empty one.
     */
    @SerializedName("android")
    private boolean isOpen;
    private List<VoiceChangeRoleBean> voices;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<VoiceChangeRoleBean> getVoices() {
        return voices;
    }

    public void setVoices(List<VoiceChangeRoleBean> voices) {
        this.voices = voices;
    }

    public boolean isEmpty() {
        return voices == null || voices.isEmpty();
    }
}
