/*
 * Robolectric tests drive the moment editor, the room share screen, share cards, a user's page,
 * the game end screen and the report screen inside an AppRun, which answers the app's requests
 * from the files under ANSWERS and records each request in run.backend.requests. Each test gets
 * its run from run(), which points the upload host at that backend, grants the storage permission
 * and resets the picker's click guard. A test then clicks views found by their id names, lets the
 * run's clock advance with runFor, and checks the last request for a path through sent(). The
 * upload host is a JVM-wide system property, so it is cleared after every test, and some tests
 * clear it early to make uploads fail.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qiniu.android.storage.UploadManager;
import com.torrino.halo.R;
import com.torrino.halo.bean.ShareMomentFromRoomBean;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.ui.activity.MomentAtUserActivity;
import com.torrino.halo.ui.activity.MomentDetailActivity2;
import com.torrino.halo.ui.activity.MomentEditActivity;
import com.torrino.halo.ui.activity.MomentShareActivity;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.share.ShareAchievementItemActivity;
import com.torrino.halo.ui.activity.share.ShareCardActivity;
import com.torrino.halo.ui.activity.share.ShareHaloUserListActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.utils.JsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Posting a moment with a picture, its draft and @users, sharing a room or a share card to moments, a user's
 * share card, and reports of a moment, a player and a user.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsEditShareTest {
    /**
     * Directory of answer files that the run's backend replies from; a test that needs different
     * answers copies it and edits the copy, so these shared files stay unchanged for the other
     * tests.
     */
    static final File ANSWERS = new File("src/test/resources/answers/moments-edit");
    /**
     * Listener passed to runFor when a test only needs time to pass and has nothing to check on
     * each screen along the way.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /**
     * System properties outlive a test within one JVM, so without this the host set by run() would
     * still be seen by later tests and test classes that never set it.
     */
    @After
    public void noUploadHost() {
        System.clearProperty(UploadManager.HOST_PROPERTY);
    }

    /** A new run whose pictures upload to its backend stand-in, with the photo permissions granted. */
    private static AppRun run() throws Exception {
        return run(ANSWERS);
    }

    /**
     * The order matters: the property can only be set once AppRun exists, because the host comes
     * from its backend, and it is set before any screen is opened.
     */
    private static AppRun run(File answers) throws Exception {
        AppRun run = new AppRun(answers);
        System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new process has seen no click yet: the picker's double-click guard starts afresh.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        return run;
    }

    /** The picker that the screen started answers with one photo file. */
    private static void pickPhoto(AppRun run, Activity screen) throws Exception {
        // getNextStartedActivity returns the oldest started intent not yet taken, so the picker
        // must be the first screen started since the last call, or the class name check fails.
        Intent picker = shadowOf(run.app).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // The temp file exists but is empty; both its path and real path point at it, and the
        // result is delivered for the picker's own intent so it reaches the screen that asked for
        // it.
        File photo = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The request of the path that the app sent last, its query decoded. */
    private static String sent(AppRun run, String path) {
        // Every recorded request is scanned and the last one starting with path is kept, so when a
        // path was sent twice the later request wins, and a longer path sharing the prefix would
        // match too.
        String last = null;
        for (String request : run.backend.requests) {
            if (request.startsWith(path)) {
                // Decoding turns percent escapes back into plain text, so callers can look for
                // literal JSON such as photos=["…"].
                last = URLDecoder.decode(request, StandardCharsets.UTF_8);
            }
        }
        // Fails the test with the path in its message instead of handing back null when nothing
        // matched.
        assertTrue(path + " was sent", last != null);
        return last;
    }

    /** Opens the page of user 20002 and picks the item of its "more" menu. */
    private static void pickOnUserPage(AppRun run, String item) throws Exception {
        Activity page = run.open(new Intent(run.app, UserDetailActivity.class).putExtra("userId", "20002"));
        // The waits let the page load its data and let the menu open before the item is searched
        // for by its shown text, so callers pass either a literal label or a string resource.
        run.runFor(Duration.ofSeconds(1), NONE);
        SocialLoginTabsTest.shown(page, "tv_top_bar_right").performClick();
        run.runFor(Duration.ofMillis(300), NONE);
        SocialChatTest.first(page.getWindow().getDecorView(), null, item).performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
    }

    /** The report screen on top sends its first reason. */
    private static Activity submitReport(AppRun run) throws Exception {
        Activity report = run.top();
        assertTrue(report instanceof ReportActivity);
        // Row 0 is selected before btn_report is pressed; the screen on top is only checked by
        // type, so this serves every screen that opens the report.
        GameScriptScreensTest.row((RecyclerView) SocialLoginTabsTest.shown(report, "rv_reason"), 0).performClick();
        SocialLoginTabsTest.shown(report, "btn_report").performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
        return report;
    }

    /** The moment editor, with one photo picked from the gallery. */
    private static Activity editorWithAPhoto(AppRun run) throws Exception {
        Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
        // The wait lets the editor settle before ivPhoto is tapped; no time passes after the pick,
        // so callers wait themselves when they need the list to update.
        run.runFor(Duration.ofSeconds(1), NONE);
        SocialLoginTabsTest.shown(edit, "ivPhoto").performClick();
        pickPhoto(run, edit);
        return edit;
    }

    @Test
    public void aMomentWithAPictureUploadsItAndPostsItsAddress() throws Exception {
        try (AppRun run = run()) {
            Activity edit = editorWithAPhoto(run);
            RecyclerView images = (RecyclerView) SocialLoginTabsTest.shown(edit, "rvImg");
            // With one picture the list holds that picture plus the add tile, and send is enabled
            // even though no text was typed.
            assertEquals("the photo and the add tile", 2, images.getAdapter().getItemCount());
            assertTrue(SocialLoginTabsTest.shown(edit, "tvSend").isEnabled());

            SocialLoginTabsTest.shown(edit, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(2), NONE);
            // The expected address comes from the answer files, so finding it in the posted photos
            // array shows the post was sent only after the upload was answered.
            assertTrue(sent(run, "/api/momentCreate").contains("photos=[\"https://img.test/m1.jpg\"]"));
            // The editor closes itself once the post is answered.
            assertTrue(edit.isFinishing());
        }
    }

    @Test
    public void aPictureInTheEditorIsDeletedByItsCrossAndTheAddTileOpensThePicker() throws Exception {
        try (AppRun run = run()) {
            Activity edit = editorWithAPhoto(run);
            run.runFor(Duration.ofMillis(300), NONE);
            RecyclerView images = (RecyclerView) SocialLoginTabsTest.shown(edit, "rvImg");
            View cross = GameScriptScreensTest.row(images, 0).findViewById(R.id.iv_delete);
            assertTrue("the photo's cross is shown", cross.isShown() && cross.getWidth() > 0);
            cross.performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            assertEquals("the add tile alone", 1, images.getAdapter().getItemCount());

            GameScriptScreensTest.row(images, 0).findViewById(R.id.iv_cover).performClick();
            pickPhoto(run, edit);
            run.runFor(Duration.ofMillis(300), NONE);
            assertEquals("the photo picked again and the add tile", 2, images.getAdapter().getItemCount());
        }
    }

    @Test
    public void aPictureThatFailsToUploadPostsNoMoment() throws Exception {
        try (AppRun run = run()) {
            // Clearing the host after run() set it leaves the uploader without the backend
            // address, so the upload fails; the editor must then show upload_failure, send no
            // momentCreate and stay on top.
            System.clearProperty(UploadManager.HOST_PROPERTY);
            Activity edit = editorWithAPhoto(run);
            SocialLoginTabsTest.shown(edit, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(2), NONE);
            assertEquals(edit.getString(R.string.upload_failure), ShadowToast.getTextOfLatestToast());
            assertTrue(run.backend.requests.stream().noneMatch(request -> request.startsWith("/api/momentCreate")));
            assertEquals(edit, run.top());
        }
    }

    @Test
    public void aPictureMissingOnDiskFailsTheUploadOfSeveral() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // The copy's getQiNiuToken answer gains a second key and token after the text that ends
        // the first entry, so each of the two pictures gets its own token.
        LiveRoomPlayTest.replace(answers, "getQiNiuToken", "\"tok-1\"}", "\"tok-1\"}, {\"qiNiuKey\": \"m2.jpg\", \"qiNiuToken\": \"tok-2\"}");
        try (AppRun run = run(answers)) {
            Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(edit, "ivPhoto").performClick();
            Intent picker = shadowOf(run.app).getNextStartedActivity();
            ArrayList<LocalMedia> photos = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(File.createTempFile("photo", ".jpg").getPath());
                media.setRealPath(media.getPath());
                photos.add(media);
            }
            shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
            // The first picture's file is deleted after it was picked, so its upload fails while
            // the second can still succeed; the assert confirms the file was really gone before
            // sending.
            assertTrue(new File(photos.get(0).getRealPath()).delete());

            SocialLoginTabsTest.shown(edit, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(2), NONE);
            assertEquals(edit.getString(R.string.upload_failure), ShadowToast.getTextOfLatestToast());
            // One failed picture out of two is enough to stop the whole post.
            assertTrue(run.backend.requests.stream().noneMatch(request -> request.startsWith("/api/momentCreate")));
        }
    }

    @Test
    public void aRecordedVoiceThatFailsToUploadPostsNoMoment() throws Exception {
        try (AppRun run = run()) {
            System.clearProperty(UploadManager.HOST_PROPERTY);
            // The microphone permission is granted so the recorder starts instead of asking;
            // recording runs six seconds of clock before it is stopped and saved, and vvVoice must
            // be shown before send is pressed.
            shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
            ((EditText) SocialLoginTabsTest.shown(edit, "etContent")).setText("Listen to this");
            SocialLoginTabsTest.shown(edit, "ivMic").performClick();
            SocialLoginTabsTest.shown(edit, "iv_record").performClick();
            run.runFor(Duration.ofSeconds(6), NONE);
            SocialLoginTabsTest.shown(edit, "iv_record").performClick();
            SocialLoginTabsTest.shown(edit, "iv_save").performClick();
            SocialLoginTabsTest.shown(edit, "vvVoice");

            SocialLoginTabsTest.shown(edit, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(2), NONE);
            assertEquals(edit.getString(R.string.upload_failure), ShadowToast.getTextOfLatestToast());
            assertTrue(run.backend.requests.stream().noneMatch(request -> request.startsWith("/api/momentCreate")));
            // Besides the toast, the loading dialog shown during the upload must be dismissed when
            // it fails.
            assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
            assertEquals(edit, run.top());
        }
    }

    @Test
    public void anEmptyMomentCanNotBeSentUntilItHasWords() throws Exception {
        try (AppRun run = run()) {
            Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
            // Send starts disabled on an empty editor and is enabled as soon as text is set, with
            // no wait in between.
            assertFalse(SocialLoginTabsTest.shown(edit, "tvSend").isEnabled());
            ((EditText) SocialLoginTabsTest.shown(edit, "etContent")).setText("A first thought");
            assertTrue(SocialLoginTabsTest.shown(edit, "tvSend").isEnabled());
        }
    }

    @Test
    public void anUnsentMomentIsSavedAsADraftForTheNextEdit() throws Exception {
        try (AppRun run = run()) {
            Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
            ((EditText) SocialLoginTabsTest.shown(edit, "etContent")).setText("Half a thought");
            // Back with unsent text brings up a save choice; tvSave stores the draft and closes
            // the editor, and a second editor opened in the same run gets the text back.
            edit.onBackPressed();
            run.runFor(Duration.ofMillis(300), NONE);
            SocialLoginTabsTest.shown(edit, "tvSave").performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            assertTrue(edit.isFinishing());

            Activity again = run.open(new Intent(run.app, MomentEditActivity.class));
            assertEquals("Half a thought", GameScriptScreensTest.text(again, "etContent"));
        }
    }

    @Test
    public void anAtUserPickedFromFriendsIsNoticedByTheMoment() throws Exception {
        try (AppRun run = run()) {
            Activity edit = run.open(new Intent(run.app, MomentEditActivity.class));
            // ivAt opens the friend picker; choosing row 0 returns to the editor, which puts a
            // marker with the friend's name and id into the text and later sends that id in
            // noticeUserIds.
            SocialLoginTabsTest.shown(edit, "ivAt").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof MomentAtUserActivity);
            GameScriptScreensTest.row(StoreScreensTest.list(run.top(), "rvList"), 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals(edit, run.top());
            EditText content = (EditText) SocialLoginTabsTest.shown(edit, "etContent");
            assertTrue(content.getText().toString().contains("[@@@,Kai,20002,@@@]"));
            SocialLoginTabsTest.shown(edit, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(sent(run, "/api/momentCreate").contains("noticeUserIds=[\"20002\"]"));
        }
    }

    @Test
    public void aRoomSharedToMomentsShowsItsCardAndPostsTheRoom() throws Exception {
        try (AppRun run = run()) {
            // Only the room id, script name and host name are set on the bean; the card shows the
            // script name and the post carries the room id together with the typed text.
            ShareMomentFromRoomBean room = new ShareMomentFromRoomBean();
            room.setRoomId("7001");
            room.setScriptName("Storm Manor");
            room.setDmName("Kai");
            Activity share = run.open(new Intent(run.app, MomentShareActivity.class).putExtra("shareBean", room));
            assertEquals("Storm Manor", GameScriptScreensTest.text(share, "tvName"));
            ((EditText) SocialLoginTabsTest.shown(share, "etContent")).setText("Join us");

            SocialLoginTabsTest.shown(share, "tvSend").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            String posted = sent(run, "/api/momentCreate");
            assertTrue(posted, posted.contains("roomId=7001") && posted.contains("content=Join us"));
            assertTrue(share.isFinishing());
        }
    }

    @Test
    public void aUsersPageShowsItsTabsAndAsksForTheUsersMoments() throws Exception {
        try (AppRun run = run()) {
            Activity page = run.open(new Intent(run.app, UserDetailActivity.class).putExtra("userId", "20002"));
            run.runFor(Duration.ofSeconds(1), NONE);
            // Heights above zero show that layout actually gave the tabs and their pages room, not
            // only that the views exist.
            assertTrue(SocialLoginTabsTest.shown(page, "miTab").getHeight() > 0);
            // the tab pages, the first (资料) shown, have room under the tabs
            assertTrue(SocialLoginTabsTest.shown(page, "vpContent").getHeight() > 0);
            SocialLoginTabsTest.shown(page, "tvDetailInfoTitle");
            // Opening the page alone is enough for the user's moments to be requested with the
            // user's id.
            assertTrue(sent(run, "/api/momentListInfoById").contains("20002"));
        }
    }

    @Test
    public void aUsersPageSharesTheUsersCardWithHaloFriends() throws Exception {
        try (AppRun run = run()) {
            // the main tabs have logged the user into the chat
            ImService.getInstance().login("10001", "im-token-of-lin");
            pickOnUserPage(run, "分享");
            assertTrue(run.top() instanceof ShareCardActivity);
            // type=1 in the share info request marks the card being shared as a user card.
            assertTrue(sent(run, "/api/getShareInfo").contains("type=1"));

            SocialLoginTabsTest.shown(run.top(), "itv_halo_friend").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.top() instanceof ShareHaloUserListActivity);
            // The friend list is told through its "from" extra that it is sharing a user.
            assertEquals("user", run.top().getIntent().getStringExtra("from"));
            View friend = SocialChatTest.first(run.top().getWindow().getDecorView(), null, "Mei");
            // Climbing from the text "Mei" to the view whose parent is the list reaches that
            // friend's row, so btn_invite is looked up only there; the loop relies on the text
            // sitting inside a list row.
            while (!(friend.getParent() instanceof RecyclerView)) {
                friend = (View) friend.getParent();
            }
            friend.findViewById(R.id.btn_invite).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aMomentIsReportedWithAReasonAndAPicture() throws Exception {
        try (AppRun run = run()) {
            // The moment id is passed as a long; ivRight opens the moment's menu and tvReport the
            // report screen, where tapping row 0 of rv_images opens the picker.
            Activity detail = run.open(new Intent(run.app, MomentDetailActivity2.class).putExtra("momentId", 501L));
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(detail, "ivRight").performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            SocialLoginTabsTest.shown(detail, "tvReport").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView images = (RecyclerView) SocialLoginTabsTest.shown(run.top(), "rv_images");
            GameScriptScreensTest.row(images, 0).performClick();
            pickPhoto(run, run.top());
            run.runFor(Duration.ofSeconds(2), NONE);
            // The picked picture is uploaded from the report screen before the report is sent,
            // leaving the add tile and the picture in the list.
            assertEquals("the add tile and the uploaded picture", 2, images.getAdapter().getItemCount());

            Activity report = submitReport(run);
            String complaint = sent(run, "/api/complainInfo");
            // The complaint names moment 501 with commentType 3, its author 20002 from the
            // answers, the uploaded address as a JSON array, and then the reason.
            assertTrue(complaint, complaint.contains(
                    "commentId=501&commentType=3&complainUserId=20002&images=[\"https://img.test/m1.jpg\"]&reason="));
            assertTrue(report.isFinishing());
        }
    }

    @Test
    public void anAchievementCardSharedToMomentsOpensTheEditorWithItsPicture() throws Exception {
        try (AppRun run = run()) {
            // The task is built from JSON holding only a name; sharing it to moments opens the
            // editor filled with a sentence naming the achievement and with the card's picture
            // already listed.
            AchievementTaskBean task = JsonUtil.parse("{\"name\": \"Night Owl\"}", AchievementTaskBean.class);
            Activity card = run.open(new Intent(run.app, ShareAchievementItemActivity.class).putExtra("info", task));
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(card, "itv_halo_moment").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity edit = run.top();
            assertTrue(edit instanceof MomentEditActivity);
            assertEquals("我已经获得了“Night Owl”成就！", GameScriptScreensTest.text(edit, "etContent"));
            RecyclerView images = (RecyclerView) SocialLoginTabsTest.shown(edit, "rvImg");
            assertEquals("the card's picture and the add tile", 2, images.getAdapter().getItemCount());
        }
    }

    @Test
    public void theShareSheetMarksTheWaySharedLastTime() throws Exception {
        try (AppRun run = run()) {
            AchievementTaskBean task = JsonUtil.parse("{\"name\": \"Night Owl\"}", AchievementTaskBean.class);
            Intent card = new Intent(run.app, ShareAchievementItemActivity.class).putExtra("info", task);
            Activity first = run.open(card);
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(first, "itv_halo_moment").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // The same card is opened again in the same run; shown() fails the test unless the tip
            // on the way shared last time is visible.
            Activity again = run.open(card);
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialLoginTabsTest.shown(again, "itv_halo_moment_tips");
        }
    }

    @Test
    public void aPlayerIsReportedFromTheGameEndWithoutAPicture() throws Exception {
        try (AppRun run = run()) {
            Activity end = run.open(new Intent(run.app, GameEndActivity.class).putExtra("roomId", "r101"));
            // the players' summary comes up once the credits have rolled
            run.runFor(Duration.ofSeconds(12), NONE);
            SocialLoginTabsTest.shown(end, "ivReport").performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            RecyclerView players = (RecyclerView) SocialLoginTabsTest.shown(end, "rv_user");
            // The iv_like view in row 1 of the players list is what opens the report for that
            // player.
            GameScriptScreensTest.row(players, 1).findViewById(R.id.iv_like).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity report = submitReport(run);
            String complaint = sent(run, "/api/complainInfo");
            // A complaint from the game end carries the player, the room id from the intent and
            // the script id from the answers, and is sent with no picture.
            assertTrue(complaint, complaint.contains("complainUserId=20002") && complaint.contains("roomId=r101&scriptId=s9"));
            assertTrue(report.isFinishing());
        }
    }

    @Test
    public void aUserReportedFromTheirPageOutsideAGameNeedsAPicture() throws Exception {
        try (AppRun run = run()) {
            // The item is found by the report string resource, since pickOnUserPage matches the
            // menu by its shown text.
            pickOnUserPage(run, run.app.getString(R.string.report));
            Activity report = submitReport(run);
            assertEquals("20002", report.getIntent().getStringExtra("userId"));
            // No picture was added, so the report screen refuses with error_reason_image, sends no
            // complaint and stays on top; the user id still reaches it through its intent.
            assertEquals(report.getString(R.string.error_reason_image), ShadowToast.getTextOfLatestToast());
            assertTrue(run.backend.requests.stream().noneMatch(request -> request.startsWith("/api/complainInfo")));
            assertEquals(report, run.top());
        }
    }
}
