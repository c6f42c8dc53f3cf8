/*
 * Chat tests, plus the first view finder that the other test classes here also call. Each test
 * runs over SocialMomentsTest.ANSWERS. The one-to-one tests reach a chat through the chat helper,
 * which first selects the messages tab. They check the message list's item count, what NIMClient's
 * MsgService stored, the microphone permission flow, a confession arriving as a custom
 * notification, and where the system account's chat leads.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torrino.halo.R;
import com.torrino.halo.bean.mixpush.HaloPushBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.SearchUserActivity;
import com.torrino.halo.ui.activity.confession.activity.ConfessionAnimActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomSystemMessageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Chat: a one-to-one session takes a typed message, and the system account opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class SocialChatTest {
    /**
     * A listener that does nothing, used by every runFor call in this class.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /** The first shown view of the class, or with the text, under view. */
    static View first(View view, Class<?> type, String text) {
        // A hidden view ends the search of its whole subtree, so a match must be shown along with
        // every ancestor.
        if (!view.isShown()) {
            return null;
        }
        // With a type, the text is ignored and may be null; without one, the text must be
        // non-null, since contentEquals is called on it. Either way the search is preorder: a
        // matching parent wins over its children, and children are tried in index order, so
        // "first" follows layout order.
        if (type != null ? type.isInstance(view)
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat with 20003, opened from the messages tab, which logs the user into the chat. */
    private static Activity chat(AppRun run) throws Exception {
        // The waits let the tab bar fill before tab 3 is selected, then let that tab do its login
        // before the chat starts.
        Activity main = run.open(new Intent(run.app, MainTabActivity.class));
        run.runFor(Duration.ofSeconds(1), NONE);
        ((TabLayout) SocialLoginTabsTest.shown(main, "bottomTabLayout")).getTabAt(3).select();
        run.runFor(Duration.ofSeconds(1), NONE);
        CustomP2pMessageActivity.start(main, "20003");
        run.runFor(Duration.ofSeconds(1), NONE);
        Activity chat = run.top();
        // Fails here if start opened some other screen for this user id.
        assertTrue(chat instanceof CustomP2pMessageActivity);
        return chat;
    }

    /**
     * Sending the typed text leaves exactly one item in the list, so this session holds no earlier
     * messages. The recent contact for 20003 carries the text, and the message found by its id has
     * a push payload whose sessionType is 0.
     */
    @Test
    public void aOneToOneChatSendsTheTypedMessage() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            Activity chat = chat(run);
            View root = chat.getWindow().getDecorView();
            ((EditText) first(root, EditText.class, null)).setText("Are you in tonight?");
            View send = first(root, null, "发送");
            assertNotNull("the chat has a send button", send);
            send.performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            RecyclerView messages = (RecyclerView) first(root, RecyclerView.class, null);
            assertEquals(1, messages.getAdapter().getItemCount());
            // stored with the push payload that the app's provider fills, and listed as the recent contact
            MsgService service = NIMClient.getService(MsgService.class);
            RecentContact contact = service.queryRecentContact("20003", SessionTypeEnum.P2P);
            assertEquals("Are you in tonight?", contact.getContent());
            IMMessage sent = service.queryMessageListByUuidBlock(List.of(contact.getRecentMessageId())).get(0);
            // The expected 0 boxes to an Integer, so this passes only if the payload map holds an
            // Integer 0, not a Long.
            assertEquals(0, sent.getPushPayload().get("sessionType"));
        }
    }

    /**
     * Pressing the talk control asks for permission with request code 9. Denied, a toast shows and
     * releasing adds nothing; granted, two seconds of holding record a voice message. The message
     * is added on release and labelled 2".
     */
    @Test
    public void holdingTheTalkControlRecordsAndSendsAVoiceMessageOnceTheMicrophoneIsAllowed() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            Activity chat = chat(run);
            View root = chat.getWindow().getDecorView();
            View talk = first(root, null, "按住说话");
            RecyclerView messages = (RecyclerView) first(root, RecyclerView.class, null);
            int before = messages.getAdapter().getItemCount();
            // refused, the app says so
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
            assertEquals(9, request.requestCode);
            // The permission result is delivered by hand, because Robolectric records the request
            // without answering it.
            chat.onRequestPermissionsResult(9, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            assertEquals(chat.getString(R.string.reject_record_audio), ShadowToast.getTextOfLatestToast());
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(before, messages.getAdapter().getItemCount());

            // granted, recording starts; released two seconds later, the voice message is sent
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // Granting in the shadow app as well means that any later permission check the app
            // makes also sees the microphone allowed, not only this callback.
            shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            chat.onRequestPermissionsResult(9, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            run.runFor(Duration.ofSeconds(2), NONE);
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            run.runFor(Duration.ofMillis(500), NONE);
            assertEquals(before + 1, messages.getAdapter().getItemCount());
            // The duration label 2" matches the two seconds run between the press and the release.
            assertNotNull(first(messages, null, "2\""));
        }
    }

    /**
     * A custom notification addressed to the user's own id carries TYPE_CONFESSION, with its data
     * as a JSON string inside the JSON. After three seconds the confession screen is on top,
     * showing the sender Kai, and its close control returns to the main tabs.
     */
    @Test
    public void aConfessionPushedToTheUserPlaysOverTheMainTabsAndClosesWithItsCross() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((TabLayout) SocialLoginTabsTest.shown(main, "bottomTabLayout")).getTabAt(3).select();
            CustomNotification push = new CustomNotification();
            push.setSessionId(UserCenter.getInstance().getUserId());
            push.setSessionType(SessionTypeEnum.P2P);
            // data is put as a string (the nested toString), not as a nested object, so the
            // receiver must parse it a second time.
            push.setContent(new JSONObject().put("type", HaloPushBean.TYPE_CONFESSION).put("data", new JSONObject()
                    .put("userId", "20003").put("name", "Kai").put("toUserName", "Lin").toString()).toString());
            NIMClient.getService(MsgService.class).sendCustomNotification(push);
            run.runFor(Duration.ofSeconds(3), NONE);
            Activity confession = run.top();
            assertTrue(confession instanceof ConfessionAnimActivity);
            assertEquals("Kai", ((TextView) confession.findViewById(R.id.tvLeftName)).getText().toString());
            // windows here report no visibility: the animation is told that it shows, as on a device
            ((LottieAnimationView) confession.findViewById(R.id.lottieView)).getDrawable().setVisible(true, false);
            SocialLoginTabsTest.shown(confession, "ivClose").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            assertEquals(main, run.top());
        }
    }

    /**
     * Starting a chat with account 168 must open the system-message screen rather than a
     * one-to-one chat; the launching screen here is the user search, with no messages-tab login
     * first.
     */
    @Test
    public void theSystemAccountOpensTheSystemMessages() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            CustomP2pMessageActivity.start(run.open(new Intent(run.app, SearchUserActivity.class)), "168");
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof CustomSystemMessageActivity);
        }
    }
}
