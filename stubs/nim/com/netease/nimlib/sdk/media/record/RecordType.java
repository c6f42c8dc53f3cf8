package com.netease.nimlib.sdk.media.record;

/** Small in-process replacement of the NetEase IM SDK: the audio formats a recording can take. */
public enum RecordType {
    AAC(".aac"), AMR(".amr");

    private final String fileSuffix;

    RecordType(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
