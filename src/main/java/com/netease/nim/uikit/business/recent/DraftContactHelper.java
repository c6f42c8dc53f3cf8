/*
 * Saves, reads and clears a per-conversation text draft under the "DraftMessage" key in the
 * extension map of the SDK's recent-contact entry. A non-empty draft creates an empty recent
 * contact if none exists, then the map is written back with a notification. Clearing removes the
 * key, and deletes the whole entry when the map is left empty and the contact has no real last
 * message. Reads return null when no draft is stored.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

public class DraftContactHelper {

    private static final String DRAFT_KEY = "DraftMessage";

    /**
     * A null or empty message clears the draft; any other text replaces it.
     */
    public static void storeDraftMessage(String account, SessionTypeEnum sessionType, String message) {
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, sessionType);
        if (message == null || message.length() == 0) {
            if (contact != null) {
                Map<String, Object> ext = contact.getExtension();
                if (ext == null || !ext.containsKey(DRAFT_KEY)) {
                    return;
                }

                ext.remove(DRAFT_KEY);
                // An empty map and no last message id mean the entry held only the draft, so it is
                // deleted instead of updated.
                if (ext.isEmpty() && isEmptyRecentContact(contact)) {
                    NIMClient.getService(MsgService.class).deleteRecentContact2(contact.getContactId(), contact.getSessionType());
                } else {
                    contact.setExtension(ext);
                    NIMClient.getService(MsgService.class).updateRecentAndNotify(contact);
                }
            }
        } else {
            if (contact == null) {
                // Creates an entry with no messages, stamped with the current time, so the draft
                // has somewhere to live.
                contact = NIMClient.getService(MsgService.class).createEmptyRecentContact(account, sessionType, 0L,
                        System.currentTimeMillis(), true);
            }
            if (contact != null) {
                Map<String, Object> ext = contact.getExtension();
                if (ext == null) {
                    // A contact without an extension gets a fresh map; other keys already in an
                    // existing map are kept.
                    ext = new HashMap<>();
                }
                ext.put(DRAFT_KEY, message);
                contact.setExtension(ext);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(contact);
            }
        }
    }

    public static String getDraftContent(String account, SessionTypeEnum sessionType) {
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, sessionType);

        return getDraftContent(contact);
    }

    public static String getDraftContent(RecentContact contact) {
        if (contact != null && contact.getExtension() != null) {

            Map<String, Object> contactExtension = contact.getExtension();

            if (contactExtension.containsKey(DRAFT_KEY)) {
                // String concatenation turns whatever value is stored into text.
                return "" + contactExtension.get(DRAFT_KEY);
            }
        }

        return null;
    }

    /**
     * A missing or empty id, or the literal "null" in any case, counts as no last message.
     */
    private static boolean isEmptyRecentContact(RecentContact r) {
        String id = r.getRecentMessageId();
        if (id == null || id.length() == 0) {
            return true;
        }

        if ("null".equals(id.toLowerCase())) {
            return true;
        }

        return false;
    }

}
