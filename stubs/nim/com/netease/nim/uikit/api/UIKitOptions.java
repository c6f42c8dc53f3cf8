package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the kit's settings. */
public class UIKitOptions {

    /** Longest audio recording, in seconds. */
    public int audioRecordMaxTime = 60;

    public RecordType audioRecordType = RecordType.AAC;

    /** Longest text that the input takes, counted by StringUtil.counterChars. */
    public int maxInputTextLength = 5000;
}
