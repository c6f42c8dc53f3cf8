/*
 * Drives the club, group and appointment screens end to end. Each test builds an AppRun over the
 * clubs-groups answer folder, or over a copy edited for the case. It opens a screen, taps views
 * and lets the app's time pass with runFor, which answers requests, opens started activities and
 * destroys finished ones. Outcomes are checked on the screens, in toasts and in the requests the
 * backend logged, which sent searches. Helpers from the other screen tests find the rows, views
 * and texts.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.MomentShareActivity;
import com.torrino.halo.ui.activity.club.ClubApprovalActivity;
import com.torrino.halo.ui.activity.club.ClubCreateActivity;
import com.torrino.halo.ui.activity.club.ClubHomeActivity;
import com.torrino.halo.ui.activity.club.ClubMallActivity;
import com.torrino.halo.ui.activity.club.ClubMomentActivity;
import com.torrino.halo.ui.activity.club.ClubRecommendActivity;
import com.torrino.halo.ui.activity.club.ClubTaskActivity;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.mine.GameAppointActivity;
import com.torrino.halo.viewmodel.ClubCreateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Clubs (the recommended list, joining, creating, approval, the mall, moments and tasks), groups and one's appointments. */
@RunWith(RobolectricTestRunner.class)
public class ClubsGroupsTest {
    /**
     * Every test reads this folder; a test that needs different answers edits a copy, so the
     * shared folder stays as it is for the rest.
     */
    static final File ANSWERS = new File("src/test/resources/answers/clubs-groups");
    /**
     * A listener that does nothing when a screen is left, so runFor here prints and draws no
     * screens.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /** Whether the app sent a request of the path whose decoded query holds the text. */
    private static boolean sent(AppRun run, String path, String... texts) {
        return run.backend.requests.stream().map(request -> URLDecoder.decode(request, StandardCharsets.UTF_8))
                .anyMatch(request -> request.startsWith(path) && Arrays.stream(texts).allMatch(request::contains));
    }

    /** The screen of the intent, shown once its answers have come. */
    private static Activity shown(AppRun run, Intent intent) throws Exception {
        // open lays the screen out while the io threads hold back, so its requests only start once
        // setup has finished.
        Activity screen = run.open(intent);
        // One second runs as ten 100 ms steps. Each step waits for the requests in flight, so the
        // screen's first answers have arrived by the time this returns.
        run.runFor(Duration.ofSeconds(1), NONE);
        return screen;
    }

    /** The text of the view of the id in the list's row. */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) GameScriptScreensTest.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeClubEntranceListsTheRecommendedClubsAndOpensOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = shown(run, new Intent(run.app, MainTabActivity.class));
            // rvTopEntrance is the row of entrances at the top of the main tab. Position 3 is the
            // club entrance that this test expects to open ClubRecommendActivity.
            RecyclerView entrances = (RecyclerView) SocialLoginTabsTest.shown(main, "rvTopEntrance");
            entrances.scrollToPosition(3);
            // The scroll is applied on a later layout pass. A short step runs the main looper so
            // that row 3 has a view before it is clicked.
            run.runFor(Duration.ofMillis(100), NONE);
            GameScriptScreensTest.row(entrances, 3).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof ClubRecommendActivity);

            RecyclerView clubs = StoreScreensTest.list(run.top(), "rvList");
            // The answer folder holds two recommended clubs. The first of them opens a club home
            // named Night Owls.
            assertEquals(2, clubs.getAdapter().getItemCount());
            GameScriptScreensTest.row(clubs, 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof ClubHomeActivity);
            assertEquals("Night Owls", GameScriptScreensTest.text(run.top(), "tvClubName"));
        }
    }

    @Test
    public void applyingToJoinAClubSendsTheReasonAndOffersToCancel() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity clubs = shown(run, new Intent(run.app, ClubRecommendActivity.class));
            RecyclerView list = StoreScreensTest.list(clubs, "rvList");
            assertEquals("申请加入", rowText(list, 1, R.id.tvBtn));
            // Row 1 is a club the user has not joined. Its button text is checked before the tap
            // and again after the apply request succeeds.
            GameScriptScreensTest.row(list, 1).findViewById(R.id.tvBtn).performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            // The apply form reuses the screen's search bar: its title changes, the reason goes
            // into etSearch and tvSearch sends it.
            assertEquals("申请加入社团", GameScriptScreensTest.text(clubs, "tvSearchTitle"));
            ((EditText) SocialLoginTabsTest.shown(clubs, "etSearch")).setText("I solve every case");
            SocialLoginTabsTest.shown(clubs, "tvSearch").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // The club id, the typed reason and type 0 must all appear in a single applyJoinClub
            // request.
            assertTrue(sent(run, "/api/applyJoinClub", "clubId=91", "reason=I solve every case", "type=0"));
            assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
            assertEquals("取消申请", rowText(list, 1, R.id.tvBtn));
        }
    }

    @Test
    public void aNewClubUploadsItsCoverAndOpensItsHome() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The upload client reads its host from this property, so the cover goes to the
            // backend's upload path. The finally block clears the property so that later tests do
            // not inherit it.
            System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
            shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity clubs = shown(run, new Intent(run.app, ClubRecommendActivity.class));
            SocialLoginTabsTest.shown(clubs, "vCreateClub").performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            Activity create = run.top();
            assertTrue(create instanceof ClubCreateActivity);
            ((EditText) SocialLoginTabsTest.shown(create, "etClubName")).setText("Moon Club");
            ((EditText) SocialLoginTabsTest.shown(create, "etClubDesc")).setText("Cases by moonlight");
            SocialLoginTabsTest.shown(create, "tvTag").performClick();

            SocialLoginTabsTest.shown(create, "ivAddIcon").performClick();
            // The photo-source dialog's list is taken before the step, and the step lets its rows
            // lay out. Row 1's value is the choice that then starts the picker.
            RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
            run.runFor(Duration.ofMillis(100), NONE);
            GameScriptScreensTest.row(choices, 1).findViewById(R.id.tv_value).performClick();
            // the picker isn't opened: it answers with a photo at once
            Intent picker = shadowOf(run.app).getNextStartedActivity();
            LocalMedia photo = new LocalMedia();
            // A real temporary file gives the chosen photo a path that exists on disk for the
            // upload to read.
            photo.setRealPath(File.createTempFile("cover", ".jpg").getPath());
            shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
            // the upload goes by a client of its own, which runFor doesn't wait for
            ClubCreateViewModel model = (ClubCreateViewModel) ((ClubCreateActivity) create).getViewModel();
            // The upload runs outside the io scheduler that runFor counts, so steps repeat until
            // the view model posts the upload result. After a minute of real time the loop stops,
            // and the later assertions report what is missing.
            AppRun.stepUntil(() -> model.uploadDataEvent.getValue() != null, () -> run.runFor(Duration.ofMillis(100), NONE));

            SocialLoginTabsTest.shown(create, "tvCreate").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // All four fields, including the avatar key the upload answered with and the chosen
            // tag, must appear in one createClub request.
            assertTrue(sent(run, "/api/createClub", "avatar=club/c1.jpg", "intro=Cases by moonlight", "name=Moon Club", "tag=[1]"));
            assertTrue(run.top() instanceof ClubHomeActivity);
            assertEquals(95L, run.top().getIntent().getLongExtra("clubId", 0));
            // The recommended list finished when the new club's home opened, and runFor destroyed
            // it along with the other finished screens.
            assertTrue("the recommended clubs close", clubs.isDestroyed());
        } finally {
            System.clearProperty(UploadManager.HOST_PROPERTY);
        }
    }

    @Test
    public void aPresidentPassesAJoinRequest() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity approval = shown(run, new Intent(run.app, ClubApprovalActivity.class));
            RecyclerView requests = StoreScreensTest.list(approval, "rvList");
            // The folder holds a single pending request. The reason shown in its row is the one
            // the apply test sends.
            assertEquals(1, requests.getAdapter().getItemCount());
            assertEquals("I solve every case", rowText(requests, 0, R.id.tvReason));

            GameScriptScreensTest.row(requests, 0).findViewById(R.id.tvPass).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/checkApplyJoin", "applyId=301", "type=0"));
            // The screen records that an approval was made. This is read through its getter rather
            // than from any view.
            assertTrue(((ClubApprovalActivity) approval).getHasOperate());
        }
    }

    @Test
    public void theShopBuildingOpensTheClubMallWhereAnUnlockedItemIsBought() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity club = shown(run, new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            // Building 0 is the shop. Activating it from the club home is what starts
            // ClubMallActivity.
            GameScriptScreensTest.row((RecyclerView) SocialLoginTabsTest.shown(club, "rvBuilding"), 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(club, "tvActivate").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity mall = run.top();
            assertTrue(mall instanceof ClubMallActivity);
            assertEquals("120", GameScriptScreensTest.text(mall, "tvDiamond"));

            RecyclerView items = StoreScreensTest.list(mall, "rvList");
            // Row 0 is still locked and shows its unlock level in place of a price, so the test
            // buys from row 1 instead.
            assertEquals("3级解锁", rowText(items, 0, R.id.tvPrice));
            GameScriptScreensTest.row(items, 1).performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            SocialLoginTabsTest.shown(mall, "tvBuy").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/buyClubShopGoods", "itemId=7"));
            assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aMemberDonatesTheDiamondWayOnceTheFreeOneIsSpent() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity club = shown(run, new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            SocialLoginTabsTest.shown(club, "tvDonate").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            View paid = SocialLoginTabsTest.shown(club, "vPaid");
            // The donate button sits beside vPaid in the same parent. Its text and enabled state
            // change with the way chosen.
            TextView donate = ((View) paid.getParent()).findViewById(R.id.tvDonate);
            assertEquals("免费捐献", donate.getText().toString());
            // The answer marks the free donation as already used, so the button starts disabled
            // under the free-donation label.
            assertTrue("the free donation is spent", !donate.isEnabled());
            assertEquals("剩余捐献次数：2", ((TextView) paid.findViewById(R.id.tvRemaining)).getText().toString());

            // Choosing the paid way relabels and enables the button, so its click then sends
            // type=1.
            paid.performClick();
            assertTrue(donate.getText().toString().contains("钻石捐献"));
            donate.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/clubDonation", "type=1"));
        }
    }

    @Test
    public void clubMomentsTellWhoJoined() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity moments = shown(run, new Intent(run.app, ClubMomentActivity.class));
            RecyclerView list = StoreScreensTest.list(moments, "rvList");
            assertEquals(2, list.getAdapter().getItemCount());
            // The first moment row is built from the join-approval answer, naming both the
            // approver and the member who joined.
            assertEquals("Lin同意了Mei的加入申请", rowText(list, 0, R.id.tvInfo));
        }
    }

    @Test
    public void theClubTasksShowTheContributionsAndATaskLeadsToItsScreen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity club = shown(run, new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            SocialLoginTabsTest.shown(club, "vClickTask").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity tasks = run.top();
            assertTrue(tasks instanceof ClubTaskActivity);
            // tvContribution2 shows the contribution value taken from the tasks answer.
            assertEquals("12", GameScriptScreensTest.text(tasks, "tvContribution2"));
            RecyclerView list = (RecyclerView) SocialLoginTabsTest.shown(tasks, "rvList");
            // Row 1 is a finished task, so its go button is disabled. Row 0 is still open and
            // leads to the charge screen.
            assertTrue("a done task can't be started", !GameScriptScreensTest.row(list, 1).findViewById(R.id.tvGo).isEnabled());

            GameScriptScreensTest.row(list, 0).findViewById(R.id.tvGo).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof ChargeActivity);
            // Going to a task's screen finishes both the tasks list and the club home, and runFor
            // destroys them.
            assertTrue("the tasks and the club close", tasks.isDestroyed() && club.isDestroyed());
        }
    }

    @Test
    public void theHomeGroupListOpensAGroupWhereTheUserSignsUp() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = shown(run, new Intent(run.app, MainTabActivity.class));
            // The group list is reached through the main tab's view with this label, since there
            // is no id to look it up by.
            SocialChatTest.first(main.getWindow().getDecorView(), null, "预约拼车").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            RelationsFansTest.rowWith(main, "Saturday storm").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity detail = run.top();
            assertTrue(detail instanceof GroupDetailActivity);
            assertEquals("Saturday storm", GameScriptScreensTest.text(detail, "scriptName"));
            assertEquals("Host Mei", GameScriptScreensTest.text(detail, "name"));

            SocialLoginTabsTest.shown(detail, "itv_registration").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Signing up sends the group id with status 0. Cancelling an appointment later in this
            // file sends status 1.
            assertTrue(sent(run, "/api/registrationAppointment", "groupId=601", "status=0"));
        }
    }

    @Test
    public void aFullGroupOffersSignUpAgainOnceASeatIsFreed() throws Exception {
        // The copy is edited so that the group answers with a member count of 6, which the app
        // shows as full with no sign-up button.
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        LiveRoomPlayTest.replace(answers, "getAppointmentGroupInfo", "\"member\": 2", "\"member\": 6");
        try (AppRun run = new AppRun(answers)) {
            Bundle from = new Bundle();
            from.putInt("groupId", 601);
            Activity detail = shown(run, new Intent(run.app, GroupDetailActivity.class).putExtra("from", from));
            assertNull("a full group takes no sign-up", AppRun.find(detail, "itv_registration"));

            // a seat is freed while the user chats with the DM; back on the group, it reloads
            LiveRoomPlayTest.replace(answers, "getAppointmentGroupInfo", "\"member\": 6", "\"member\": 2");
            SocialLoginTabsTest.shown(detail, "itv_chat").performClick();
            // The chat screen comes through the app's own start, so the test waits in steps until
            // runFor has opened it.
            run.runUntil(() -> run.top() != detail);
            run.top().finish();
            // After finish, closeFinished destroys the chat and restarts and resumes the group
            // screen, which reloads its info.
            run.runUntil(() -> run.top() == detail);
            run.runFor(Duration.ofSeconds(1), NONE);

            SocialLoginTabsTest.shown(detail, "itv_registration").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/registrationAppointment", "groupId=601", "status=0"));
        }
    }

    @Test
    public void anAppointmentIsCancelledFromItsRow() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity appointments = shown(run, new Intent(run.app, GameAppointActivity.class));
            RecyclerView rows = StoreScreensTest.list(appointments, "game_recycler");
            GameScriptScreensTest.row(rows, 0).findViewById(R.id.ap_cancel).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // tv_commit confirms the cancel dialog, and only that confirmation sends the status 1
            // request checked below.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/registrationAppointment", "groupId=7", "status=1"));
        }
    }

    @Test
    public void anAppointmentAtTheDailyLimitIsNotCancelled() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // With three cancels already made and isCancel false, the app shows a limit notice instead
        // of the cancel dialog.
        LiveRoomPlayTest.replace(answers, "getCancelAppointmentStatus", "\"cancelCounts\": 0, \"isCancel\": true",
                "\"cancelCounts\": 3, \"isCancel\": false");
        try (AppRun run = new AppRun(answers)) {
            Activity appointments = shown(run, new Intent(run.app, GameAppointActivity.class));
            RecyclerView rows = StoreScreensTest.list(appointments, "game_recycler");
            GameScriptScreensTest.row(rows, 0).findViewById(R.id.ap_cancel).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // the notice has only its 确定 button, which closes it
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The daily-limit notice may show, but no cancel request may go out.
            assertTrue("the limit notice cancels nothing", !sent(run, "/api/registrationAppointment", "groupId=7", "status=1"));
        }
    }

    @Test
    public void aGroupIsSharedFromItsTopBar() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Bundle from = new Bundle();
            from.putInt("groupId", 601);
            Activity detail = shown(run, new Intent(run.app, GroupDetailActivity.class).putExtra("from", from));
            SocialLoginTabsTest.shown(detail, "share").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The share sheet opens only after getGroupShareInfo has answered, so the latest
            // dialog below is that sheet.
            assertTrue(sent(run, "/api/getGroupShareInfo"));
            // shared to moments through the sheet
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.tvMoment).performClick();
            // The moment screen may take more than one step to open, so the test waits for it with
            // runUntil.
            run.runUntil(() -> run.top() instanceof MomentShareActivity);
            Activity moment = run.top();
            ((EditText) SocialLoginTabsTest.shown(moment, "etContent")).setText("Join us");
            SocialLoginTabsTest.shown(moment, "tvSend").performClick();
            // Sending the moment finishes its screen, and runUntil steps until the group screen is
            // back on top.
            run.runUntil(() -> run.top() == detail);
            assertTrue(sent(run, "/api/momentCreate", "groupId=601"));

            // the sheet opened again (the top bar takes one tap a second) marks the way shared the
            // time before
            Thread.sleep(1100);
            SocialLoginTabsTest.shown(detail, "share").performClick();
            // Waiting for a dialog other than the first sheet makes sure the checks below read the
            // reopened sheet, whose moment tip now shows.
            run.runUntil(() -> ShadowDialog.getLatestDialog() != sheet);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moment_tips).isShown());
        }
    }
}
