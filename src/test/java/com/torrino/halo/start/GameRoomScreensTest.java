package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.sud.viewmodel.SudGameViewModel;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.WantScriptActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmHomeActivity;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** Rooms: the no-DM waiting list, and the turtle-soup room kept in a floating window. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomScreensTest {
    private static final File ANSWERS = new File("src/test/resources/answers/game-rooms");
    private static final AppRun.ScreenListener NONE = activity -> { };

    @Test
    public void theNoDmWaitingListShowsItsRoomsAndJoinsOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, NoDmHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertTrue(GameScriptScreensTest.text(home, "tvPlayaNum").contains("12"));
            RecyclerView rooms = ((HaloRecyclerView) AppRun.find(home, "rvWaitingList")).getRecyclerView();
            assertEquals(1, rooms.getAdapter().getItemCount());

            GameScriptScreensTest.row(rooms, 0).performClick();
            Intent join = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), join.getComponent().getClassName());
            assertEquals("noDm_9", join.getStringExtra("roomId"));
        }
    }

    @Test
    public void aMinimisedSoupRoomFloatsOverTheTabsUntilClosed() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity tabs = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            // the room screen is left minimised, as the soup table does
            Activity room = run.open(new Intent(run.app, WantScriptActivity.class));
            EventBus.getDefault().post("event_soup_minimize");
            room.finish();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals(tabs, run.top());
            assertNotNull("the room floats over the tabs", AppRun.find(tabs, "tv_dm_name"));

            AppRun.find(tabs, "iv_close").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertNull("closing the room takes the window away", AppRun.find(tabs, "tv_dm_name"));
        }
    }

    @Test
    public void aMiniGameGetsItsCodeFromTheServerAndShowsItsView() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = run.open(new Intent(run.app, WantScriptActivity.class));
            SudGameViewModel game = new SudGameViewModel();
            game.switchGame(room, "voice_201042", 1L);
            run.runFor(Duration.ofSeconds(1), NONE);

            assertNotNull("the game's view is handed to the room", game.gameViewLiveData.getValue());
            game.onDestroy();
        }
    }

    @Test
    public void aScriptGameTableShowsItsRoomScriptAndSeats() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(2), NONE);

            assertEquals("Storm table", GameScriptScreensTest.text(game, "tv_room_name"));
            assertEquals("The Lighthouse Keeper", GameScriptScreensTest.text(game, "tv_script_name"));
            ViewGroup left = (ViewGroup) AppRun.find(game, "layout_seat_left");
            ViewGroup right = (ViewGroup) AppRun.find(game, "layout_seat_right");
            assertEquals("a seat for each of the script's six players", 6, left.getChildCount() + right.getChildCount());
        } finally {
            // the game is left, as leaving the room does
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void theEndOfAGameRollsItsRolesByPlayer() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity end = run.open(new Intent(run.app, GameEndActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("The Lighthouse Keeper", GameScriptScreensTest.text(end, "tv_script_name"));
            ViewGroup roles = (ViewGroup) AppRun.find(end, "layout_roles");
            assertEquals(2, roles.getChildCount());
            assertEquals("The Captain", ((android.widget.TextView) roles.getChildAt(1)
                    .findViewById(com.torrino.halo.R.id.tv_role_name)).getText().toString());
        }
    }

    @Test
    public void enteringAGameDownloadsAndUnpacksItsScriptPackage() throws Exception {
        java.nio.file.Path answers = GameScriptScreensTest.downloadAnswers();
        try (AppRun run = new AppRun(answers.toFile())) {
            GameScriptScreensTest.pointAt(answers, run);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(2), NONE);

            assertTrue(new File(run.app.getExternalCacheDir(), "game/sources/lighthouse/common/night.html").isFile());
            assertNull("the progress is gone once the package is unpacked", AppRun.find(game, "tv_progress"));
            assertNotNull(AppRun.find(game, "tv_before_game_button"));
        } finally {
            GameData.getInstance().destroy();
        }
    }
}
