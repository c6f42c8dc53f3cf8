/*
 * Logs in through the app's chat service, sends one user card to a peer, and then checks the
 * result through the SDK's message service and the app's recent-contact query. Each asynchronous
 * step hands its result to a callback run on the main looper. So the test idles that looper after
 * the send, after the history query and after the recent-contact query, and only then reads what
 * the callbacks stored. The history helper reads the session back from an empty anchor message.
 */
package com.torrino.halo.core.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torrino.halo.core.im.session.ShareUserAttachment;
import com.torrino.halo.ui.activity.share.ShareHaloData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A user card shared through the app's chat service (as ShareFriendViewModel does) after its IM
 * login: the send succeeds, the card stands in the session's history and the session leads the
 * app's recent contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ImServiceSendTest {
    /**
     * This peer account is used only here, so its session history holds exactly the one card that
     * this test sends.
     */
    private static final String FRIEND = "send-test-friend";

    @Test
    public void aSharedUserCardIsInTheHistoryAndTheRecentContacts() {
        ImService im = ImService.getInstance();
        im.init(RuntimeEnvironment.getApplication());
        // init must run before login, and login before the send, so that the card carries "10001"
        // as its from account, which is asserted below.
        im.login("10001", "im-token");
        ShareHaloData.ShareUser user = new ShareHaloData.ShareUser();
        user.userId = "20002";
        user.name = "Mia";
        user.avatar = "https://img.example/mia.png";
        user.gender = 2;
        // A one-element array lets the anonymous callback hand the result code back, since a
        // captured local must be effectively final.
        int[] code = {0};

        im.sendUserCard(FRIEND, user, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int result, Void nothing, Throwable exception) {
                code[0] = result;
            }
        });
        // Runs the queued send callback. Without this, code[0] would still hold its initial value
        // when the assertion reads it.
        ShadowLooper.idleMainLooper();

        assertEquals(ResponseCode.RES_SUCCESS, code[0]);
        List<IMMessage> history = history(FRIEND);
        assertEquals(1, history.size());
        IMMessage sent = history.get(0);
        assertEquals("10001", sent.getFromAccount());
        assertEquals(MsgDirectionEnum.Out, sent.getDirect());
        ShareUserAttachment card = (ShareUserAttachment) sent.getAttachment();
        assertEquals("20002", card.userId);
        assertEquals("Mia", card.userName);

        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(FRIEND, SessionTypeEnum.P2P);
        assertNotNull(contact);
        // The recent contact names this card's uuid as its latest message, showing that the send
        // also updated the session's recent entry.
        assertEquals(sent.getUuid(), contact.getRecentMessageId());
        List<ArrayList<String>> recent = new ArrayList<>();
        // The lambda adds one list for each callback, so the size of 1 below shows that it ran
        // exactly once, and the peer must be first in that list.
        im.queryRecentContacts(5, SessionTypeEnum.P2P, (success, accounts, resultCode) -> recent.add(accounts));
        ShadowLooper.idleMainLooper();
        assertEquals(1, recent.size());
        assertEquals(FRIEND, recent.get(0).get(0));
    }

    private static List<IMMessage> history(String sessionId) {
        List<IMMessage> result = new ArrayList<>();
        // The empty message names only the session and its type. It serves as the anchor from
        // which up to 100 messages are read toward older ones.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        result.addAll(messages);
                    }
                });
        // The query result arrives on the main looper, so the list would be returned empty without
        // this idle.
        ShadowLooper.idleMainLooper();
        return result;
    }
}
