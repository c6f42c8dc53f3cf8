package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: turns the stored text of a custom message back into its attachment. */
public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
