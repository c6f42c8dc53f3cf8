package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): which messages may not be revoked. */
public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
