package com.torrino.halo.core.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.DraftContactHelper;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.support.mixpush.HaloPushContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The chat jobs on the in-process IM SDK replacement (stubs/nim), each session id its own. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    private final MsgService msgService = NIMClient.getService(MsgService.class);

    @Before
    public void login() {
        NIMClient.getService(AuthService.class).login(new LoginInfo("alice", "token-a"));
        NimUIKit.init(RuntimeEnvironment.getApplication());
    }

    private static List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        List<List<IMMessage>> result = new ArrayList<>();
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, type, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        result.add(messages);
                    }
                });
        return result.get(0);
    }

    private static View find(View view, Class<?> type) {
        return find(view, type, null);
    }

    private static View findText(View view, String text) {
        return find(view, TextView.class, text);
    }

    /** The first view of the type (with the text, if given) in the tree. */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textTypedInTheChatIsSentStoredAndListedAsRecentContact() {
        NimUIKit.setCustomPushContentProvider(new HaloPushContentProvider());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MessageFragment fragment = new MessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("account", "bob");
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putSerializable("customization", new SessionCustomization());
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        ((EditText) find(root, EditText.class)).setText("hello bob");
        findText(root, "发送").performClick();
        ShadowLooper.idleMainLooper();

        List<IMMessage> sent = history("bob", SessionTypeEnum.P2P);
        assertEquals(1, sent.size());
        IMMessage message = sent.get(0);
        assertEquals("hello bob", message.getContent());
        assertEquals("alice", message.getFromAccount());
        assertEquals(MsgDirectionEnum.Out, message.getDirect());
        // The app's push provider filled the payload of the message on its way out.
        assertEquals(0, message.getPushPayload().get("sessionType"));
        assertEquals(1, ((RecyclerView) find(root, RecyclerView.class)).getAdapter().getItemCount());

        RecentContact contact = msgService.queryRecentContact("bob", SessionTypeEnum.P2P);
        assertEquals("hello bob", contact.getContent());
        assertEquals(message.getUuid(), contact.getRecentMessageId());
        assertEquals(0, contact.getUnreadCount());
    }

    @Test
    public void draftIsKeptOnTheRecentContactAndAnEmptyOneRemovesIt() {
        DraftContactHelper.storeDraftMessage("dave", SessionTypeEnum.P2P, "half a thought");
        assertEquals("half a thought", DraftContactHelper.getDraftContent("dave", SessionTypeEnum.P2P));

        // Without any message the contact existed only for the draft, so clearing it removes it.
        DraftContactHelper.storeDraftMessage("dave", SessionTypeEnum.P2P, "");
        assertNull(msgService.queryRecentContact("dave", SessionTypeEnum.P2P));
    }
}
