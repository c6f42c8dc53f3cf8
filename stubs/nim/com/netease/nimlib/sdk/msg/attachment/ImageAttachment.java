package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

import java.util.Collections;

/** Small in-process replacement of the NetEase IM SDK: the picture file of an image message. */
public class ImageAttachment implements MsgAttachment {

    private final String path;

    public ImageAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toJson(boolean send) {
        return new JSONObject(Collections.singletonMap("path", path)).toString();
    }
}
