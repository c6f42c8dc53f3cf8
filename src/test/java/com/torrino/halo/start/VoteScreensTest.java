/*
 * Drives the vote, ranking and one-key play screens in a Robolectric-run app whose backend answers
 * from the votes folder, checking what each screen shows. Each test opens its own AppRun in
 * try-with-resources, reaches a screen by a router jump or an Intent, lets the main thread run,
 * and then reads views by id name through helpers shared with StoreScreensTest. The vote tests
 * also drive the group drawer, a recreation of the screen and the home screen's vote entry, and
 * they check which requests reached the backend.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.MyVoteHistoryActivity;
import com.torrino.halo.ui.activity.OneKeyPlayListActivity;
import com.torrino.halo.ui.activity.RankingListActivity;
import com.torrino.halo.ui.activity.VoteActivity;
import com.torrino.halo.ui.activity.ob.ObHomeActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** Votes with their groups and one's history, the rankings, and one-key play. */
@RunWith(RobolectricTestRunner.class)
public class VoteScreensTest {
    /**
     * The folder handed to every AppRun in this class, so all tests here see the same backend
     * answers.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/votes");

    @Test
    public void theVoteShowsItsGroupsAndOpensOnesHistory() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity vote = StoreScreensTest.jump(run, HaloRouter.APP_VOTE);
            assertEquals(VoteActivity.class, vote.getClass());
            assertEquals("Best host of spring", StoreScreensTest.text(vote, "tvTitle"));
            assertEquals("已结束", StoreScreensTest.text(vote, "tvEndTime"));
            // the right-hand menu holds the groups: a header, the placeholder of no running vote, a
            // header, the ended group; choosing one closes it
            DrawerLayout menu = (DrawerLayout) AppRun.find(vote, "dl");
            // A DrawerLayout holds its content first and its drawers after it, so child 1 is the
            // drawer's list of groups.
            RecyclerView groups = (RecyclerView) menu.getChildAt(1);
            assertEquals(4, groups.getAdapter().getItemCount());
            AppRun.find(vote, "ivRightMenu").performClick();
            // Without these drawn frames the drawer's slide never advances, and isDrawerVisible
            // would stay false.
            slide(run, vote);
            assertTrue(menu.isDrawerVisible(Gravity.END));
            // Row 3 is the fourth item, the ended group under the second header.
            StoreScreensTest.row(groups, 3).performClick();
            slide(run, vote);
            assertFalse(menu.isDrawerVisible(Gravity.END));

            AppRun.find(vote, "tvMyVote").performClick();
            // One second of main-thread time lets the history screen start and load its list
            // before run.top() is read.
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity history = run.top();
            assertEquals(MyVoteHistoryActivity.class, history.getClass());
            RecyclerView list = StoreScreensTest.list(history, "rvList");
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("向Host Mei送出2个Vote ticket",
                    StoreScreensTest.text(StoreScreensTest.row(list, 0), "tvDesc").getText().toString());
        }
    }

    @Test
    public void theVoteTurnedKeepsItsRankingPages() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity vote = StoreScreensTest.jump(run, HaloRouter.APP_VOTE);
            // Clearing the log first means only requests made by the recreated screen can satisfy
            // the check below.
            run.backend.requests.clear();
            vote = run.recreate(vote);
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals("Best host of spring", StoreScreensTest.text(vote, "tvTitle"));
            // The request log is the failure message; the check needs a rank request made after
            // recreation that names group 81 and rank 1.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream()
                    .anyMatch(r -> r.startsWith("/api/voteRankInfo") && r.contains("groupId=81") && r.contains("rankId=1")));
        }
    }

    @Test
    public void theHomeShowsTheVoteEntryOfARunningGroupAndATapOpensTheVote() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            // Waits for the vote entry to exist on the home screen, then checks that the
            // vote-group home request went out.
            run.runUntil(() -> AppRun.find(main, "ivVote") != null);
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/voteGroupHome")));
            AppRun.touch(AppRun.find(main, "ivVote"));
            run.runUntil(() -> run.top() instanceof VoteActivity);
            Activity vote = run.top();
            // The title view can exist before its text arrives, so the wait also needs non-empty
            // text.
            run.runUntil(() -> AppRun.find(vote, "tvTitle") != null
                    && ((TextView) AppRun.find(vote, "tvTitle")).getText().length() > 0);
            assertEquals("Best host of spring", StoreScreensTest.text(vote, "tvTitle"));
        }
    }

    /** Draws the screen some frames on: a drawer slides as it is drawn. */
    private static void slide(AppRun run, Activity screen) throws Exception {
        // A 1×1 bitmap is enough, because only the draw pass matters and not the pixels it
        // produces.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Ten frames, each followed by 100 ms of run time, give the slide one second to settle.
        for (int frame = 0; frame < 10; frame++) {
            screen.getWindow().getDecorView().draw(canvas);
            run.runFor(Duration.ofMillis(100), StoreScreensTest.NONE);
        }
    }

    @Test
    public void theRankingsShowTheTopOfTheList() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity rank = StoreScreensTest.jump(run, HaloRouter.APP_RANK);
            assertEquals(RankingListActivity.class, rank.getClass());
            // The two name slots at the top of the ranking hold the first and second entries of
            // the answer.
            assertEquals("Host Mei", StoreScreensTest.text(rank, "tvName1"));
            assertEquals("Lin", StoreScreensTest.text(rank, "tvName2"));
        }
    }

    @Test
    public void theRankingsOpenedOnATabMarkThatTabAndShowIt() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity observers = run.open(new Intent(run.app, ObHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // Tapping the ranking view on the observers' home opens the rankings at a chosen tab,
            // which then becomes run.top().
            AppRun.find(observers, "rankViewP").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);

            CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) AppRun.find(run.top(), "miTab")).getNavigator();
            TextView companions = (TextView) tabs.getPagerTitleView(5);
            assertEquals("陪伴榜", companions.getText().toString());
            // A marked tab is drawn at scale 1 and the others at 0.8, as tab 0 shows; the delta of
            // 0 demands exact values.
            assertEquals("the tab is marked", 1f, companions.getScaleX(), 0f);
            assertEquals(0.8f, ((TextView) tabs.getPagerTitleView(0)).getScaleX(), 0f);
            // getGlobalVisibleRect is true only if part of tab 5 lies on screen, so the tab strip
            // must have scrolled to it.
            assertTrue("the tab is on screen", companions.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void oneKeyPlayListsOnesRequests() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity requests = run.open(new Intent(run.app, OneKeyPlayListActivity.class));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            RecyclerView list = StoreScreensTest.list(requests, "hrvList");
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Tea House Secrets",
                    StoreScreensTest.text(StoreScreensTest.row(list, 0), "tvScriptName").getText().toString());
        }
    }
}
