/*
 * Turns two system broadcasts, wired headset plugging and Bluetooth headset connection changes,
 * into one boolean callback: true when a headset arrives and false when it goes away. A caller
 * builds the receiver with its listener, registers it with registerReceiver, which filters both
 * actions, and pairs that with unregisterReceiver when done.
 */
package com.torrino.halo.core.voice.rtc.halo;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * 耳机插拔监听：有线耳机插拔与蓝牙耳机连接、断开
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    public interface HeadsetPlugListener {
        void onHeadsetPlug(boolean plug);
    }

    private final HeadsetPlugListener listener;

    public HeadsetPlugReceiver(HeadsetPlugListener listener) {
        this.listener = listener;
    }

    public static void registerReceiver(Context context, HeadsetPlugReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, HeadsetPlugReceiver receiver) {
        // A null receiver is ignored. Context throws IllegalArgumentException for a receiver that
        // was never registered; the catch below swallows it, so this call can safely be repeated.
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // state 1：插入 0：拔出
            if (intent.hasExtra("state")) {
                // With no state extra, no callback is made. Any state other than 1 counts as
                // unplugged.
                listener.onHeadsetPlug(intent.getIntExtra("state", 0) == 1);
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            // The connecting and disconnecting states fall through with no callback, so the
            // listener only hears the final connected or disconnected state. A missing extra reads
            // as disconnected.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                listener.onHeadsetPlug(true);
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                listener.onHeadsetPlug(false);
            }
        }
    }
}
