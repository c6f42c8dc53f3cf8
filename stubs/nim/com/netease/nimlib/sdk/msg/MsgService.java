/*
 * Keeps messages, recent contacts and pinned sessions in maps of this process and talks to no
 * server. Unlike the SDK, where MsgService is an interface reached through NIMClient.getService, a
 * sent message never reaches another account. Its status is also set to success or fail at once,
 * with no sending stage that the status observers see.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Small in-process replacement of the NetEase IM SDK: keeps every session's messages, the recent contacts with their
 * unread counts and the pinned sessions in this process. Sending stores the message as the
 * logged-in account's and tells the status and recent-contact observers; a custom notification to the
 * logged-in account arrives at its observers; a message saved from
 * another account counts as received: it is unread unless its session is being viewed, and the
 * receive observers are told. */
public class MsgService {

    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContact> recents = new HashMap<>();
    private final Map<String, StickTopSessionInfo> stickTop = new HashMap<>();
    private MsgAttachmentParser parser;
    private String chattingKey;

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static MsgServiceObserve observers() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setTime(System.currentTimeMillis());
        message.setStatus(account == null ? MsgStatusEnum.fail : MsgStatusEnum.success);
        store(message);
        observers().status.notify(message);
        return account == null ? InvocationFuture.failure(ResponseCode.RES_EUNAUTHORIZED) : InvocationFuture.success(null);
    }

    /** Sends a custom notification from the logged-in account; one to that account itself (P2P) arrives here. */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (account == null) {
            return InvocationFuture.failure(ResponseCode.RES_EUNAUTHORIZED);
        }
        // A notification to any other target is dropped and still reported as a success, where the
        // SDK delivers it to that account or team.
        if (notification.getSessionType() == SessionTypeEnum.P2P && account.equals(notification.getSessionId())) {
            observers().custom.notify(notification);
        }
        return InvocationFuture.success(null);
    }

    /** Stores a message that did not go out from here; one from another account is received. */
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        boolean in = message.getFromAccount() != null && !message.getFromAccount().equals(account);
        if (message.getAttachment() == null && message.getAttachStr() != null && parser != null) {
            String attachStr = message.getAttachStr();
            message.setAttachment(parser.parse(attachStr));
            message.setAttachStr(attachStr);
        }
        if (message.getTime() == 0) {
            message.setTime(System.currentTimeMillis());
        }
        message.setDirect(in ? MsgDirectionEnum.In : MsgDirectionEnum.Out);
        boolean viewed = key(message.getSessionId(), message.getSessionType()).equals(chattingKey);
        message.setStatus(in && !viewed ? MsgStatusEnum.unread : in ? MsgStatusEnum.read : MsgStatusEnum.success);
        if (in) {
            NIMClient.getService(UserService.class).storeUser(message.getFromAccount());
        }
        store(message);
        if (in && notify) {
            observers().receive.notify(Collections.singletonList(message));
        }
        return InvocationFuture.success(null);
    }

    private void store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        removeByUuid(list, message.getUuid());
        list.add(message);
        Collections.sort(list, BY_TIME);
        RecentContact contact = recents.get(key);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
            recents.put(key, contact);
        }
        contact.update(message);
        if (message.getStatus() == MsgStatusEnum.unread) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        observers().recent.notify(Collections.singletonList(contact));
    }

    private static boolean removeByUuid(List<IMMessage> list, String uuid) {
        for (Iterator<IMMessage> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getUuid().equals(uuid)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Stores the changed message in place of the one with its uuid. */
    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list != null && removeByUuid(list, message.getUuid())) {
            list.add(message);
            Collections.sort(list, BY_TIME);
        }
    }

    /**
     * Up to limit messages of the anchor's session on the given side of its time, the nearest
     * ones, in ascending or descending time. An anchor at time 0 read towards the old side starts
     * from the newest message.
     */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                             int limit, boolean asc) {
        List<IMMessage> all = sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> found = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long time = old && anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        if (all != null) {
            for (IMMessage m : all) {
                if (!m.getUuid().equals(anchor.getUuid()) && (old ? m.getTime() <= time : m.getTime() >= time)) {
                    found.add(m);
                }
            }
        }
        if (found.size() > limit) {
            found = new ArrayList<>(old ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return InvocationFuture.success(found);
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        sessions.remove(key(account, sessionType));
    }

    /** The recent contacts, the latest first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.success(queryRecentContactsBlock());
    }

    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return recents.get(key(account, sessionType));
    }

    public synchronized RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag,
                                                               long time, boolean saveToDb) {
        RecentContact contact = new RecentContact(account, sessionType);
        contact.setTag(tag);
        contact.setTime(time);
        if (saveToDb) {
            recents.put(key(account, sessionType), contact);
        }
        return contact;
    }

    /** Stores the changed contact and tells the recent-contact observers. */
    public void updateRecentAndNotify(RecentContact contact) {
        synchronized (this) {
            recents.put(key(contact.getContactId(), contact.getSessionType()), contact);
        }
        observers().recent.notify(Collections.singletonList(contact));
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact removed;
        synchronized (this) {
            removed = recents.remove(key(account, sessionType));
        }
        if (removed != null) {
            observers().recentDeleted.notify(removed);
        }
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact contact : recents.values()) {
            total += contact.getUnreadCount();
        }
        return total;
    }

    /** Marks the session's received messages read and sets its unread count to 0. */
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact;
        synchronized (this) {
            List<IMMessage> list = sessions.get(key(account, sessionType));
            if (list != null) {
                for (IMMessage m : list) {
                    if (m.getStatus() == MsgStatusEnum.unread) {
                        m.setStatus(MsgStatusEnum.read);
                    }
                }
            }
            contact = recents.get(key(account, sessionType));
            if (contact == null || contact.getUnreadCount() == 0) {
                return;
            }
            contact.setUnreadCount(0);
        }
        observers().recent.notify(Collections.singletonList(contact));
    }

    /** The session being viewed (null for none): its received messages are read at once. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingKey = account == null ? null : key(account, sessionType);
        if (account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    /** No word list is set up on this client, so nothing matches and the text goes on unchanged. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTop.containsKey(key(sessionId, sessionType));
    }

    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType,
                                                                                 String ext) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
        stickTop.put(key(sessionId, sessionType), info);
        return InvocationFuture.success(info);
    }

    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.remove(key(sessionId, sessionType));
        return InvocationFuture.success(null);
    }
}
