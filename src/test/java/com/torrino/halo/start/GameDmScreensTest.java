/*
 * Exercises the DM-side screens in Robolectric over the game-rooms answers. Each test opens an
 * activity by Intent through AppRun, advances simulated time and then checks list counts, text,
 * media player state or colour contrast. The two voice tests register media info and a create
 * listener on ShadowMediaPlayer before the tap. That way the player the DM card creates is
 * captured and its state can be read. The seat test edits a downloaded copy of the answers before
 * the run starts, and clears GameData in finally so the game is left whether or not the checks
 * pass.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.dm.DmOnlineUserListActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The DM side: the online users a DM can pick from, a DM's home page, a DM's card on the home DM tab playing the DM's voice, and the DM table's seats during a game. */
@RunWith(RobolectricTestRunner.class)
public class GameDmScreensTest {
    private static final File ANSWERS = new File("src/test/resources/answers/game-rooms");
    /**
     * A listener that does nothing, passed to runFor wherever the screens shown need no handling.
     */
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
            // Typing "Bo" narrows the two users to one. The count is read only after runFor, which
            // gives the search time to apply.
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

    @Test
    public void aDmCardOnTheHomeDmTabPlaysTheDmsVoice() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity tabs = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The DM tab is found by its text under the decor view and tapped; the second runFor
            // loads the DM cards.
            SocialChatTest.first(tabs.getWindow().getDecorView(), null, "DM").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // MediaInfo(12000, 0) describes a 12 s clip with no preparation delay. It is
            // registered before the tap so the shadow knows the data source when the player asks
            // for it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/voice/wen.mp3"), new ShadowMediaPlayer.MediaInfo(12000, 0));
            List<MediaPlayer> players = new ArrayList<>();
            // Collects each MediaPlayer as it is created, so players.get(0) is the one the voice
            // tap makes.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

            RelationsFansTest.rowWith(tabs, "Wen Yu").findViewById(R.id.voice_view).performClick();
            // No time is run after the tap, so the player is checked as it enters asynchronous
            // preparation rather than after it starts.
            assertEquals("the DM's voice is prepared to play", ShadowMediaPlayer.State.PREPARING, shadowOf(players.get(0)).getState());
            assertEquals(DataSource.toDataSource("http://127.0.0.1/voice/wen.mp3"), shadowOf(players.get(0)).getDataSource());
        }
    }

    @Test
    public void aDmsVoiceLeftBeforeItHasLoadedDoesNotPlay() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity tabs = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            SocialChatTest.first(tabs.getWindow().getDecorView(), null, "DM").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // the voice takes half a second to load
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/voice/wen.mp3"), new ShadowMediaPlayer.MediaInfo(12000, 500));
            List<MediaPlayer> players = new ArrayList<>();
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

            RelationsFansTest.rowWith(tabs, "Wen Yu").findViewById(R.id.voice_view).performClick();
            // the user goes on to the DM's home page at once, which stops the DM tab's voice
            run.open(new Intent(run.app, DmHomeActivity.class).putExtra("userId", "20001"));
            run.runFor(Duration.ofSeconds(1), NONE);

            // The one second run passes the 500 ms load, so a player that would start once
            // prepared has had its chance; isPlaying being false shows the stop held.
            assertFalse("the stopped voice does not start once loaded", players.get(0).isPlaying());
        }
    }

    @Test
    public void aSeatOfAStartedGameShowsAnotherPlayersChannelReadablyOnTheTable() throws Exception {
        // the game of r101 at table style 11 (the mid-tone ground), with Kai in the script's channel Deck and the user in none
        File answers = GameScriptScreensTest.downloadAnswers().toFile();
        // replace edits the named answer in the downloaded copy: table style 0 becomes 11 here.
        LiveRoomPlayTest.replace(answers, "getWaitingRoomInfo", "\"tableStyle\": 0", "\"tableStyle\": 11");
        // Inserts one channel, Deck, ahead of the stages in the script's answer.
        LiveRoomPlayTest.replace(answers, "downloadScript", "\"stages\"", "\"rooms\": [{\"name\": \"Deck\"}], \"stages\"");
        // Appends Kai at location 1 with currentChannelId r101_1 beside the user at location 0, so
        // the user has no channel.
        LiveRoomPlayTest.replace(answers, "roomUserInfo", "\"location\": 0}]", "\"location\": 0}, {\"userId\": \"10002\", \"name\": \"Kai\", \"location\": 1, \"currentChannelId\": \"r101_1\"}]");
        try (AppRun run = new AppRun(answers)) {
            GameScriptScreensTest.pointAt(answers.toPath(), run);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(2), NONE);

            // Kai's seat is in the right column, and the first view there reading Deck must be the
            // tv_channel label.
            TextView channel = (TextView) SocialChatTest.first(AppRun.find(game, "layout_seat_right"), null, "Deck");
            assertEquals(R.id.tv_channel, channel.getId());
            // The label's own fill is composited over the table's ground so a translucent fill is
            // judged as it is seen. 3:1 is the contrast the text must reach.
            int ground = ColorUtils.compositeColors(((GradientDrawable) channel.getBackground()).getColor().getDefaultColor(),
                    GameScriptScreensTest.tableGround(game));
            assertTrue("the channel's name reads on its ground", ColorUtils.calculateContrast(channel.getCurrentTextColor(), ground) >= 3);
        } finally {
            // the game is left, as leaving the room does
            GameData.getInstance().destroy();
        }
    }
}
