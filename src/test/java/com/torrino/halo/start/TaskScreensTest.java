/*
 * Robolectric tests of the task, medal, achievement and credit-score screens, each run in a fresh
 * AppRun fed from the tasks answers. They use StoreScreensTest's helpers (jump, list, row, text,
 * NONE) rather than their own. Each test opens a screen by router link, start helper or Intent,
 * gives it a fixed span to load, then checks views by id name or checks which activity is now on
 * top.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.torrino.halo.R;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.CreditAppealActivity;
import com.torrino.halo.ui.activity.CreditScoreActivity;
import com.torrino.halo.ui.activity.achievement.activity.AchievementHomeActivity;
import com.torrino.halo.ui.activity.achievement.activity.AchievementShowerActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalHomeActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalUserHomeActivity;
import com.torrino.halo.ui.activity.medal.fragment.MedalPageFragment;
import com.torrino.halo.ui.activity.task.TaskHomeActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** Tasks, medals, achievements and a task opened in their viewer, and the credit score with its appeal. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * Canned server answers for these screens; the path is relative to the working directory, and
     * every test builds a new AppRun from it.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/tasks");

    @Test
    public void theTasksOpenFromTheirLinkAndListTheTasks() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The USER_TASK link must route to TaskHomeActivity, and the answers hold a single
            // task.
            Activity tasks = StoreScreensTest.jump(run, HaloRouter.USER_TASK);
            assertEquals(TaskHomeActivity.class, tasks.getClass());
            assertEquals(1, StoreScreensTest.list(tasks, "taskRecycler").getAdapter().getItemCount());
        }
    }

    @Test
    public void theMedalsShowEveryMedal() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Opened from a plain Intent; one second lets both medals of the answers load into the
            // list.
            Activity medals = run.open(new Intent(run.app, MedalHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(2, StoreScreensTest.list(medals, "viewRecycler").getAdapter().getItemCount());
        }
    }

    @Test
    public void aMedalTappedWhileEditingIsMarkedAndTheOthersStayAsChosen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The medal pages are opened for user 10001, passed under the extra key UserId.
            FragmentActivity medals = (FragmentActivity) run.open(new Intent(run.app, MedalUserHomeActivity.class).putExtra("UserId", "10001"));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // Every attached MedalPageFragment is put into editing by calling updateUI(true)
            // directly; the 300 ms that follows lets the grid rebind in that mode.
            for (androidx.fragment.app.Fragment page : medals.getSupportFragmentManager().getFragments()) {
                if (page instanceof MedalPageFragment) {
                    ((MedalPageFragment) page).updateUI(true);
                }
            }
            run.runFor(Duration.ofMillis(300), StoreScreensTest.NONE);
            // rv_medal_list is cast to RecyclerView by list only if it is not a HaloRecyclerView,
            // so either layout works here.
            RecyclerView grid = StoreScreensTest.list(medals, "rv_medal_list");
            // the worn medal is chosen, the other not, until it is tapped
            assertTrue(StoreScreensTest.row(grid, 0).findViewById(R.id.viewBg).isSelected());
            assertFalse(StoreScreensTest.row(grid, 1).findViewById(R.id.viewBg).isSelected());
            // Rows are found again after the tap, since a rebind may hand the position a different
            // holder.
            StoreScreensTest.row(grid, 1).performClick();
            run.runFor(Duration.ofMillis(300), StoreScreensTest.NONE);
            assertTrue(StoreScreensTest.row(grid, 1).findViewById(R.id.viewBg).isSelected());
        }
    }

    @Test
    public void theAchievementsShowTheUsersProgressAndATaskOpensInTheViewer() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // show gets the user id and a display name; two seconds let both the progress and the
            // score arrive before they are read.
            AchievementHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "10001", "我");
            run.runFor(Duration.ofSeconds(2), StoreScreensTest.NONE);
            Activity achievements = run.top();
            assertEquals(AchievementHomeActivity.class, achievements.getClass());
            assertEquals("进度:45%", StoreScreensTest.text(achievements, "tvProgress"));
            assertEquals("积分:120", StoreScreensTest.text(achievements, "tvScore"));

            // Tapping the first task of rvTaskList must bring the viewer activity to the top
            // within one second.
            StoreScreensTest.row(StoreScreensTest.list(achievements, "rvTaskList"), 0).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(AchievementShowerActivity.class, run.top().getClass());
        }
    }

    @Test
    public void theCreditScoreShowsItsLevelAndOpensTheAppeal() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity credit = run.open(new Intent(run.app, CreditScoreActivity.class));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // The score view holds the score and its level on two lines, joined by a newline.
            assertEquals("80分\nB级", StoreScreensTest.text(credit, "tvScore"));
            assertEquals(1, StoreScreensTest.list(credit, "rvRecords").getAdapter().getItemCount());

            // tv_right is the button that must open CreditAppealActivity.
            AppRun.find(credit, "tv_right").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(CreditAppealActivity.class, run.top().getClass());
        }
    }
}
