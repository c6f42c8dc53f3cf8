package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): puts a tip in place of a revoked message. */
public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage revoked = notification.getMessage();
        if (revoked == null) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(revoked.getSessionId(), revoked.getSessionType());
        tip.setContent(UserInfoHelper.getUserName(revoked.getFromAccount()) + "撤回了一条消息");
        tip.setTime(revoked.getTime());
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
