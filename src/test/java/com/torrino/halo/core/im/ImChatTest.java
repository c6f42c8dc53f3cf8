package com.torrino.halo.core.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.DraftContactHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torrino.halo.core.im.session.CustomAttachParser;
import com.torrino.halo.core.im.session.GameInviteSeatAttachment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat jobs on the in-process IM SDK replacement (stubs/nim), each session id its own. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    private final MsgService msgService = NIMClient.getService(MsgService.class);

    @Before
    public void login() {
        NIMClient.getService(AuthService.class).login(new LoginInfo("alice", "token-a"));
        NimUIKit.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void draftIsKeptOnTheRecentContactAndAnEmptyOneRemovesIt() {
        DraftContactHelper.storeDraftMessage("dave", SessionTypeEnum.P2P, "half a thought");
        assertEquals("half a thought", DraftContactHelper.getDraftContent("dave", SessionTypeEnum.P2P));

        // Without any message the contact existed only for the draft, so clearing it removes it.
        DraftContactHelper.storeDraftMessage("dave", SessionTypeEnum.P2P, "");
        assertNull(msgService.queryRecentContact("dave", SessionTypeEnum.P2P));
    }

    @Test
    public void aSeatInviteWithNoRoleKeepsItsSeatAndPrice() {
        // a seat with no role: the invite carries no characterName, and its row shows the plain tip
        GameInviteSeatAttachment invite = (GameInviteSeatAttachment) new CustomAttachParser().parse(
                "{\"type\":1002,\"data\":{\"imgBg\":\"\",\"roomId\":\"r101\","
                        + "\"scriptName\":\"The Lighthouse Keeper\",\"location\":3,\"price\":80}}");

        assertEquals(3, invite.location);
        assertEquals(80, invite.price);
    }
}
