/*
 * Drives each live-room and anchor screen through AppRun, which is built on a directory of answer
 * files and whose backend keeps every request as a string in run.backend.requests. A test opens a
 * screen, lets one simulated second pass so the screen's requests are answered, then reads view
 * texts by id name or checks the logged requests. The anchor-application test also sends picture
 * uploads to the same backend through a system property, which it clears when it ends. Rooms are
 * keyed by LiveRoomCenter's static room id, which is set before any room screen opens.
 */
package com.torrino.halo.start;

import static com.torrino.halo.start.GameScriptScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qiniu.android.storage.UploadManager;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.WebActivity;

import com.torrino.halo.ui.activity.voice_live.activity.LiveApplyActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCenterActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCreateActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveEndActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveFansActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveInviteActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveNoticeActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRankActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRuleActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveWithdrawActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.service.SocketService;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The live rooms and the anchor's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomScreensTest {
    /**
     * Shared by every test except the application-sending one, which reads its own directory, and
     * the end-screen follow test, which edits a copy of this one.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/live-rooms");
    /**
     * A listener that does nothing, so runFor here only advances time and takes no action on
     * screens.
     */
    private static final AppRun.ScreenListener NONE = activity -> { };

    /**
     * Opens the intent, then runs one second so the screen's first requests come back before
     * anything is asserted; tests that chain clicks call runFor again after each click.
     */
    private static Activity open(AppRun run, Intent intent) throws Exception {
        Activity screen = run.open(intent);
        run.runFor(Duration.ofSeconds(1), NONE);
        return screen;
    }

    @Test
    public void anApplicationUnderReviewShowsItsLastStep() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity apply = open(run, new Intent(run.app, LiveApplyActivity.class));
            // An application already under review opens straight on its final status text; the
            // same text is expected at the end of the sending test.
            assertEquals("申请已提交", text(apply, "tvStatus"));
        }
    }

    @Test
    public void anAnchorApplicationIsSentWithTheChosenTypeAndTheCountryCode() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/live-apply"))) {
            // Points upload clients at the backend's upload path; the finally block clears the
            // property so later tests in the same JVM don't inherit it.
            System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
            // Granted up front so the picture taps don't stop at a storage permission request.
            shadowOf(run.app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            Activity apply = open(run, new Intent(run.app, LiveApplyActivity.class));
            ((EditText) AppRun.find(apply, "editRealName")).setText("Lin Mei");
            ((EditText) AppRun.find(apply, "editIdCardNumber")).setText("330100200005060021");
            // lastClickTime is static, hence the null target in setLong below.
            Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            for (String card : new String[] {"ivIdCardPicture1", "ivIdCardPicture2", "ivIdCardPicture3"}) {
                // the picker's double-tap guard counts real time, which runs fast here
                lastClick.setLong(null, 0);
                // The tap starts the picture selector; its intent is then taken from the
                // application's started-activity queue below.
                AppRun.find(apply, card).performClick();
                LocalMedia photo = new LocalMedia();
                // createTempFile makes an empty file, which is enough because only its path is
                // handed to the screen.
                photo.setRealPath(File.createTempFile("card", ".jpg").getPath());
                // Answers the selector's intent with RESULT_OK and a one-item list, as if a single
                // photo had been picked.
                shadowOf(apply).receiveResult(shadowOf(run.app).getNextStartedActivity(), Activity.RESULT_OK,
                        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
                // the upload goes by a client of its own, which runFor doesn't wait for
                AppRun.stepUntil(() -> "上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())),
                        () -> run.runFor(Duration.ofMillis(100), NONE));
                // Clears the success toast so the next card's wait can't end early on the previous
                // card's toast.
                ShadowToast.reset();
            }
            // Moves to the second step only after all three cards are uploaded.
            AppRun.find(apply, "tvNext").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            AppRun.find(apply, "tvLiveType").performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            // Picks the second row of the type list; the request check below expects type=2 for
            // it, so row index 1 maps to type 2.
            GameScriptScreensTest.row((RecyclerView) AppRun.find(apply, "rvLiveType"), 1).performClick();
            assertEquals("声播", text(apply, "tvLiveType"));
            ((EditText) AppRun.find(apply, "editPhone")).setText("13900000000");
            // Requests the SMS code; the request check below shows countryCode=86 added by the
            // app, though only the bare number was typed.
            AppRun.find(apply, "tvSms").performClick();
            ((EditText) AppRun.find(apply, "editSmsCode")).setText("1234");
            ((EditText) AppRun.find(apply, "editContract")).setText("lin-wechat");
            ((CheckBox) AppRun.find(apply, "cbProtocol")).setChecked(true);
            // The second tap on tvNext sends the application itself.
            AppRun.find(apply, "tvNext").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The request log is passed as the failure message, so a failed check prints every
            // request that was made; startsWith allows further query parameters after the matched
            // part.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r ->
                    r.startsWith("/api/getAnchorSmsCode?countryCode=86&mobile=13900000000")));
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r ->
                    r.startsWith("/api/anchorApply") && r.contains("countryCode=86") && r.contains("type=2")));
            assertEquals("申请已提交", text(apply, "tvStatus"));
        } finally {
            System.clearProperty(UploadManager.HOST_PROPERTY);
        }
    }

    @Test
    public void creatingALiveOffersTheAnchorBackgroundsAndAsksForATheme() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity create = open(run, new Intent(run.app, LiveCreateActivity.class));
            // Read as first rendered, before any text is typed into the title.
            assertEquals("6/10", text(create, "tvLiveTitleCount"));
            assertEquals(1, ((RecyclerView) AppRun.find(create, "rvLiveBackground")).getAdapter().getItemCount());

            // Starting without a theme chosen is refused with a toast instead of a request.
            AppRun.find(create, "tvStartLive").performClick();
            assertEquals("请选择直播主题", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theLiveRoomShowsItsAnchorAndHeat() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Set before opening, since the room screens read LiveRoomCenter as well as the intent
            // extra.
            LiveRoomCenter.setRoomId("9001");
            // Reuses the voice-room tests' socket setup with the live-room socket type.
            VoiceRoomScreensTest.roomSocket(run, SocketService.TYPE_LIVE_ROOM);
            Activity room = open(run, new Intent(run.app, LiveRoomActivity.class).putExtra("roomId", "9001"));

            assertEquals("900", text(room, "tvRoomHot"));
            TextView anchor = AppRun.find(room, "viewSeatMaster").findViewById(R.id.tv_name);
            assertEquals("Mei", anchor.getText().toString());
            // Waits until code 1601 shows up among the backend's room requests, so the room has
            // sent it before the run closes.
            VoiceRoomScreensTest.waitFor(run, () -> run.backend.roomRequests().contains(1601));
        }
    }

    @Test
    public void aLiveRoomClosedAtOnceBindsNoRoomSocket() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            LiveRoomCenter.setRoomId("9001");
            // Runs the voice-room helper that opens and at once closes the screen, here with the
            // live-room intent.
            VoiceRoomScreensTest.closeAtOnce(run, new Intent(run.app, LiveRoomActivity.class).putExtra("roomId", "9001"));
        }
    }

    @Test
    public void theRankListsTheTopContributors() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // type 1 selects this rank list; the third place then shows placeholder text instead
            // of a name.
            Activity rank = open(run, new Intent(run.app, LiveRankActivity.class).putExtra("type", 1).putExtra("roomId", "9001"));
            assertEquals("Mei", text(rank, "tvName1"));
            assertEquals("1314", text(rank, "tvScore1"));
            assertEquals("虚位以待", text(rank, "tvName3"));
        }
    }

    @Test
    public void theFansGroupListsItsMembers() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity fans = open(run, new Intent(run.app, LiveFansActivity.class));
            assertEquals("Lin's stars", text(fans, "tv_left"));
            assertEquals("2人", text(fans, "tv_right"));
            // HaloRecyclerView wraps the list, so the adapter is reached through getRecyclerView.
            RecyclerView list = ((HaloRecyclerView) AppRun.find(fans, "rvFansList")).getRecyclerView();
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theNoticesShowTheirTitleAndTime() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity notices = open(run, new Intent(run.app, LiveNoticeActivity.class));
            assertEquals("Anchor rules updated", text(notices, "tvLiveTitle"));
            // Only the date prefix is compared, so the rest of the formatted time isn't pinned.
            assertTrue(text(notices, "tvLiveDatetime").startsWith("2025年12月14日"));
        }
    }

    @Test
    public void theInviteOffersOnlineUsersFollowsAndFansAndInvitesOneToTheSeat() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            LiveRoomCenter.setRoomId("9001");
            Activity invite = open(run, new Intent(run.app, LiveInviteActivity.class)
                    .putExtra("bedId", 5L).putExtra("seatIndex", 1));
            assertNotNull(AppRun.find(invite, "editSearch"));
            // One page per source: online users, follows and fans.
            assertEquals(3, ((ViewPager) AppRun.find(invite, "vpContent")).getAdapter().getCount());

            StoreScreensTest.row((RecyclerView) AppRun.find(invite, "rvList"), 1).findViewById(R.id.btnInvite).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.backend.requests.toString(),
                    run.backend.requests.contains("/api/inviteToBed?bedId=5&invitedUid=20022&roomId=9001&seatCount=1"));
            assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theWithdrawScreenShowsTheBalanceAndTheIncome() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity withdraw = open(run, new Intent(run.app, LiveWithdrawActivity.class));
            // Both amounts come out with grouping separators, and the income also with a leading
            // plus sign.
            assertEquals("5,200", text(withdraw, "tvBalance"));
            assertEquals("+1,200", text(withdraw, "tvAmount"));
        }
    }

    @Test
    public void theEndScreenSumsUpTheLive() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity end = open(run, new Intent(run.app, LiveEndActivity.class).putExtra("roomId", "9001"));
            assertEquals("Night songs", text(end, "tvLiveTitle"));
            // Shown as hours, minutes and seconds: 02:46:40 is 2 h 46 min 40 s, or 10000 seconds.
            assertEquals("02:46:40", text(end, "tvLiveTime"));
            assertEquals("1314", text(end, "tvBalanceAll"));
        }
    }

    @Test
    public void theEndScreenOffersAViewerWhoseIdEndsTheRoomIdToFollowTheAnchor() throws Exception {
        // Lin (10001) watched the live of anchor 110001, whose id and room id end with hers
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // Only the history answer of this copy is changed, and the run below is built on the copy.
        LiveRoomPlayTest.replace(answers, "getAnchorRoomNewHistory", "\"userId\": \"10001\"", "\"userId\": \"110001\"");
        try (AppRun run = new AppRun(answers)) {
            Activity end = open(run, new Intent(run.app, LiveEndActivity.class)
                    .putExtra("roomId", "anchor_110001").putExtra("isAnchor", false));
            assertEquals("+ 关注", text(end, "tvFollow"));
        }
    }

    @Test
    public void theAnchorCenterShowsTheIncomeAndTheLives() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity center = open(run, new Intent(run.app, LiveCenterActivity.class));
            assertEquals("5,200", text(center, "tvIncomeBalance"));
            // The count of 1 agrees with the single live record shown below it.
            assertEquals("14天内共1场直播", text(center, "tvLiveInfo"));
            assertEquals("Night songs", text(center, "tvLiveTitle"));
        }
    }

    @Test
    public void theAnchorCenterLoadsTheNextPageOfLivesBelowTheFirst() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity center = open(run, new Intent(run.app, LiveCenterActivity.class));
            // Asks for page 2 with a page size of 100; the list then holds the one live from each
            // page.
            AppRun.find(center, "tvLoadMore").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r ->
                    r.startsWith("/api/getAnchorLiveRecord?count=100&page=2")));
            assertEquals(2, ((RecyclerView) AppRun.find(center, "rvLiveList")).getAdapter().getItemCount());
        }
    }

    @Test
    public void aRuleOpensItsPage() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity rules = open(run, new Intent(run.app, LiveRuleActivity.class));
            AppRun.find(rules, "tvRuleB").performClick();

            // Reads the intent the tap started; it is not launched, so only its class and extras
            // are checked.
            Intent page = shadowOf(run.app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("H5Url").endsWith("/level-up.html"));
        }
    }
}
