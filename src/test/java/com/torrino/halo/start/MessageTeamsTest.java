/*
 * Walks the chat and social screens from the main tabs, tab 3 for messages and tab 4 for the
 * user's own page, and checks both the views and the request strings logged by the AppRun backend.
 * Helpers build on one another: mainOn opens the tabs, openTeamSession joins a team and opens its
 * session from the messages list, openMails opens the first sender's mailbox, and tap clicks a
 * view and returns whatever screen is then on top. Each step runs the app for a set time so
 * requests are answered before the next check. asked matches request fragments rather than whole
 * strings, so a check can name just a path and its first parameters.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.ui.activity.AboutHaloActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.club.ClubHomeActivity;
import com.torrino.halo.ui.activity.message.CustomClubTeamMessageActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageSetActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMemberActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageSetActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.activity.message.HaloMailAccountListActivity;
import com.torrino.halo.ui.activity.message.HaloMailListActivity;
import com.torrino.halo.ui.activity.user.UserOnlineStatusActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Team and club-team chats, mail, the followers and fans lists, the online status and the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class MessageTeamsTest {
    /**
     * Package-visible, unlike the live-room constants, and read by every test here.
     */
    static final File ANSWERS = new File("src/test/resources/answers/message-teams");
    static final AppRun.ScreenListener NONE = activity -> { };

    /** Opens the main tabs on the tab of the index (3: messages, which logs the user into the chat). */
    private static Activity mainOn(AppRun run, int tab) throws Exception {
        // The first second lets the main tabs load before a tab is selected, and the second lets
        // the chosen tab's content load.
        Activity main = run.open(new Intent(run.app, MainTabActivity.class));
        run.runFor(Duration.ofSeconds(1), NONE);
        ((TabLayout) SocialLoginTabsTest.shown(main, "bottomTabLayout")).getTabAt(tab).select();
        run.runFor(Duration.ofSeconds(1), NONE);
        return main;
    }

    /** Taps the shown view of the id name and lets a second pass: the screen then on top. */
    private static Activity tap(AppRun run, Activity screen, String idName) throws Exception {
        // Returns the top screen rather than the tapped one, so a tap that opens a new screen
        // yields that screen.
        SocialLoginTabsTest.shown(screen, idName).performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
        return run.top();
    }

    private static boolean asked(AppRun run, String pathAndQuery) {
        // contains rather than equality, so "alterUserRemarks?" matches that path with any
        // parameters.
        return run.backend.requests.stream().anyMatch(request -> request.contains(pathAndQuery));
    }

    /** Joins the team, as a group's page does, and taps its session, the latest, in the messages tab. */
    private static RecyclerView openTeamSession(AppRun run, Activity main, String team) throws Exception {
        // The callback argument is null, so the join is only given run time below and its result
        // isn't read.
        ImService.getInstance().applyJoinTeam(team, null);
        run.runFor(Duration.ofSeconds(1), NONE);
        // Relies on the sessions list being the first RecyclerView under the coordinator layout.
        RecyclerView sessions = (RecyclerView) SocialChatTest.first(
                SocialLoginTabsTest.shown(main, "coordinator_layout"), RecyclerView.class, null);
        GameScriptScreensTest.row(sessions, 0).performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
        return sessions;
    }

    @Test
    public void aTeamSessionOfTheMessagesTabOpensTheTeamChatThatTakesAMessage() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            openTeamSession(run, mainOn(run, 3), "team-7");
            Activity chat = run.top();
            assertTrue(chat instanceof CustomTeamMessageActivity);
            // After joining, the team's subtitle shows a single member.
            assertEquals("(1人)", GameScriptScreensTest.text(chat, "tv_sub_title"));
            assertEquals("Lin", GameScriptScreensTest.text(chat, "tv_admin_name"));
            View root = chat.getWindow().getDecorView();
            ((EditText) SocialChatTest.first(root, EditText.class, null)).setText("Who brings the snacks?");
            SocialChatTest.first(root, null, "发送").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            RecyclerView messages = (RecyclerView) SocialChatTest.first(root, RecyclerView.class, null);
            // Two items after one send, so the list already held one item before the message went
            // out.
            assertEquals(2, messages.getAdapter().getItemCount());
        }
    }

    @Test
    public void leavingATeamFromItsSettingsClosesTheChatAndDropsTheSession() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = mainOn(run, 3);
            RecyclerView sessions = openTeamSession(run, main, "team-9");
            // Taken before leaving, so the check below expects exactly one session fewer.
            int count = sessions.getAdapter().getItemCount();
            tap(run, run.top(), "iv_more");
            assertTrue(run.top() instanceof CustomTeamMessageSetActivity);

            SocialLoginTabsTest.shown(run.top(), "rl_clear").performClick();
            // Confirms the dialog that the clear row opens.
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Identity check: leaving closes both the settings and the chat, so the same main
            // screen is back on top.
            assertTrue(run.top() == main);
            assertEquals(count - 1, sessions.getAdapter().getItemCount());
        }
    }

    @Test
    public void aTeamsMembersAreListedAndFoundByAccount() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            openTeamSession(run, mainOn(run, 3), "team-11");
            tap(run, run.top(), "iv_more");
            Activity members = tap(run, run.top(), "tv_member_more");
            assertTrue(members instanceof CustomTeamMemberActivity);
            AbsListView grid = (AbsListView) SocialLoginTabsTest.shown(members, "team_member_grid_view");
            assertEquals(1, grid.getAdapter().getCount());

            EditText search = (EditText) SocialLoginTabsTest.shown(members, "edit_user_search");
            search.setText("Mei");
            run.runFor(Duration.ofMillis(500), NONE);
            // A name query finds no member and the empty view is shown, while the account id below
            // finds the one member.
            assertEquals(0, grid.getAdapter().getCount());
            assertNotNull(AppRun.find(members, "view_empty"));
            search.setText("10001");
            run.runFor(Duration.ofMillis(500), NONE);
            assertEquals(1, grid.getAdapter().getCount());
        }
    }

    @Test
    public void aClubsChannelOpensTheClubTeamChatWhereThePresidentSignsIn() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            mainOn(run, 3);
            Activity club = run.open(new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The club's bottom button opens the club team chat as the new top screen.
            Activity chat = tap(run, club, "tvBottomBtn");
            assertTrue(chat instanceof CustomClubTeamMessageActivity);
            assertNotNull("the president sees the applications", SocialLoginTabsTest.shown(chat, "vRedPoint"));
            tap(run, chat, "ivSign");
            // The chat id is "team-" plus the club id: club 88 signs in with chatId=team-88.
            assertTrue(asked(run, "clubSignIn?chatId=team-88&clubId=88"));
        }
    }

    @Test
    public void aMessageInTheClubTeamChatLeavesNoUnhandledErrorWhenItsCountIsRefused() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Collects errors RxJava would otherwise pass to its default handler; the finally block
        // restores that default for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try (AppRun run = new AppRun(ANSWERS)) {
            mainOn(run, 3);
            Activity club = run.open(new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            run.runFor(Duration.ofSeconds(1), NONE);
            View root = tap(run, club, "tvBottomBtn").getWindow().getDecorView();
            ((EditText) SocialChatTest.first(root, EditText.class, null)).setText("Who signs in tonight?");
            SocialChatTest.first(root, null, "发送").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            // The count update is sent after the message even though its answer refuses it.
            assertTrue(asked(run, "setClubChatCount?clubId=88"));
            // Compared as a string so a failure prints the errors that were caught.
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** Opens the mailbox from the messages tab: the sender's mails, the first one with a reward to claim. */
    private static Activity openMails(AppRun run) throws Exception {
        Activity main = mainOn(run, 3);
        SocialLoginTabsTest.shown(main, "iv_new_mail");
        // Opens the list of mail senders from the messages tab.
        Activity accounts = tap(run, main, "iv_Mail");
        assertTrue(accounts instanceof HaloMailAccountListActivity);
        // The first sender's row opens that sender's mail list.
        GameScriptScreensTest.row((RecyclerView) SocialLoginTabsTest.shown(accounts, "rv_list_view"), 0).performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
        Activity mails = run.top();
        assertTrue(mails instanceof HaloMailListActivity);
        return mails;
    }

    @Test
    public void theMailboxListsTheSendersMailsAndClaimsAllRewards() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity mails = openMails(run);
            assertEquals(2, ((RecyclerView) SocialLoginTabsTest.shown(mails, "rv_list_view")).getAdapter().getItemCount());
            tap(run, mails, "tv_top_bar_right");
            // %5B and %5D are the URL encodings of [ and ], so ids=[41]: of the two mails only the
            // first, which holds the reward, is claimed.
            assertTrue(asked(run, "mailRedeem?ids=%5B41%5D"));
            // The claimed rewards are looked up by their text anywhere in the mail screen's
            // window.
            assertNotNull("the claimed rewards are shown", SocialChatTest.first(mails.getWindow().getDecorView(), null, "Gold key x2"));
        }
    }

    @Test
    public void aMailClaimedAloneReadsClaimedInItsRow() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity mails = openMails(run);
            View row = GameScriptScreensTest.row((RecyclerView) SocialLoginTabsTest.shown(mails, "rv_list_view"), 0);
            // Opens the first mail's detail, whose receive button claims that mail alone.
            row.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            tap(run, mails, "tv_receive");
            assertTrue(asked(run, "mailRedeem?ids=%5B41%5D"));
            // Fetched again after the claim, since the adapter may rebind row 0 to a new view.
            TextView status = GameScriptScreensTest.row((RecyclerView) SocialLoginTabsTest.shown(mails, "rv_list_view"), 0)
                    .findViewById(com.torrino.halo.R.id.tvAttachmentName);
            assertEquals("已领取", status.getText().toString());
        }
    }

    @Test
    public void theMineTabListsTheFansAndFollowsOneBack() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity lists = tap(run, mainOn(run, 4), "numFan");
            assertTrue(lists instanceof FollowerFanActivity);
            // The first page starts at lastId=0 with 10 per page, for the signed-in user 10001.
            assertTrue(asked(run, "getSpecifiedUserFans?count=10&lastId=0&userId=10001"));
            RecyclerView fans = (RecyclerView) SocialLoginTabsTest.shown(lists, "rvList");
            assertEquals(2, fans.getAdapter().getItemCount());
            TextView follow = GameScriptScreensTest.row(fans, 0).findViewById(com.torrino.halo.R.id.follow_status);
            assertEquals("回关", follow.getText().toString());
            follow.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Looked up again after the tap, because the row may be rebound when the follow state
            // changes.
            follow = GameScriptScreensTest.row(fans, 0).findViewById(com.torrino.halo.R.id.follow_status);
            assertEquals("互相关注", follow.getText().toString());
        }
    }

    @Test
    public void aFollowedFansRemarkIsSavedAndItsPopupCloses() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity lists = tap(run, mainOn(run, 4), "numFan");
            RecyclerView fans = (RecyclerView) SocialLoginTabsTest.shown(lists, "rvList");
            // Row 1's follow button opens a popup of options, one of which edits the remark.
            GameScriptScreensTest.row(fans, 1).findViewById(com.torrino.halo.R.id.follow_status).performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            SocialChatTest.first(lists.getWindow().getDecorView(), null, "修改备注").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            ((EditText) SocialLoginTabsTest.shown(lists, "etRemark")).setText("Meimei");
            tap(run, lists, "tvOK");
            assertTrue(asked(run, "alterUserRemarks?"));
            // find returns null once the popup is closed.
            assertEquals(null, AppRun.find(lists, "etRemark"));
            // The saved remark replaces the name shown in row 1.
            assertEquals("Meimei", ((TextView) GameScriptScreensTest.row(fans, 1).findViewById(com.torrino.halo.R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void theMineTabsStatusSwitchesToInvisible() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity status = tap(run, mainOn(run, 4), "user_status");
            assertTrue(status instanceof UserOnlineStatusActivity);
            assertEquals("在线", GameScriptScreensTest.text(status, "tvUserStatus"));

            SocialLoginTabsTest.shown(status, "itvInvisible").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            // Choosing invisible sends status=6.
            assertTrue(asked(run, "setUserStatus?status=6"));
            assertEquals("隐身", GameScriptScreensTest.text(status, "tvUserStatus"));
        }
    }

    @Test
    public void theBlacklistTakesAUserOff() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Opens the privacy settings from the main tabs as the user's own page does.
            AboutHaloActivity.show((MainTabActivity) mainOn(run, 4), AboutHaloActivity.FLAG_PRIVACY_SETTING);
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity blacklist = tap(run, run.top(), "blacklist");
            RecyclerView users = (RecyclerView) SocialLoginTabsTest.shown(blacklist, "rv_list_view");
            assertEquals(1, users.getAdapter().getItemCount());
            GameScriptScreensTest.row(users, 0).findViewById(com.torrino.halo.R.id.move).performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // type=0 here takes a user off the blacklist, while the chat-settings block below
            // sends type=1.
            assertTrue(asked(run, "setBlackUser?setBlackUserId=20009&type=0"));
        }
    }

    @Test
    public void aChatsSettingsBlockThePartner() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Opens a one-to-one chat with user 20003 on top of the main tabs.
            CustomP2pMessageActivity.start(mainOn(run, 3), "20003");
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity settings = tap(run, run.top(), "iv_more");
            assertTrue(settings instanceof CustomP2pMessageSetActivity);

            SocialLoginTabsTest.shown(settings, "sb_block").performClick();
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(asked(run, "setBlackUser?setBlackUserId=20003&type=1"));
        }
    }

    @Test
    public void clearingAChatsHistoryFromItsSettingsEmptiesTheOpenChat() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            CustomP2pMessageActivity.start(mainOn(run, 3), "20003");
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity chat = run.top();
            View root = chat.getWindow().getDecorView();
            ((EditText) SocialChatTest.first(root, EditText.class, null)).setText("Are you in tonight?");
            SocialChatTest.first(root, null, "发送").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            RecyclerView messages = (RecyclerView) SocialChatTest.first(root, RecyclerView.class, null);
            // One item after the first message in an empty chat.
            assertEquals(1, messages.getAdapter().getItemCount());

            Activity settings = tap(run, chat, "iv_more");
            SocialLoginTabsTest.shown(settings, "rl_clear").performClick();
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Clearing the history leaves the chat open on top, unlike leaving a team, and empties
            // the same adapter read before.
            assertEquals(chat, run.top());
            assertEquals(0, messages.getAdapter().getItemCount());
        }
    }
}
