package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: the payload of a message that is not plain text. */
public interface MsgAttachment extends Serializable {

    /** The payload as the text that is stored and sent; send is true when it goes out. */
    String toJson(boolean send);
}
