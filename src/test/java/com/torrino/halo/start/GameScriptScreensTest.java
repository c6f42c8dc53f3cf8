/*
 * Robolectric tests that drive the script-browsing, room-joining, one-key-play and comment screens
 * through AppRun. Each AppRun is built over a folder of JSON answers, and run.backend records the
 * request paths the screens send. Each test opens a screen by Intent, advances time with runFor or
 * runUntil, and taps views found by resource-id name. It then checks shown text, the next started
 * activity, the top activity, EventBus events or recorded requests. Tests that change answers
 * first copy the folder (copyOf or downloadAnswers), so ANSWERS itself is never written to.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.bean.AuthorizeScripSettingBean;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.torrino.halo.R;
import com.torrino.halo.core.event.ScriptEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.ScriptCategoryActivity;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.core.event.ScriptFilterEvent;
import com.torrino.halo.ui.activity.GameCommentDetailActivity;
import com.torrino.halo.ui.activity.HomeScriptFilterActivity;
import com.torrino.halo.ui.activity.ScriptCommentListActivity;
import com.torrino.halo.ui.activity.ScriptPlayedListActivity;
import com.torrino.halo.ui.activity.WantScriptActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.OneKeyPlayActivity;
import com.torrino.halo.ui.activity.OneKeyPlayListActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.dm.DmLoginActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.game.GameScriptActivity;
import com.torrino.halo.ui.activity.ob.ObHomeActivity;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.script.DmRoomActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.view.ExpandTextView;
import com.torrino.halo.ui.view.PasswordView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.ScriptCommentUtilKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

/** Browsing scripts: a category's list, a script's details and comments (one reported), picking the script one wishes for, asking for it by one-key play, and rating a no-DM play. */
@RunWith(RobolectricTestRunner.class)
public class GameScriptScreensTest {
    /**
     * Answer folder shared by most tests; it is only read here, and tests that need edited answers
     * work on a copy.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/game-scripts");
    /**
     * Listener handed to runFor when a test needs no callback; it ignores every activity it is
     * given.
     */
    private static final AppRun.ScreenListener NONE = activity -> { };

    /**
     * Finds the view by its id name and fails with a message naming that id when it is absent. It
     * then casts to TextView, so an id naming another kind of view throws ClassCastException
     * instead of failing the assertion.
     */
    static String text(Activity screen, String idName) {
        View view = AppRun.find(screen, idName);
        assertNotNull(idName + " is shown", view);
        return ((TextView) view).getText().toString();
    }

    /** The row of the list at position, laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position not currently laid out, so
        // callers first scroll to the row or run time before asking for it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    /** The colour of the game table's ground (its picture, one colour) under the table's words. */
    static int tableGround(Activity game) {
        // The ground is the background of tv_room_name's parent, cast to BitmapDrawable. Since the
        // picture is a single colour, its top-left pixel stands for the whole ground. A background
        // that is not a bitmap makes the cast throw.
        return ((BitmapDrawable) ((View) AppRun.find(game, "tv_room_name").getParent()).getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void aCategoryShowsItsTitleAndScriptsAndOpensAScript() throws Exception {
        // try-with-resources closes the run even when an assertion inside fails.
        try (AppRun run = new AppRun(ANSWERS)) {
            // The category carries only id 7, so the title and scripts checked below can only come
            // from the answers fetched for it.
            AuthorizeScripSettingBean category = new AuthorizeScripSettingBean();
            category.setId(7);
            Activity screen = run.open(new Intent(run.app, ScriptCategoryActivity.class).putExtra("category", category));
            // One second lets the answer arrive and the list bind before anything is read.
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("Winter Mysteries", text(screen, "tvTitle"));
            RecyclerView list = (RecyclerView) AppRun.find(screen, "rvList");
            // the banner row, then the category's two scripts
            assertEquals(3, list.getAdapter().getItemCount());

            // Scrolling to position 2, then running 200 ms, lays that row out; otherwise row()
            // would find no holder.
            list.scrollToPosition(2);
            run.runFor(Duration.ofMillis(200), NONE);
            row(list, 2).performClick();
            // The shadow application records the started intent, so the class can be checked
            // without the new activity running.
            Intent opened = shadowOf(run.app).getNextStartedActivity();
            assertEquals(ScriptDetailActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aScriptsDetailsShowItsName() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Intent intent = new Intent(run.app, ScriptDetailActivity.class);
            // Only the id is given, so the name asserted below proves the details were fetched
            // from the answers.
            com.torrino.halo.bean.ScriptBean script = new com.torrino.halo.bean.ScriptBean();
            script.setScriptId("s1");
            Activity screen = run.open(intent.putExtra("script", script));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("The Lighthouse Keeper", text(screen, "tv_script_name"));
        }
    }

    @Test
    public void aScriptsIntroHintOffersToExpandWhileCollapsedAndToCollapseWhileExpanded() {
        // Built directly from an attribute set that supplies both hint texts, so no AppRun is
        // needed. The hint starts with the expandText value and switches to the collapsedText
        // value after one tap on layout_more.
        ExpandTextView intro = new ExpandTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.collapsedText, "收起").addAttribute(R.attr.expandText, "展开").build());
        TextView hint = intro.findViewById(R.id.tv_more_hint);
        assertEquals("展开", hint.getText().toString());
        intro.findViewById(R.id.layout_more).performClick();
        assertEquals("收起", hint.getText().toString());
    }

    @Test
    public void aScriptsVoiceTappedBeforeItsDetailsComeOpensItsPlayer() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Registers the voice URL with ShadowMediaPlayer so a player can be prepared for it;
            // MediaInfo(12000, 0) gives a 12000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/voice/lighthouse.mp3"), new ShadowMediaPlayer.MediaInfo(12000, 0));
            // The script already carries its name and voice URL, which is what lets the voice play
            // before the details answer comes.
            com.torrino.halo.bean.ScriptBean script = new com.torrino.halo.bean.ScriptBean();
            script.setScriptId("s1");
            script.setName("The Lighthouse Keeper");
            script.setScriptVoice("http://127.0.0.1/voice/lighthouse.mp3");
            Activity screen = run.open(new Intent(run.app, ScriptDetailActivity.class).putExtra("script", script));

            // tapped at once, before the script's details have been answered
            SocialLoginTabsTest.shown(screen, "ivScriptVoice").performClick();
            // One second lets the player's popup show before the decor view is searched for its 播放
            // text.
            run.runFor(Duration.ofSeconds(1), NONE);
            assertNotNull("the voice's player opens", SocialChatTest.first(screen.getWindow().getDecorView(), null, "播放"));
        }
    }

    /** Hears the script that the wish list hands back. */
    public static class ScriptHeard {
        /**
         * Last event received; it stays null until one is posted.
         */
        ScriptEvent event;

        @Subscribe
        public void onScript(ScriptEvent event) {
            // Each post overwrites the field, so only the latest event is kept.
            this.event = event;
        }
    }

    @Test
    public void wishingForAScriptHandsItBackAndCloses() throws Exception {
        ScriptHeard heard = new ScriptHeard();
        // Registered on the default bus before the run so the click's event is heard. The bus
        // outlives the test, which is why the finally block unregisters it.
        EventBus.getDefault().register(heard);
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity screen = run.open(new Intent(run.app, WantScriptActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            RecyclerView list = ((HaloRecyclerView) AppRun.find(screen, "rvScript")).getRecyclerView();
            // The answers list two scripts; row 1 is the second.
            assertEquals(2, list.getAdapter().getItemCount());
            View second = row(list, 1);
            // The id is looked up by name through getIdentifier, in the screen's own package.
            assertEquals("Tea House Secrets", ((TextView) second.findViewById(
                    screen.getResources().getIdentifier("tvName", "id", screen.getPackageName()))).getText().toString());

            // No time is run between the click and the asserts, so the event must reach the
            // subscriber during the click itself. EventBus delivers that way to a default-mode
            // subscriber posted from the same thread.
            second.performClick();
            // Id s2 and count 5 are the second script's values in the answers.
            assertEquals("s2", heard.event.getScriptId());
            assertEquals(5, heard.event.getScriptNum());
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(heard);
        }
    }

    @Test
    public void joiningALockedRoomAsksForItsPasswordAndGoesOnOnceItIsRight() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The wish screen serves only as the FragmentActivity that GameEntrance.join starts
            // from.
            FragmentActivity from = (FragmentActivity) run.open(new Intent(run.app, WantScriptActivity.class));
            GameEntrance.join(from, "r101");
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity prepare = run.top();
            // The failure message prints the top activity, showing which screen came up instead.
            assertTrue(String.valueOf(prepare), prepare instanceof RoomPrepareActivity);
            assertNotNull("the room asks for its password", AppRun.find(prepare, "layoutPassword"));

            PasswordView password = (PasswordView) AppRun.find(prepare, "passwordView");
            // the digits as the keyboard types them
            password.onCreateInputConnection(new EditorInfo()).commitText("1234", 1);
            // One second lets the password check finish before the entry is looked for again.
            run.runFor(Duration.ofSeconds(1), NONE);
            // The entry layout is expected to be gone, not merely hidden, since find must return
            // null.
            assertNull("the right password closes the entry", AppRun.find(prepare, "layoutPassword"));
        }
    }

    @Test
    public void joiningARoomWithTooLowACreditScoreKeepsTheNoticeUntilItIsAcknowledged() throws Exception {
        // the join's first step, the unpaid-game check, is refused for the user's credit score
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // Error code -3504 with null data. The screen is expected to turn this code into the
        // credit notice checked below.
        Files.writeString(new File(answers, "api/getRoomExpenseInfo.json").toPath(), "{\"code\": -3504, \"msg\": \"credit too low\", \"data\": null}");
        try (AppRun run = new AppRun(answers)) {
            FragmentActivity from = (FragmentActivity) run.open(new Intent(run.app, WantScriptActivity.class));
            GameEntrance.join(from, "r101");
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity prepare = run.top();
            // While the notice shows, the prepare screen must still be on top and not finishing.
            assertTrue("the prepare screen stays under the notice, not " + prepare,
                    prepare instanceof RoomPrepareActivity && !prepare.isFinishing());
            // getLatestDialog is the dialog shown most recently, which here must be the notice.
            assertTrue("the notice shows", ShadowDialog.getLatestDialog().isShowing());
            assertEquals("您的信用分过低，提高信用分后再来吧。",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

            // 我知道了
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            // The screen finishes only once the notice's commit button is tapped.
            assertTrue(prepare.isFinishing());
        }
    }

    @Test
    public void theObserverListFiltersToThePlayedScripts() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity screen = run.open(new Intent(run.app, ObHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            // Counts through BaseDBRVAdapter.getDataCount, so only data items are compared, not
            // the RecyclerView's item count.
            BaseDBRVAdapter<?, ?> rooms = (BaseDBRVAdapter<?, ?>) ((RecyclerView) AppRun.find(screen, "rvList")).getAdapter();
            assertEquals(2, rooms.getDataCount());
            ((RadioGroup) AppRun.find(screen, "rgType")).check(R.id.rbtn_played);
            // Checking the radio button filters at once, with no time run. Of the two rooms in the
            // answers, one is played.
            assertEquals(1, rooms.getDataCount());
        }
    }

    @Test
    public void aDmLogsInWithTheToolsAccountAndGoesOnToTheTabs() throws Exception {
        // Uses its own answer folder for the login, not ANSWERS.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/dm-login"))) {
            Activity login = run.open(new Intent(run.app, DmLoginActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            ((EditText) AppRun.find(login, "edit_phone")).setText("13800000000");
            ((EditText) AppRun.find(login, "edit_password")).setText("2468");
            // Ticks the privacy box before tapping login.
            AppRun.find(login, "vCheckPrivacy").performClick();
            AppRun.find(login, "btn_login").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // The DM flag is read from the UserCenter singleton that the login answer updated.
            assertTrue(UserCenter.getInstance().isDm());
            assertTrue(login.isFinishing());
            assertTrue(run.top() instanceof MainTabActivity);
        }
    }

    @Test
    public void aScriptsCommentsShowItsRatingAndEachCommentAndOneIsReported() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity screen = run.open(new Intent(run.app, ScriptCommentListActivity.class)
                    .putExtra("scriptId", "s1").putExtra("scriptName", "The Lighthouse Keeper"));
            run.runFor(Duration.ofSeconds(1), NONE);

            // The rating 8.6 comes from the comment answers for s1.
            assertEquals("8.6", text(screen, "tvScore"));
            RecyclerView comments = ((HaloRecyclerView) AppRun.find(screen, "rvList")).getRecyclerView();
            assertEquals(2, comments.getAdapter().getItemCount());
            assertEquals("The storm twist got us all.", ((TextView) row(comments, 0).findViewById(R.id.tvComment)).getText().toString());

            // The long press opens the report popup, and one second lets it lay out.
            row(comments, 0).performLongClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            View report = AppRun.find(screen, "ivBg");
            // A width above zero shows ivBg was really laid out, not just present in the tree.
            assertTrue("举报 shows", report != null && report.getWidth() > 0);
            report.performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Compares the exact class of the top activity, so a subclass would fail.
            assertEquals(ReportActivity.class, run.top().getClass());
        }
    }

    @Test
    public void aPlayedListOpensTheCommentOfAPlayAlreadyRated() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity screen = run.open(new Intent(run.app, ScriptPlayedListActivity.class).putExtra("scriptId", "s1"));
            run.runFor(Duration.ofSeconds(1), NONE);

            RecyclerView plays = ((HaloRecyclerView) AppRun.find(screen, "rvList")).getRecyclerView();
            assertEquals(2, plays.getAdapter().getItemCount());
            // The first play is already rated, so its comment button opens the comment detail
            // rather than an editor.
            row(plays, 0).findViewById(R.id.tvGoComment).performClick();
            Intent opened = shadowOf(run.app).getNextStartedActivity();
            assertEquals(GameCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void theCommentPagerSwipesOnlyWhenItShowsBothComments() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The same swipe is run for both check types. With 2 the pager must stay on page 1;
            // with 0 it must move to page 0.
            for (int checkType : new int[] {2, 0}) {
                // The script's comment (page 1) of a play: from a played list alone (2), or with the DM's (0).
                ScriptCommentUtilKt.startScriptAndDmCommentDetail(Robolectric.setupActivity(FragmentActivity.class),
                        5, "20001", "s1", 1, 9, 1, checkType, false);
                run.runFor(Duration.ofSeconds(1), NONE);
                ViewPager pager = (ViewPager) AppRun.find(run.top(), "vpContent");
                // Both cases open on page 1.
                assertEquals(1, pager.getCurrentItem());

                // The drag runs at mid height, with x in steps of a twelfth of the width. For a
                // width of 1200, a step is 100 px and the finger moves right from 200 to 1000 px,
                // which heads back toward page 0.
                float y = pager.getHeight() / 2f;
                float step = pager.getWidth() / 12f;
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, step * 2, y, 0));
                // Eight MOVE events at 60 to 200 ms (i times 20), one step apart, followed by UP
                // at 220 ms.
                for (int i = 3; i <= 10; i++) {
                    pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, MotionEvent.ACTION_MOVE, step * i, y, 0));
                }
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, step * 10, y, 0));
                // Page 0 means the swipe was taken; page 1 means the pager refused it.
                assertEquals(checkType == 0 ? 0 : 1, pager.getCurrentItem());
            }
        }
    }

    /** Hears the filter that the filter screen hands back. */
    public static class FilterHeard {
        ScriptFilterEvent event;

        @Subscribe
        public void onFilter(ScriptFilterEvent event) {
            this.event = event;
        }
    }

    /**
     * Builds an option whose type is the value the filter hands back when the option is chosen.
     */
    private static ScriptOption option(String name, int type) {
        ScriptOption option = new ScriptOption();
        option.setName(name);
        option.setType(type);
        return option;
    }

    @Test
    public void filteringScriptsHandsBackTheChosenGenre() throws Exception {
        ScriptSortOption genre = new ScriptSortOption();
        genre.setTitle("Genre");
        genre.setType("genre");
        // Mystery has type 3 and Drama type 5. Row 1 is Drama, so the handed-back list must be
        // [5].
        genre.setOptions(Arrays.asList(option("Mystery", 3), option("Drama", 5)));
        ScriptFilterOptionPage options = new ScriptFilterOptionPage();
        options.setListOptions(Collections.singletonList(genre));
        FilterHeard heard = new FilterHeard();
        EventBus.getDefault().register(heard);
        try (AppRun run = new AppRun(ANSWERS)) {
            // The options travel in the intent as optionBean, so the screen needs no answer to
            // list them.
            Activity screen = run.open(new Intent(run.app, HomeScriptFilterActivity.class).putExtra("optionBean", options));
            run.runFor(Duration.ofSeconds(1), NONE);

            row((RecyclerView) AppRun.find(screen, "rvOption"), 1).performClick();
            AppRun.find(screen, "tvOK").performClick();
            // Event data is keyed first by the sort option's type, "genre", then by "options",
            // which lists the chosen types.
            assertEquals(Collections.singletonList(5), heard.event.getData().get("genre").get("options"));
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(heard);
        }
    }

    @Test
    public void aScriptsRoomsAreListedByDmAndJoined() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            com.torrino.halo.bean.ScriptBean script = new com.torrino.halo.bean.ScriptBean();
            script.setScriptId("s1");
            // The script carries only its id; the name checked below comes from the answers.
            Activity screen = run.open(new Intent(run.app, DmRoomActivity.class).putExtra("script", script));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("The Lighthouse Keeper", text(screen, "tvScriptName"));
            RecyclerView rooms = (RecyclerView) AppRun.find(screen, "rvDm");
            assertEquals(2, rooms.getAdapter().getItemCount());
            row(rooms, 0).findViewById(R.id.btn_join).performClick();
            // The join button starts RoomPrepareActivity directly, with the first room's id r101
            // from the answers.
            Intent join = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), join.getComponent().getClassName());
            assertEquals("r101", join.getStringExtra("roomId"));
        }
    }

    /** The answers whose links name a package at the start's port (18342), copied to a new folder. */
    static Path downloadAnswers() throws IOException {
        // Files.walk yields each directory before its contents, so Files.copy creates every
        // directory, empty, before copying files into it. The root maps to the new temp directory
        // itself, which REPLACE_EXISTING may replace because it is still empty.
        Path from = Paths.get("src/test/resources/answers/game-download");
        Path answers = Files.createTempDirectory("game-download");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // For the root, relativize gives an empty path, and resolving it returns the temp
                // directory.
                Files.copy(file, answers.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return answers;
    }

    /** Points the copied answers' links at the port that the run's stand-in answers on. */
    static void pointAt(Path answers, AppRun run) throws IOException {
        // Files.list reads only the top level of api, so nested files and the files folder stay as
        // they are. This must run after the AppRun exists, since the port comes from run.backend.
        try (Stream<Path> files = Files.list(answers.resolve("api"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("127.0.0.1:18342", "127.0.0.1:" + run.backend.port()).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void aScriptsPageDownloadsAndUnpacksItsPackageAndShowsItsText() throws Exception {
        Path answers = downloadAnswers();
        try (AppRun run = new AppRun(answers.toFile())) {
            pointAt(answers, run);
            Activity screen = run.open(new Intent(run.app, GameScriptActivity.class).putExtra("scriptId", "s1"));
            WebView script = (WebView) AppRun.find(screen, "webViewScript");
            // Waits on the WebView's last loaded URL rather than a fixed time, since download and
            // unpacking take an unknown time.
            run.runUntil(() -> shadowOf(script).getLastLoadedUrl() != null);

            // The package is unpacked under the external cache's game/sources/lighthouse folder;
            // night.html is one page from it.
            File page = new File(run.app.getExternalCacheDir(), "game/sources/lighthouse/common/night.html");
            assertEquals("<p>The lamp went out at midnight.</p>\n", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
            assertEquals("file://" + page.getPath(), shadowOf(script).getLastLoadedUrl());
        }
    }

    @Test
    public void aScriptPackageThatIsNoZipArchiveEndsTheLoadingInTheUnpackError() throws Exception {
        Path answers = downloadAnswers();
        // Replaces the package answer with plain text, so the download succeeds but unpacking
        // fails.
        Files.write(answers.resolve("files/lighthouse.zip.json"), "no archive".getBytes(StandardCharsets.UTF_8));
        try (AppRun run = new AppRun(answers.toFile())) {
            pointAt(answers, run);
            Activity screen = run.open(new Intent(run.app, GameScriptActivity.class).putExtra("scriptId", "s1"));
            TextView progress = screen.findViewById(R.id.tvProgress);
            // progress is looked up once by R.id; contentEquals compares its CharSequence without
            // converting it to a String.
            run.runUntil(() -> "剧本资源解压失败".contentEquals(progress.getText()));

            assertEquals("剧本资源解压失败", text(screen, "tvProgress"));
        }
    }

    @Test
    public void aTablesPackageThatFailsToUnpackSaysSoInWordsThatReadOnTheDarkestTableStyle() throws Exception {
        // a waiting room open to watchers, at table style 11 (the darkest ground), whose package is no zip archive
        Path answers = downloadAnswers();
        Files.write(answers.resolve("files/lighthouse.zip.json"), "no archive".getBytes(StandardCharsets.UTF_8));
        // The edits give the waiting room table style 11 with watchers allowed, and set the user's
        // room status to 0. They are made before the run is created.
        LiveRoomPlayTest.replace(answers.toFile(), "getWaitingRoomInfo", "\"tableStyle\": 0", "\"tableStyle\": 11, \"allowOb\": 1");
        LiveRoomPlayTest.replace(answers.toFile(), "roomUserInfo", "\"roomStatus\": 3", "\"roomStatus\": 0");
        try (AppRun run = new AppRun(answers.toFile())) {
            pointAt(answers, run);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            // Checks that tv_progress exists before calling text, which would otherwise fail its
            // assertion while the view is not yet added.
            run.runUntil(() -> AppRun.find(game, "tv_progress") != null && "剧本资源解压失败".equals(text(game, "tv_progress")));

            assertEquals("剧本资源解压失败", text(game, "tv_progress"));
            int ground = tableGround(game);
            for (String word : new String[] {"tv_progress", "tv_ob_flag"}) {
                int color = ((TextView) AppRun.find(game, word)).getCurrentTextColor();
                // A contrast ratio of at least 3 is required between each word's text colour and
                // the table's ground colour.
                assertTrue(word + " reads on the table's ground", ColorUtils.calculateContrast(color, ground) >= 3);
            }
        } finally {
            // Destroys the GameData singleton in finally so game state does not carry into later
            // tests.
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aOneKeyPlaysSecondAnsweringDmIsChosen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity requests = run.open(new Intent(run.app, OneKeyPlayListActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The first request row; each request holds its own nested rvDm list of answering DMs.
            View request = row(((HaloRecyclerView) AppRun.find(requests, "hrvList")).getRecyclerView(), 0);
            // Taps the second answering DM, then confirms with tvSelectDM.
            row(request.findViewById(R.id.rvDm), 1).performClick();
            request.findViewById(R.id.tvSelectDM).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // On failure, the message lists every recorded request. The check expects the choice
            // path carrying dmId=20032, the second DM's id in the answers.
            assertTrue(run.backend.requests.toString(),
                    run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/choiceQuickPlayScriptDm?") && r.contains("dmId=20032")));
        }
    }

    @Test
    public void aDmChosenInOneOneKeyPlayIsNotChosenInThoseScrolledTo() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity requests = run.open(new Intent(run.app, OneKeyPlayListActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView list = ((HaloRecyclerView) AppRun.find(requests, "hrvList")).getRecyclerView();
            // Chooses the third DM (row 2) in the first request's list.
            row(row(list, 0).findViewById(R.id.rvDm), 2).performClick();
            // Forty scrolls of 50 px move the list 2000 px down, and 300 ms lets the rows rebind.
            for (int step = 0; step < 40; step++) {
                list.scrollBy(0, 50);
            }
            run.runFor(Duration.ofMillis(300), NONE);
            // the requests at the end have one answering DM each, chosen until another is tapped
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView dms = list.getChildAt(i).findViewById(R.id.rvDm);
                if (dms != null && dms.isShown()) {
                    assertEquals(View.VISIBLE, row(dms, 0).findViewById(R.id.ivSelectDm).getVisibility());
                }
            }
        }
    }

    @Test
    public void theOneKeyPlayFormTakesAScriptTheDmsGenderAndNoCrossPlayAndSendsThem() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Sets the user's money to 100 before the form opens.
            UserCenter.getInstance().updateMoney(100);
            Activity form = run.open(new Intent(run.app, OneKeyPlayActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // lWant opens the wish screen; tapping its row 1 sends back script s2 and returns to
            // the form.
            AppRun.find(form, "lWant").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity scripts = run.top();
            assertEquals(WantScriptActivity.class, scripts.getClass());
            row(((HaloRecyclerView) AppRun.find(scripts, "rvScript")).getRecyclerView(), 1).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals(form, run.top());
            AppRun.find(form, "tvDmWoman").performClick();
            AppRun.find(form, "tvNo").performClick();
            AppRun.find(form, "ivSendBg").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The first quickPlayScript request, or "" when none was sent; the empty message then
            // shows that nothing went out.
            String sent = run.backend.requests.stream().filter(r -> r.startsWith("/api/quickPlayScript?")).findFirst().orElse("");
            // The test expects tvDmWoman to send dmGender=2 and tvNo to send allowCross=1.
            assertTrue(sent, sent.contains("scriptId=s2") && sent.contains("dmGender=2") && sent.contains("allowCross=1"));
            assertTrue(form.isFinishing());
        }
    }

    @Test
    public void aNoDmScriptCommentIsSentWithTheFaceChosen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // the no-DM script's played list: the second play is not rated yet
            Activity played = run.open(new Intent(run.app, ScriptPlayedListActivity.class)
                    .putExtra("scriptId", "s1").putExtra("isNoDmScript", true));
            // Waits until a second play is listed, because row 1 is tapped next.
            run.runUntil(() -> ((HaloRecyclerView) AppRun.find(played, "rvList")).getRecyclerView().getAdapter().getItemCount() > 1);
            row(((HaloRecyclerView) AppRun.find(played, "rvList")).getRecyclerView(), 1).findViewById(R.id.tvGoComment).performClick();
            // the editor, once it shows the play's script
            run.runUntil(() -> run.top() != played && AppRun.find(run.top(), "tvScriptName") != null
                    && "The Lighthouse Keeper".equals(text(run.top(), "tvScriptName")));
            Activity editor = run.top();
            // Taps ivOK and then send; the request must carry star=4 for script s1.
            AppRun.find(editor, "ivOK").performClick();
            AppRun.find(editor, "tvSend").performClick();
            // Waits until the comment request is recorded, then reads the first one.
            run.runUntil(() -> run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/goScriptComment?")));
            String sent = run.backend.requests.stream().filter(r -> r.startsWith("/api/goScriptComment?")).findFirst().orElse("");
            assertTrue(sent, sent.contains("star=4") && sent.contains("scriptId=s1"));
        }
    }

    @Test
    public void goingToChargeTwiceFromAnUnpaidPlaysPayPopupOpensTheChargeScreenEachTime() throws Exception {
        // the unrated play may be rated once it is paid, and the balance is short of its price
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // The play cannot be rated until paid, and the price of 30 is more than the balance of 10.
        LiveRoomPlayTest.replace(answers, "goScriptCanComment", "\"canComment\": 1", "\"canComment\": 0");
        LiveRoomPlayTest.replace(answers, "getRoomExpenseInfo", "\"expenseMoney\": 0",
                "\"scriptName\": \"The Lighthouse Keeper\", \"expenseMoney\": 30, \"myMoney\": 10, \"isTreat\": false");
        try (AppRun run = new AppRun(answers)) {
            Activity played = run.open(new Intent(run.app, ScriptPlayedListActivity.class).putExtra("scriptId", "s1"));
            run.runFor(Duration.ofSeconds(1), NONE);
            row(((HaloRecyclerView) AppRun.find(played, "rvList")).getRecyclerView(), 1).findViewById(R.id.tvGoComment).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // 支付
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // Two rounds show that returning from the charge screen leaves tv_pay working for a
            // second tap.
            for (int visit = 1; visit <= 2; visit++) {
                assertEquals("去充值", text(played, "tv_pay"));
                AppRun.find(played, "tv_pay").performClick();
                run.runFor(Duration.ofSeconds(1), NONE);
                assertEquals(ChargeActivity.class, run.top().getClass());
                // back from charging
                run.top().finish();
                run.runFor(Duration.ofSeconds(1), NONE);
                assertEquals(played, run.top());
            }
        }
    }
}
