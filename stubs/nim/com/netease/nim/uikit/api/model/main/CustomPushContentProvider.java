package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): gives the push text and payload of a message going out. */
public interface CustomPushContentProvider {

    String getPushContent(IMMessage msg);

    Map<String, Object> getPushPayload(IMMessage msg);
}
