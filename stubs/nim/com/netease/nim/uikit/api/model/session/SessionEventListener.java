package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of taps on a message's avatar. */
public interface SessionEventListener {

    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
