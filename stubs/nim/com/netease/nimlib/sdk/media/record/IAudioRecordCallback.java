package com.netease.nimlib.sdk.media.record;

import java.io.File;

/** Small in-process replacement of the NetEase IM SDK: told how a recording goes. */
public interface IAudioRecordCallback {

    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
