/*
 * A class holding one observer list per event, where the SDK's MsgServiceObserve is an interface
 * obtained through NIMClient.getService.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/** Small in-process replacement of the NetEase IM SDK: the observers of messages and recent contacts. MsgService tells
 * them: received messages, the state of sent ones, changed and deleted recent contacts, revokes, custom notifications. */
public class MsgServiceObserve {

    final ObserverList<List<IMMessage>> receive = new ObserverList<>();
    final ObserverList<IMMessage> status = new ObserverList<>();
    final ObserverList<List<RecentContact>> recent = new ObserverList<>();
    final ObserverList<RecentContact> recentDeleted = new ObserverList<>();
    final ObserverList<RevokeMsgNotification> revoke = new ObserverList<>();
    final ObserverList<CustomNotification> custom = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receive.register(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        status.register(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recent.register(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentDeleted.register(observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revoke.register(observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        custom.register(observer, register);
    }
}
