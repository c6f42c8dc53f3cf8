/*
 * Covers one-key login falling back to phone-and-code login, the main tab bar, the script tab, the
 * unread badge and a push-opened splash, each in an AppRun over an answers folder. It also owns
 * the shown helper that the other test classes call. The helper turns an id name into a resource
 * id. It then searches the decor view depth-first and prunes any subtree that is not shown, so a
 * view on a hidden page is never returned even when it has the id. Backend traffic is checked
 * through run.backend.requests, a list of request strings.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.LoginActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.PhoneActivity;
import com.torrino.halo.ui.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Logging in by phone and code, the one-key login falling back to it, and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTabsTest {
    /**
     * Answers used by the login test and by SocialClubsSearchTest's neighbours that log in.
     */
    static final File ANSWERS = new File("src/test/resources/answers/social");
    static final AppRun.ScreenListener NONE = activity -> { };

    /** The first shown view of the window with the id name (several pages may hold one). */
    static View shown(Activity screen, String idName) {
        // An unknown name yields 0 and then matches no view, so the assert below fails with the
        // name in its message.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        View view = shown(screen.getWindow().getDecorView(), id);
        // Fails the test here instead of handing null back to the caller.
        assertNotNull(idName + " is shown", view);
        return view;
    }

    private static View shown(View view, int id) {
        // isShown is false when this view or any ancestor is not visible, so one check skips the
        // whole subtree.
        if (!view.isShown()) {
            return null;
        }
        // The node is checked before its children, so a matching container wins over a matching
        // child inside it.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit is returned, so with two
            // shown views of one id the earlier path wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void oneKeyLoginFallsBackToPhoneAndTheCodeLogsInToTheMainTabs() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity login = run.open(new Intent(run.app, LoginActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The privacy box must be ticked before the one-key button acts.
            shown(login, "vCheckPrivacy").performClick();
            shown(login, "vOneKeyLogin").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // the one-key stand-in has no SIM card: the app offers the other logins
            shown(login, "tvOtherPhone").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity phone = run.top();
            assertTrue(phone instanceof PhoneActivity);
            // no empty number can be sent: the code is asked for once a number is typed, for +86
            assertFalse(shown(phone, "tvNext").isEnabled());
            ((EditText) shown(phone, "etPhoneNum")).setText("13800000000");
            // Typing a number turns the next button on.
            assertTrue(shown(phone, "tvNext").isEnabled());
            shown(phone, "tvNext").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The request list is the failure message, so a miss shows what was sent. The code
            // request must name getSmsCode and carry countryCode=86.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(
                    request -> request.contains("getSmsCode") && request.contains("countryCode=86")));
            ((EditText) shown(phone, "etSMSCode")).setText("1234");
            shown(phone, "tvNext").performClick();
            // Three seconds covers the login answer and the move to the main tabs.
            run.runFor(Duration.ofSeconds(3), NONE);

            assertTrue(run.top() instanceof MainTabActivity);
            // The logged-in user id comes from the login answer.
            assertEquals("10001", UserCenter.getInstance().getUserId());
        }
    }

    @Test
    public void theMainTabsSwitchBetweenHomeMomentsMessagesAndMine() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/logged-in"))) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(2), NONE);
            TabLayout tabs = (TabLayout) shown(main, "bottomTabLayout");
            // Five tabs in the bar.
            assertEquals(5, tabs.getTabCount());
            // mine, messages, moments, home (the live tab between them belongs to the rooms)
            for (int index : new int[]{4, 3, 1, 0}) {
                tabs.getTabAt(index).select();
                run.runFor(Duration.ofMillis(500), NONE);
                // select() alone must move the selected position. Index 2 is never selected.
                assertEquals(index, tabs.getSelectedTabPosition());
            }
            // After returning to home, the script banner is shown.
            assertNotNull("the home tab lists the scripts", shown(main, "xbScript"));
        }
    }

    @Test
    public void theScriptTabShowsTheDailyPicksAndTheCategories() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/logged-in"))) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // Switches to the script list by posting the tab-change event rather than by tapping a
            // tab.
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", "scriptList", 0));
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView picks = (RecyclerView) shown(main, "rvEveryDay");
            // First row of the daily picks.
            TextView name = GameScriptScreensTest.row(picks, 0).findViewById(R.id.tvScriptName);
            assertEquals("The Lighthouse Keeper", name.getText().toString());
            // Two script categories in the answers.
            assertEquals(2, ((RecyclerView) shown(main, "rvScriptCategory")).getAdapter().getItemCount());
        }
    }

    @Test
    public void anUnreadMessageShowsItsCountOnTheMessagesTab() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/logged-in"))) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            IMMessage incoming = MessageBuilder.createTextMessage("carol", SessionTypeEnum.P2P, "hi");
            incoming.setFromAccount("carol");
            // The message from carol is saved locally with true as the second argument, and the
            // badge must count it.
            NIMClient.getService(MsgService.class).saveMessageToLocal(incoming, true);
            run.runFor(Duration.ofSeconds(1), NONE);
            TabLayout tabs = (TabLayout) shown(main, "bottomTabLayout");
            // Tab 3 is messages, and its count sits in the tab's custom view.
            TextView badge = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab_flag);
            assertTrue(badge.isShown());
            assertEquals("1", badge.getText().toString());
        }
    }

    @Test
    public void aMessagePushClickWithoutActionParametersStartsTheAppAsUsual() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/logged-in"))) {
            IMMessage pushed = MessageBuilder.createTextMessage("carol", SessionTypeEnum.P2P, "hi");
            Map<String, Object> payload = new HashMap<>();
            // The payload's only entry is an empty map, so the push carries no action parameters.
            payload.put("oppoField", new HashMap<String, Object>());
            pushed.setPushPayload(payload);
            ArrayList<IMMessage> content = new ArrayList<>();
            content.add(pushed);
            // The message list goes in the notify-content extra that the splash reads on a push
            // click.
            Activity splash = run.open(new Intent(run.app, SplashActivity.class)
                    .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content));
            // the push names nothing to open: the splash stays and starts the app as on a launch
            assertFalse(splash.isFinishing());
        }
    }
}
