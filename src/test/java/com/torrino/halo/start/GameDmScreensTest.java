package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.activity.dm.DmOnlineUserListActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The DM side: the online users a DM can pick from, and a DM's home page. */
@RunWith(RobolectricTestRunner.class)
public class GameDmScreensTest {
    private static final File ANSWERS = new File("src/test/resources/answers/game-rooms");
    private static final AppRun.ScreenListener NONE = activity -> { };

    @Test
    public void theOnlineUsersAreListedAndSearchedByName() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity screen = run.open(new Intent(run.app, DmOnlineUserListActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            RecyclerView users = (RecyclerView) AppRun.find(screen, "rvList");
            assertEquals(2, users.getAdapter().getItemCount());

            ((EditText) AppRun.find(screen, "edit_search")).setText("Bo");
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals(1, users.getAdapter().getItemCount());
        }
    }

    @Test
    public void aDmsHomePageShowsTheirFollowersAndFans() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, DmHomeActivity.class).putExtra("userId", "20001"));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("34", GameScriptScreensTest.text(home, "tv_dm_fans"));
        }
    }
}
