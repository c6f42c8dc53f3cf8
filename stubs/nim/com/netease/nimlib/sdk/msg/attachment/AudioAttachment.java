package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** Small in-process replacement of the NetEase IM SDK: the recorded file of an audio message and its length in milliseconds. */
public class AudioAttachment implements MsgAttachment {

    private final String path;
    private final long duration;

    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("dur", duration).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
