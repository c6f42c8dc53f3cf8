package com.torrino.halo.core.record;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.torrino.halo.ui.activity.HaloApplication;

/**
 * The audio route of the device.
 */
public class HaloAudioHelper {

    /** Whether wired or Bluetooth headphones are plugged in. */
    public static boolean isHeadsetConnected() {
        AudioManager audioManager = (AudioManager) HaloApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
