/*
 * Robolectric tests that drive the recommended-users, relationship, confession-wall, fans-group
 * and gift-bill screens, and the interaction tab, against the recorded answers under ANSWERS. Each
 * test opens an AppRun over that folder in try-with-resources, opens a screen, and lets simulated
 * time pass with runFor so the screen's requests and animations finish. It then finds views by id
 * name or by shown text, clicks them, and checks texts, toasts, dialogs and the top activity. The
 * static helpers rowWith, mainTab and fansCenter hold the shared steps, and NONE is the listener
 * every runFor call here receives.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.R;
import com.torrino.halo.core.event.UserInviteEvent;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.Interact.InteractionFragment;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.fans.activity.FansCenterActivity;
import com.torrino.halo.ui.activity.fans.activity.FansGroupListActivity;
import com.torrino.halo.ui.activity.fans.activity.GiftBillActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.relationship.activity.RelationshipCreateActivity;
import com.torrino.halo.ui.activity.relationship.activity.RelationshipHomeActivity;
import com.torrino.halo.ui.activity.user.RecommendUserActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Recommended users, relationships, confessions, fans groups, gift bills and the interaction tab. */
@RunWith(RobolectricTestRunner.class)
public class RelationsFansTest {
    /**
     * Every AppRun in this class reads its answers here, so the names, counts and levels asserted
     * below ("Qiao", "Mo", "120", "2级") must match the files in this folder.
     */
    static final File ANSWERS = new File("src/test/resources/answers/relations");
    /**
     * A listener that does nothing, so runFor only lets time pass and adds no per-screen hook.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /** The row (the list's child) that shows the text. */
    static View rowWith(Activity screen, String text) {
        // Depth-first search from the decor view for the first shown TextView whose text equals
        // text exactly; hidden views and their subtrees are skipped.
        View view = SocialChatTest.first(screen.getWindow().getDecorView(), null, text);
        // Fails with the missing text in the message, before the climb below can dereference null.
        assertNotNull(text + " is shown", view);
        // Climbs until the parent is the RecyclerView, so the result is the whole list item, and
        // findViewById on it reaches the buttons and labels of that same row. The text must sit
        // inside a RecyclerView item, or the climb runs past the root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The main tabs, opened on the tab of the index. */
    static Activity mainTab(AppRun run, int index) throws Exception {
        // Opens the main tabs, and the tests pass index 1, 2 or 3. The first one-second run lets
        // the tab bar fill before getTabAt is called, and the second lets the chosen tab load its
        // content.
        Activity main = run.open(new Intent(run.app, MainTabActivity.class));
        run.runFor(Duration.ofSeconds(1), NONE);
        ((TabLayout) SocialLoginTabsTest.shown(main, "bottomTabLayout")).getTabAt(index).select();
        run.runFor(Duration.ofSeconds(1), NONE);
        return main;
    }

    /**
     * Opens the fans center and checks that its header shows the user and diamond count from the
     * answers, so a test that goes on from here stops at once if the center never loaded.
     */
    static Activity fansCenter(AppRun run) throws Exception {
        Activity center = run.open(new Intent(run.app, FansCenterActivity.class));
        run.runFor(Duration.ofSeconds(1), NONE);
        assertEquals("Lin", GameScriptScreensTest.text(center, "tvUserName"));
        assertEquals("120", GameScriptScreensTest.text(center, "tvDiamond"));
        return center;
    }

    /**
     * Tab 2 first shows the voice hall, and the static change event then moves it to the live
     * hall, whose "Late show" row comes from the answers.
     */
    @Test
    public void theInteractionTabShowsTheVoiceHallAndTheLiveHall() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = mainTab(run, 2);
            SocialLoginTabsTest.shown(main, "voicePageContent");
            // the home's room entrance switches to the live hall
            InteractionFragment.buildInteractionTabChangeEvent(1);
            // The event has to be delivered and the live list has to load before rowWith looks for
            // the row.
            run.runFor(Duration.ofSeconds(1), NONE);
            rowWith(main, "Late show");
        }
    }

    /**
     * The attention button shows how many recommended users are selected: 2 at first, then 1 after
     * a tap on Qiao's row deselects Qiao. Tapping the button follows the selected users and leaves
     * for the main tabs.
     */
    @Test
    public void recommendedUsersAreChosenFollowedAndTheMainTabsOpen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity recommend = run.open(new Intent(run.app, RecommendUserActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("一键关注(2)", GameScriptScreensTest.text(recommend, "tvAttention"));
            rowWith(recommend, "Qiao").performClick();
            assertEquals("一键关注(1)", GameScriptScreensTest.text(recommend, "tvAttention"));
            SocialLoginTabsTest.shown(recommend, "tvAttention").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // run.top() is the activity now in front, which after the one-second run is the one
            // the button started.
            assertTrue(run.top() instanceof MainTabActivity);
        }
    }

    /**
     * The first list shows each relationship's level in the same row as the partner's name. The
     * applications list then takes an accept and, after a second, a refusal, and the refusal
     * offers a block through a dialog.
     */
    @Test
    public void myRelationshipsAreListedAnApplicationIsAcceptedAndEveryThirdRefusalOffersABlock() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, RelationshipHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("2级", ((TextView) rowWith(home, "Qiao").findViewById(R.id.tvRelationshipLevel)).getText().toString());

            // Switches to the applications list by tapping its label, found by text because the
            // code looks it up by that text rather than by id.
            SocialChatTest.first(home.getWindow().getDecorView(), null, "关系申请").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            rowWith(home, "Mo").findViewById(R.id.tvAccept).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Accepting Mo's application shows this toast, and the paused second below keeps the
            // next tap from being swallowed.
            assertEquals("关系建立成功", ShadowToast.getTextOfLatestToast());

            // the list takes one tap a second; the stand-in counts this as the third refusal
            Thread.sleep(1100);
            rowWith(home, "Mo").findViewById(R.id.tvReject).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
            // The latest dialog is the block offer shown after the refusal; its tv_commit confirms
            // the block, which the "已拉黑" toast then reports.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("已拉黑", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A long press reveals the row's force-delete action, which opens a notice. Its end button
     * stays disabled until the box is checked and enough time has passed: still disabled 5 seconds
     * after checking, enabled once 11 seconds have passed.
     */
    @Test
    public void aRelationIsEndedOnlyOnceItsNoticeIsAgreedAndRead() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, RelationshipHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The row is looked up once because the long-press target and the revealed action
            // belong to the same item.
            View row = rowWith(home, "Qiao");
            row.findViewById(R.id.layoutRoot).performLongClick();
            row.findViewById(R.id.tvForceDelete).performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            // The notice's title confirms that the force-delete notice, not some other dialog, is
            // showing before its controls are used.
            assertEquals("亲密关系强制解除须知", GameScriptScreensTest.text(home, "tvTitle"));
            View end = SocialLoginTabsTest.shown(home, "tvDelete");
            assertFalse(end.isEnabled());
            ((CheckBox) SocialLoginTabsTest.shown(home, "cbDelete")).setChecked(true);
            run.runFor(Duration.ofSeconds(5), NONE);
            // Checking the box alone does not enable the button; 5 seconds in, the countdown has
            // not finished yet.
            assertFalse(end.isEnabled());
            run.runFor(Duration.ofSeconds(6), NONE);
            // After 6 more seconds (11 in all) the button is enabled, so the wait lies between 5
            // and 11 seconds after checking.
            assertTrue(end.isEnabled());
            end.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("已强制解除用户关系", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The chat with user 30001 is opened after the messages tab (index 3) so that the chat login
     * has happened. The wave control in the chat leads to the relationship creation screen for
     * that partner, where the "CP" row's operator button applies.
     */
    @Test
    public void aChatPartnerIsAskedForARelationship() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // the messages tab logs the user into the chat
            Activity main = mainTab(run, 3);
            CustomP2pMessageActivity.start(main, "30001");
            run.runFor(Duration.ofSeconds(1), NONE);
            // run.top() is the chat that start launched, and vWaveView is looked up there rather
            // than on the main tabs.
            SocialLoginTabsTest.shown(run.top(), "vWaveView").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity create = run.top();
            assertTrue(create instanceof RelationshipCreateActivity);
            // The partner's name on the creation screen comes from the chat it was opened from.
            assertEquals("Qiao", GameScriptScreensTest.text(create, "tvNameFriend"));
            rowWith(create, "CP").findViewById(R.id.tvOperator).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Tab 1 leads to the confession wall by its label. Publishing uses a card count from the
     * answers, picks the recipient through the invite screen, and sends typed content.
     */
    @Test
    public void theConfessionWallListsConfessionsAndPublishesOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = mainTab(run, 1);
            SocialChatTest.first(main.getWindow().getDecorView(), null, "表白墙").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            rowWith(main, "Thanks for every night of games");

            SocialLoginTabsTest.shown(main, "tvNormalPublish").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The prop line reports the 3 normal confession cards in the answers; publishing needs
            // at least one.
            assertEquals("普通告白卡：3   每次告白需要一张普通告白卡", GameScriptScreensTest.text(main, "tvPropInfo"));
            SocialLoginTabsTest.shown(main, "tvToUserArray").performClick();
            // The friend picker is only checked as the next started intent and never run, so the
            // event posted next plays its result: user 30001, named Qiao.
            assertEquals(InviteFriendActivity.class.getName(),
                    shadowOf(run.app).getNextStartedActivity().getComponent().getClassName());
            // the friend list hands the chosen user back
            EventBus.getDefault().post(new UserInviteEvent(2011, "30001", "", "Qiao"));
            ((EditText) SocialLoginTabsTest.shown(main, "editContent")).setText("See you tonight");
            // Publishing needs the recipient from the event and the typed text, so both are set
            // before this tap.
            SocialLoginTabsTest.shown(main, "tvPublish").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("告白成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Signing in shows the tvOK control. The medal entry opens the fans-group list, where Qiao's
     * row label changes from "佩戴" to "取消佩戴" once the medal is worn.
     */
    @Test
    public void theFansCenterSignsInAndAFansGroupMedalIsWorn() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity center = fansCenter(run);
            SocialLoginTabsTest.shown(center, "tvSign").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(center, "tvOK");

            SocialLoginTabsTest.shown(center, "tvMedal").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity groups = run.top();
            assertTrue(groups instanceof FansGroupListActivity);
            // The wear button lives in Qiao's row, so it is reached through rowWith rather than by
            // a window-wide id search.
            TextView wear = rowWith(groups, "Qiao").findViewById(R.id.tvChange);
            assertEquals("佩戴", wear.getText().toString());
            wear.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("佩戴成功", ShadowToast.getTextOfLatestToast());
            // The row is found again after the click, so the check reads the label as the list
            // shows it after wearing.
            assertEquals("取消佩戴", ((TextView) rowWith(groups, "Qiao").findViewById(R.id.tvChange)).getText().toString());
        }
    }

    /**
     * The more button on Qiao's row opens a menu with "删除勋章", whose notice names the group as "DM:
     * Qiao". Its delete button becomes enabled only after the box is checked and 11 seconds pass.
     */
    @Test
    public void aFansGroupMedalIsDeletedOnlyOnceItsNoticeIsAgreedAndRead() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            SocialLoginTabsTest.shown(fansCenter(run), "tvMedal").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity groups = run.top();
            rowWith(groups, "Qiao").findViewById(R.id.ivMore).performClick();
            // Half a second lets the menu appear before its entry is searched for by text.
            run.runFor(Duration.ofMillis(500), NONE);
            SocialChatTest.first(groups.getWindow().getDecorView(), null, "删除勋章").performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            assertNotNull(SocialChatTest.first(groups.getWindow().getDecorView(), null, "DM: Qiao"));
            View delete = SocialLoginTabsTest.shown(groups, "tvDelete");
            assertFalse(delete.isEnabled());
            ((CheckBox) SocialLoginTabsTest.shown(groups, "cbDelete")).setChecked(true);
            // 11 seconds is past the countdown seen in the relationship test, where 5 seconds was
            // not enough.
            run.runFor(Duration.ofSeconds(11), NONE);
            assertTrue(delete.isEnabled());
            delete.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("已删除勋章", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Each gift-bill row is found by its gift text and names the receiver with a prefix: "DM:
     * Qiao" for the rose row, "用户: Mo" for the glow-stick row. The tips line must also be shown.
     */
    @Test
    public void theGiftBillListsTheGiftsSent() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            SocialLoginTabsTest.shown(fansCenter(run), "tvGiftBill").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity bill = run.top();
            assertTrue(bill instanceof GiftBillActivity);
            assertEquals("DM: Qiao", ((TextView) rowWith(bill, "玫瑰 x3").findViewById(R.id.tvDmName)).getText().toString());
            assertEquals("用户: Mo", ((TextView) rowWith(bill, "荧光棒 x1").findViewById(R.id.tvDmName)).getText().toString());
            SocialLoginTabsTest.shown(bill, "tvTipsInfo");
        }
    }
}
