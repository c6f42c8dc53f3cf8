/*
 * Callbacks AudioRecordView fires when the user taps play or discards a recording.
 */
package com.netease.nim.uikit.business.session.audio;

public interface IAudioRecordStateListener {

    void onClickPlay();

    void onDeleteRecord();
}
