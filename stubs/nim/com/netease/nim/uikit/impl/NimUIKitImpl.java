/*
 * Keeps the kit's options, customizations, filters, providers and observer registries in static
 * fields behind getters and setters. getContext stays null until init runs. Only the first init
 * registers the friend observer that passes changes to the contact-changed observers; a later init
 * only replaces the context. getAccount asks AuthService each time, so it is null unless that
 * service reports LOGINED.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.ObserverRegistry;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the kit's state: options, customizations, listeners, the message
 * view holders by attachment class, and the data providers. */
public class NimUIKitImpl {

    private static Context context;
    private static final UIKitOptions options = new UIKitOptions();
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static RecentCustomization recentCustomization = new DefaultRecentCustomization();
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    private static boolean earPhoneModeEnable = true;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final ContactProvider contactProvider = new ContactProvider();
    private static final ObserverRegistry<UserInfoObserver> userInfoObservable = new ObserverRegistry<>();
    private static final ObserverRegistry<ContactChangedObserver> contactChangedObservable = new ObserverRegistry<>();
    private static TeamChangedObservable teamChangedObservable;

    private NimUIKitImpl() {
    }

    /** Keeps the application context and hands friend changes on to the contact observers. */
    public static void init(Context appContext) {
        boolean first = context == null;
        context = appContext.getApplicationContext();
        if (!first) {
            return;
        }
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify((Observer<FriendChangedNotify>) notify -> {
            for (ContactChangedObserver o : contactChangedObservable.getObservers()) {
                o.onAddedOrUpdatedFriends(notify.getAddedOrUpdatedFriends());
            }
        }, true);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static boolean isEarPhoneModeEnable() {
        return earPhoneModeEnable;
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    /** The holder registered for the attachment's class, or null. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(MsgAttachment attachment) {
        return attachment == null ? null : viewHolders.get(attachment.getClass());
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipMsgViewHolder;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static ObserverRegistry<UserInfoObserver> getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ObserverRegistry<ContactChangedObserver> getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static synchronized TeamChangedObservable getTeamChangedObservable() {
        if (teamChangedObservable == null) {
            teamChangedObservable = new TeamChangedObservable();
        }
        return teamChangedObservable;
    }
}
