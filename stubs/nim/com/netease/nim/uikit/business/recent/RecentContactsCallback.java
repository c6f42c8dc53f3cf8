package com.netease.nim.uikit.business.recent;

import android.view.View;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told of the recent-contact list's events; it may give the
 * preview of a custom or tip message (null for the kit's own). */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);

    void onItemChildClick(RecentContact recent, View view);
}
