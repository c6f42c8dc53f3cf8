/*
 * Callbacks through which AudioRecordView reports recording start, failure, end and the finished
 * clip to send.
 */
package com.netease.nim.uikit.business.session.audio;

import java.io.File;

public interface IAudioRecordListener {

    public void onAudioRecordStart();

    public void onRecordFail();

    public void oAudioRecordEnd();

    public void onAudioRecordSend(File audioFile, long audioLength);
}
