package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the one player of audio messages, so that starting another
 * sound can stop it. */
public class MessageAudioControl {

    private static MessageAudioControl instance;

    private final AudioPlayer player;

    private MessageAudioControl(Context context) {
        player = new AudioPlayer(context);
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context.getApplicationContext());
        }
        return instance;
    }

    /** Plays an audio message's file, in place of any sound it was playing. */
    public void playAudio(String path) {
        player.setDataSource(path);
        player.start(AudioManager.STREAM_MUSIC);
    }

    public void stopAudio() {
        player.stop();
    }
}
