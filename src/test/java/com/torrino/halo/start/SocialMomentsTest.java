/*
 * Exercises the moments feed, a moment's detail, liking, commenting, reporting and saving a
 * picture, each in an AppRun over the social-user answers. Other test classes reuse these answers
 * through ANSWERS. Every detail screen here opens on moment 501. Counts are read from the view
 * model's live data and from the tvDesc text. The picture test writes a PNG to a temp file and
 * patches a copy of the answers so the moment lists that path as its photo. It then holds a touch
 * on the viewer and compares the file's bytes with what was written to the external images
 * collection.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.bean.MomentBean;
import com.torrino.halo.ui.activity.MomentDetailActivity2;
import com.torrino.halo.viewmodel.MomentDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The moments: the feed of the moments tab, a moment's detail, liking it, commenting on it and reporting it. */
@RunWith(RobolectricTestRunner.class)
public class SocialMomentsTest {
    /**
     * Shared answers folder, also used by SocialClubsSearchTest.
     */
    static final File ANSWERS = new File("src/test/resources/answers/social-user");
    static final AppRun.ScreenListener NONE = activity -> { };

    @Test
    public void theMomentsTabShowsTheFeedAndOpensAMoment() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((TabLayout) SocialLoginTabsTest.shown(main, "bottomTabLayout")).getTabAt(1).select();
            run.runFor(Duration.ofSeconds(1), NONE);

            RecyclerView feed = (RecyclerView) SocialLoginTabsTest.shown(main, "rv_list_view");
            assertTrue("the feed holds the moment", feed.getAdapter().getItemCount() >= 1);
            // The last row is clicked, the one expected to carry moment 501.
            GameScriptScreensTest.row(feed, feed.getAdapter().getItemCount() - 1).performClick();
            Intent opened = shadowOf(run.app).getNextStartedActivity();
            assertEquals(MomentDetailActivity2.class.getName(), opened.getComponent().getClassName());
            // getLongExtra returns its default 0 when the id is absent, so a missing extra fails
            // here.
            assertEquals(501L, opened.getLongExtra("momentId", 0));
        }
    }

    @Test
    public void aReportedMomentIsReportedAndNotDeleted() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            MomentDetailActivity2 detail = (MomentDetailActivity2) run.open(
                    new Intent(run.app, MomentDetailActivity2.class).putExtra("momentId", 501L));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((MomentDetailViewModel) detail.getViewModel()).reportMoment(501L);
            run.runFor(Duration.ofSeconds(1), NONE);
            // The prefix includes "?" so only the report endpoint matches, and its type must be 0.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(request ->
                    request.startsWith("/api/momentReport?") && request.contains("reportType=0")));
            // A report must never send a delete request.
            assertTrue(run.backend.requests.stream().noneMatch(request -> request.startsWith("/api/momentDelete")));
            assertEquals(detail.getString(R.string.thank_you_for_report), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aMomentsDetailTakesALikeAndAComment() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity detail = run.open(new Intent(run.app, MomentDetailActivity2.class).putExtra("momentId", 501L));
            run.runFor(Duration.ofSeconds(1), NONE);
            // This is the bean the view model holds, so the like shows on this same object without
            // reading it again.
            MomentBean moment = ((MomentDetailViewModel) ((MomentDetailActivity2) detail).getViewModel())
                    .getMomentDetail().getValue().getDetail();
            // Three likes before the tap.
            assertEquals(3, moment.getUpCount());
            assertEquals("共1人评论", GameScriptScreensTest.text(detail, "tvDesc"));

            SocialLoginTabsTest.shown(detail, "ivGood").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The tap takes the count from 3 to 4 and marks this user's like with isUp 1.
            assertEquals(4, moment.getUpCount());
            assertEquals(1, moment.getIsUp());

            EditText comment = (EditText) SocialLoginTabsTest.shown(detail, "etComment");
            comment.setText("See you there");
            // The IME send action is what submits the comment.
            comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
            run.runFor(Duration.ofSeconds(1), NONE);
            // One comment becomes two, and the field is cleared after sending.
            assertEquals("共2人评论", GameScriptScreensTest.text(detail, "tvDesc"));
            assertEquals("", comment.getText().toString());
        }
    }

    @Test
    public void aMomentsPictureIsSavedToTheAlbumOnALongPress() throws Exception {
        // Collects the bytes written to the external images collection.
        ByteArrayOutputStream album = NftScreensTest.album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        File picture = File.createTempFile("moment", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 by 20 PNG. The quality value has no effect for PNG.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A copy keeps the shared answers unchanged for the other tests.
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // Inserts a photos field after isUp 0. Its value is a string holding a JSON array with the
        // temp file's path.
        LiveRoomPlayTest.replace(answers, "momentDetail", "\"isUp\": 0,", "\"isUp\": 0, \"photos\": \"[\\\"" + picture.getPath() + "\\\"]\",");
        try (AppRun run = new AppRun(answers)) {
            Activity detail = run.open(new Intent(run.app, MomentDetailActivity2.class).putExtra("momentId", 501L));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((ViewGroup) SocialLoginTabsTest.shown(detail, "xfImg")).getChildAt(0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // a finger held on the picture viewer, which fills the window
            View window = detail.getWindow().getDecorView();
            float x = window.getWidth() / 2f;
            // The touch goes to the centre of the window.
            float y = window.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            run.runFor(Duration.ofSeconds(1), NONE);
            // Down and up are a second apart, longer than the platform's long-press timeout, so
            // this counts as a long press rather than a tap.
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            // Waits until the save has written into the album.
            run.runUntil(() -> album.size() > 0);

            // The album must hold exactly the file's bytes.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), album.toByteArray());
            assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        }
    }
}
