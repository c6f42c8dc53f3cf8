/*
 * Drives the event pages under Robolectric. Each test opens an AppRun over an answer directory and
 * reaches a page through StoreScreensTest.jump with a router link. It then advances simulated time
 * with runFor and checks the page's text, list sizes and the requests the run's backend recorded.
 * Views are looked up by id name through the StoreScreensTest and AppRun helpers, and
 * VoiceRoomScreensTest.waitFor holds a check until a condition is true. Every AppRun here sits in
 * try-with-resources, so it is closed before the next test builds its own.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.activity.birthday.ActivityBirthdayHomeActivity;
import com.torrino.halo.ui.activity.activity.birthday.view.luck.NineLuckView;
import com.torrino.halo.ui.activity.activity.energy.ActivityEnergyHomeActivity;
import com.torrino.halo.ui.activity.activity.energy.ActivityEnergyRankActivity;
import com.torrino.halo.ui.activity.activity.qiqi.ActivityQiQiHomeActivity;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardRankActivity;
import com.torrino.halo.ui.activity.activity.wow.ActivityWowHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The event pages, each opened from its router link: energy and its rank, birthday, qiqi, wow, twelve cards. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
    /**
     * The events answer directory, used by every test here except the birthday box test, which
     * names a directory of its own.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/events");

    @Test
    public void theEnergyEventShowsItsTimeAndOpensItsRank() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // jump returns the activity the link opened, and the class check that follows catches
            // a link that resolves to a different page.
            Activity energy = StoreScreensTest.jump(run, HaloRouter.APP_ENERGY);
            assertEquals(ActivityEnergyHomeActivity.class, energy.getClass());
            assertEquals("活动时间：05.01~05.07", StoreScreensTest.text(energy, "tvActivityTime"));
            assertEquals(1, StoreScreensTest.list(energy, "rvMallList").getAdapter().getItemCount());

            // The top bar's right control opens the rank. One second of runFor lets that start
            // complete, so run.top() returns the rank page rather than the energy page.
            AppRun.find(energy, "tv_top_bar_right").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity rank = run.top();
            assertEquals(ActivityEnergyRankActivity.class, rank.getClass());
            RecyclerView list = StoreScreensTest.list(rank, "rvRankList");
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theBirthdayQiqiAndWowEventsShowTheirTimes() throws Exception {
        // Each row holds a router link, the activity class it must open and the time text that
        // page must show; the three pages share the tvActivityTime id, so one loop checks them
        // all.
        Object[][] events = {{HaloRouter.ACTIVITY_BIRTHDAY, ActivityBirthdayHomeActivity.class, "活动时间：06.01~06.10"},
                {HaloRouter.ACTIVITY_QIQI, ActivityQiQiHomeActivity.class, "活动时间：08.01~08.07"},
                {HaloRouter.ACTIVITY_WOW, ActivityWowHomeActivity.class, "活动时间：09.01~09.09"}};
        for (Object[] event : events) {
            // A fresh AppRun for each event, so state from one page cannot carry into the next
            // one's checks.
            try (AppRun run = new AppRun(ANSWERS)) {
                Activity page = StoreScreensTest.jump(run, (String) event[0]);
                assertEquals(event[1], page.getClass());
                assertEquals(event[2], StoreScreensTest.text(page, "tvActivityTime"));
            }
        }
    }

    @Test
    public void theTwelveCardsShowTheOwnerOfTheChosenStarAndItsRewardsSentThenReceived() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity twelve = StoreScreensTest.jump(run, HaloRouter.ACTIVITY_TWELVE_CARD);
            assertEquals(TwelveCardRankActivity.class, twelve.getClass());
            assertEquals("Host Mei", StoreScreensTest.text(twelve, "tvStarerName"));
            assertEquals("1200星运值", StoreScreensTest.text(twelve, "tvStarerValue"));
            RecyclerView rewards = StoreScreensTest.list(twelve, "rvRewardList");
            // Rows exist only once the list has laid them out, so the test waits for the view
            // holder at position 0 before reading it.
            VoiceRoomScreensTest.waitFor(run, () -> rewards.findViewHolderForAdapterPosition(0) != null);
            String reward = StoreScreensTest.text(StoreScreensTest.row(rewards, 0), "tvName").getText().toString();
            // Only the suffix is fixed before the tap, so the start of the row's name is left open
            // while the list shows rewards sent.
            assertTrue(reward, reward.endsWith(" Star rosex3"));

            // After the receive tab is chosen, row 0 of the same list is read again; the prefix
            // checked below is what tells a received row from a sent one.
            AppRun.find(twelve, "rbtnRewardReceive").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            String received = StoreScreensTest.text(StoreScreensTest.row(rewards, 0), "tvName").getText().toString();
            assertTrue(received, received.startsWith("收到 "));
        }
    }

    @Test
    public void aStarTabAfterAGapInTheStarOrderLoadsTheRankOfItsOwnStar() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity twelve = StoreScreensTest.jump(run, HaloRouter.ACTIVITY_TWELVE_CARD);
            AppRun.find(twelve, "rbtnTabRank").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // the star order [1, null, 2] gives two tabs: star 1, then star 2
            RecyclerView stars = StoreScreensTest.list(twelve, "rvStarList");
            assertEquals(2, stars.getAdapter().getItemCount());

            // With the star order [1, null, 2], position 1 would fall on the gap if tabs were
            // matched to the raw order. The request asserted next must therefore carry starType=2.
            StoreScreensTest.row(stars, 1).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertTrue(run.backend.requests.toString(), run.backend.requests.contains("/api/twelveRankList?starType=2"));
        }
    }

    @Test
    public void aBirthdayDrawIsSentAndItsRewardShown() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity birthday = StoreScreensTest.jump(run, HaloRouter.ACTIVITY_BIRTHDAY);
            NineLuckView grid = (NineLuckView) AppRun.find(birthday, "viewNineLuck");
            // A tap made before the grid holds its items would find nothing to draw from, so the
            // test waits until the grid is not empty.
            VoiceRoomScreensTest.waitFor(run, () -> !grid.isEmpty());

            AppRun.find(birthday, "ivTime1").performClick();
            // Seven seconds of simulated time let the draw finish and its result appear before the
            // checks.
            run.runFor(Duration.ofSeconds(7), StoreScreensTest.NONE);
            // ivTime1 asks for a single draw, num=1, in activity 6. The value, title and first won
            // row are then read from the answers.
            assertTrue(run.backend.requests.toString(), run.backend.requests.contains("/api/anniPlay?activityId=6&num=1"));
            assertEquals("庆典值:15", StoreScreensTest.text(birthday, "tvMeValue"));
            assertEquals("恭喜获得", StoreScreensTest.text(birthday, "tvTitle"));
            RecyclerView won = StoreScreensTest.list(birthday, "rvRewardList");
            assertEquals("Crown", StoreScreensTest.text(StoreScreensTest.row(won, 0), "tvName").getText().toString());
        }
    }

    @Test
    public void aBirthdayBoxWithinReachIsTakenFromTheRewardTab() throws Exception {
        // A separate answer directory in which the user's value already reaches a box.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/birthday-box"))) {
            Activity birthday = StoreScreensTest.jump(run, HaloRouter.ACTIVITY_BIRTHDAY);
            AppRun.find(birthday, "rbtnReward").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            ViewGroup boxes = (ViewGroup) AppRun.find(birthday, "layoutItems");
            VoiceRoomScreensTest.waitFor(run, () -> boxes.getChildCount() > 0);
            View box = boxes.getChildAt(0).findViewById(R.id.ivItemIcon);
            int[] at = new int[2];
            box.getLocationOnScreen(at);
            // The box's bottom edge must lie within the decor view's height, so the click below is
            // made on a box a user could actually see.
            assertTrue("the first box is on the screen", at[1] + box.getHeight() <= birthday.getWindow().getDecorView().getHeight());

            box.performClick();
            // 300 ms let the box's selection settle before tvPickup is tapped.
            run.runFor(Duration.ofMillis(300), StoreScreensTest.NONE);
            AppRun.find(birthday, "tvPickup").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // Matched by path prefix and by value=100 alone, which leaves the other query
            // parameters and their order free.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r ->
                    r.startsWith("/api/anniPickUpPlatform") && r.contains("value=100")));
        }
    }
}
