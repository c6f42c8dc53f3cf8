package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the one-line preview of a recent contact's last message. */
public class RecentCustomization {

    /** Text shows as it is, any other message by its kind in brackets. */
    public String getDefaultDigest(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        }
        return "[" + recent.getMsgType().getSendMessageTip() + "]";
    }
}
