/*
 * Robolectric tests of voice-room music (a KTV song, the room's playlist and music sets, the music
 * center), decoration detail, and the owner's settings: the muted list and the reward form. Rooms
 * open through room(), which grants the microphone and sets the voice token and room id on
 * VoiceRoomCenter before the activity starts. KTV tests rewrite the room type to 3 in a copy of
 * the answers. The tests reuse waitFor, answered, copyOf and ownersAnswers from
 * VoiceRoomScreensTest and row and text from GameScriptScreensTest, and they read what a view
 * draws through a recording Canvas. VoiceRoomCenter holds static room state, so the tests that
 * leave a song or a music set behind call clean in finally.
 */
package com.torrino.halo.start;

import static com.torrino.halo.start.GameScriptScreensTest.row;
import static com.torrino.halo.start.GameScriptScreensTest.text;
import static com.torrino.halo.start.VoiceRoomScreensTest.NONE;
import static com.torrino.halo.start.VoiceRoomScreensTest.answered;
import static com.torrino.halo.start.VoiceRoomScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.proto.VoiceRoom;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.ui.activity.voice_room.activity.ChatVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.KtvVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomDecorationActivity;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The voice rooms' music (the user's own KTV song, the room's playlist and sets, the music center), decoration detail, and the owner's settings: muted users and 欧皇时刻. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomMusicTest {
    /**
     * Shared answers for these tests; a test that changes the server's state works on a copy made
     * from them.
     */
    static final File ANSWERS = new File("src/test/resources/answers/voice-music");

    /** Opens the room as its user, with the voice on the Zego stand-in and the room socket bound by the app. */
    private static Activity room(AppRun run, Class<? extends Activity> type, String roomId) throws Exception {
        // Recording permission is granted first, and the token and room id are set on
        // VoiceRoomCenter before the activity starts and reads them.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomCenter.setZegoToken("zego-token", false);
        VoiceRoomCenter.setRoomId(roomId);
        Activity room = run.open(new Intent(run.app, type).putExtra("roomId", roomId));
        // One second lets the room load its info before the caller looks for its views.
        run.runFor(Duration.ofSeconds(1), NONE);
        return room;
    }

    /** What the view draws: each text, and "note@X" for each rounded note at its left edge X. */
    private static List<String> drawn(View view) {
        List<String> drawn = new ArrayList<>();
        // Both sides are at least 1 because Bitmap.createBitmap rejects a zero size, which a view
        // not yet laid out would have.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Only this String overload of drawText and drawRoundRect are recorded; other draw
            // calls leave nothing in the list.
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // The left edge is rounded to a whole pixel, so a note starting at 119.6 is
                // recorded as "note@120".
                drawn.add("note@" + Math.round(rect.left));
            }
        });
        return drawn;
    }

    /** The answers of a KTV room (8002); the music catalogue's songs are zego/catalogue.json's. */
    private static File ktvAnswers() throws Exception {
        // Copying first keeps the shared answers unchanged for the other tests.
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        Path info = new File(answers, "api/getVoiceRoomInfo.json").toPath();
        // The replace matches only the exact text "roomType": 1 with that spacing; any other
        // formatting leaves the room type unchanged.
        Files.writeString(info, Files.readString(info).replace("\"roomType\": 1", "\"roomType\": 3"));
        return answers;
    }

    @Test
    public void theLyricAndPitchOfTheUsersOwnSongFollowItAsItPlaysAndTheNextIsOrderedFromTheCatalogue() throws Exception {
        try (AppRun run = new AppRun(ktvAnswers())) {
            Activity room = room(run, KtvVoiceRoomActivity.class, "8002");
            // The pitch view appears once the song's data has arrived; tvPitchEmpty must then be
            // absent.
            waitFor(run, () -> AppRun.find(room, "viewPitch") != null);
            assertNull(AppRun.find(room, "tvPitchEmpty"));
            View lyric = AppRun.find(room, "viewKtvLrc");
            View pitch = AppRun.find(room, "viewPitch");
            // indexOf(...) == 0 means the line is the first text the lyric view draws, that is the
            // top line.
            waitFor(run, () -> drawn(lyric).indexOf("Moon river") == 0);
            // The first rounded rect drawn by the pitch view is taken as the first note, for
            // comparison once the lyric has moved on.
            String firstNote = drawn(pitch).get(0);

            waitFor(run, () -> drawn(lyric).indexOf("wider than a mile") == 0);
            String later = drawn(pitch).get(0);
            // substring(5) drops the five characters of "note@", so "note@300" then "note@180"
            // gives 300 then 180, and the note has moved left.
            assertTrue(firstNote + " moves left: " + later, Integer.parseInt(later.substring(5)) < Integer.parseInt(firstNote.substring(5)));
            // The pattern allows three to nine seconds played of a three-minute song.
            assertTrue(text(room, "tvSongTime").matches("00:0[3-9]/03:00"));

            // the next song is searched in the catalogue and ordered
            AppRun.find(room, "itvInsertMusic").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity picker = run.top();
            // The picker's list is unwrapped from its HaloRecyclerView; the catalogue offers two
            // songs before any search.
            RecyclerView songs = ((HaloRecyclerView) AppRun.find(picker, "rvMusicList")).getRecyclerView();
            assertEquals(2, songs.getAdapter().getItemCount());

            EditText search = (EditText) AppRun.find(picker, "editSearch");
            search.setText("Tide");
            // Enter on the search box runs the search; "Tide" leaves one song.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals(1, songs.getAdapter().getItemCount());
            row(songs, 0).findViewById(R.id.tvMusicAdd).performClick();
            // answered lets the order request reply and the toast show before they are checked.
            answered();
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            // The order must carry the catalogue id z702 of the song found.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream()
                    .anyMatch(r -> r.startsWith("/api/voiceRoomChooseSong?") && r.contains("zegoSongId=z702")));
        }
    }

    /** The seconds that the song has played, from its time (00:05/03:00). */
    private static int songSeconds(Activity room) {
        String time = text(room, "tvSongTime");
        // Reads mm:ss from the first five characters: "01:05/03:00" gives 1 * 60 + 5 = 65; a text
        // shorter than five characters throws.
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    @Test
    public void aRefreshOfTheRoomsSongsKeepsTheUsersOwnSongPlayingWithoutAskingForItsAccompanimentAgain() throws Exception {
        try (AppRun run = new AppRun(ktvAnswers())) {
            Activity room = room(run, KtvVoiceRoomActivity.class, "8002");
            // tvSongTime is checked for null first, since songSeconds would fail on a view that is
            // not yet shown.
            waitFor(run, () -> AppRun.find(room, "tvSongTime") != null && songSeconds(room) >= 3);
            // Room request 1501 must have reached the backend before a notice is pushed, as in the
            // other socket tests.
            waitFor(run, () -> run.backend.roomRequests().contains(1501));
            // each accompaniment that the song gets hands its lyric token to the server
            assertEquals(1, run.backend.requests.stream().filter(r -> r.startsWith("/api/setSongToken?")).count());
            // The seconds played are kept so the time can be shown to keep rising after the
            // refresh.
            int played = songSeconds(room);

            // the room's songs change (type 5) while the current song is still the user's own
            run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                    .setRoomInfoVersion(1).setUserInfoVersion(1).setType(5).build().toByteArray());
            // A second getVoiceRoomNowSong request shows the notice was handled; the two seconds
            // after it give the app time to send any extra setSongToken.
            waitFor(run, () -> run.backend.requests.stream().filter(r -> r.startsWith("/api/getVoiceRoomNowSong?")).count() == 2);
            run.runFor(Duration.ofSeconds(2), NONE);
            // Still one setSongToken after the refresh, so the accompaniment was not fetched
            // again.
            assertEquals(run.backend.requests.toString(), 1,
                    run.backend.requests.stream().filter(r -> r.startsWith("/api/setSongToken?")).count());
            // The time must be past the seconds kept before the notice, so the song went on
            // playing.
            assertTrue(text(room, "tvSongTime") + " after " + played, songSeconds(room) > played);
        } finally {
            // the room is left, as leaving it does: its song stops, and the next KTV room starts without it
            RtcManager voice = VoiceCenter.getInstance().getVoiceManager();
            if (voice != null && voice.getKtvMediaPlayer() != null) {
                voice.getKtvMediaPlayer().stop();
            }
            VoiceRoomCenter.clean();
        }
    }

    @Test
    public void theOwnerTapsTheCurrentBackgroundAndChoosesAnother() throws Exception {
        // With the signed-in user as the room's owner, tapping the room info and then the current
        // background opens the background choices.
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ownersAnswers(ANSWERS))) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            AppRun.find(room, "viewRoomInfo").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            AppRun.find(room, "ivCurrentBackground").performClick();
            answered();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Row 1 of the choices must send changeVoiceRoomConfig with backgroundId=32.
            row((RecyclerView) AppRun.find(room, "rvList"), 1).performClick();
            answered();
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream()
                    .anyMatch(r -> r.startsWith("/api/changeVoiceRoomConfig?") && r.contains("backgroundId=32")));
        }
    }

    @Test
    public void theOwnersPlaylistPlaysIntoTheRoom() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            // the owner's music entry is tapped where it shows, before any song plays
            AppRun.touch(AppRun.find(room, "layoutRoomBgmHi"));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The owner's music panel is titled with the current set's name from the answers.
            assertEquals("Evening songs", text(room, "tvMusicTitle"));

            // Tapping row 1 plays that song; its name then shows in the room's music bar, polled
            // until the bar exists.
            row((RecyclerView) AppRun.find(room, "rvMusicList"), 1).performClick();
            waitFor(run, () -> AppRun.find(room, "tvBgmRoomHi") != null);
            assertEquals("Slow tide", text(room, "tvBgmRoomHi"));
        }
    }

    @Test
    public void aTrackAddedInTheMusicCenterJoinsTheRoomsPlaylist() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            AppRun.find(room, "layoutRoomBgmHi").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView songs = (RecyclerView) AppRun.find(room, "rvMusicList");
            // The count is read before the music center opens, so the added track must show as
            // exactly one more row.
            int count = songs.getAdapter().getItemCount();
            AppRun.find(room, "tvAdd").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity center = run.top();
            RecyclerView tracks = ((HaloRecyclerView) AppRun.find(center, "rvMusicList")).getRecyclerView();
            // The first track's ivAddToSet adds it to the set; answered lets the request reply and
            // the toast show.
            row(tracks, 0).findViewById(R.id.ivAddToSet).performClick();
            answered();
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            // Finishing the center returns to the room, whose playlist must reload within the
            // second that follows.
            center.finish();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals(count + 1, songs.getAdapter().getItemCount());
        }
    }

    @Test
    public void aDecorationOpensItsDetailWhereItIsPutToUse() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The room id is set before the decoration screen opens, since that screen is opened
            // without a room extra.
            VoiceRoomCenter.setRoomId("8001_10001");
            Activity decorations = run.open(new Intent(run.app, VoiceRoomDecorationActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            row(((HaloRecyclerView) AppRun.find(decorations, "rvList")).getRecyclerView(), 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            Activity detail = run.top();
            assertEquals("A sky of stars.", text(detail, "tvDesc"));
            // The button first offers 使用; after the use request is answered it must read 使用中.
            assertEquals("使用", text(detail, "tvBuy"));
            AppRun.find(detail, "tvBuy").performClick();
            answered();
            assertEquals("使用中", text(detail, "tvBuy"));
        }
    }

    /** The last shown view of the id name: the one in the popup opened last. */
    private static View last(Activity screen, String idName) {
        // Every shown match below the decor view is gathered in pre-order; with no match, get(-1)
        // throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), screen.getResources().getIdentifier(idName, "id", screen.getPackageName()), found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        // A match is recorded before its children are visited; children of a hidden view are still
        // visited, but they cannot count, since isShown also checks every ancestor.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The owner opens the room's settings, once her settings button shows, and taps the row at position. */
    private static void setting(AppRun run, Activity room, int position) throws Exception {
        // The settings button is polled for because it shows only once the room knows its owner.
        waitFor(run, () -> AppRun.find(room, "ivSetting") != null);
        AppRun.find(room, "ivSetting").performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
        // last picks the settings list, since more than one shown rvList can exist under the room.
        row((RecyclerView) last(room, "rvList"), position).performClick();
        run.runFor(Duration.ofSeconds(1), NONE);
    }

    @Test
    public void theOwnerChoosesAnotherMusicSetAndItsSongsAreLoaded() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            AppRun.find(room, "layoutRoomBgmHi").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Tapping the set's title opens the list of music sets.
            AppRun.find(room, "tvMusicTitle").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // The click goes to layout_root inside row 1, the view that must take it; the set with
            // listId=32 is then loaded.
            row((RecyclerView) AppRun.find(room, "rvMusicSet"), 1).findViewById(R.id.layout_root).performClick();
            answered();
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.contains("listId=32")));
            // The title must change to the chosen set's name.
            assertEquals("Morning songs", text(room, "tvMusicTitle"));
        } finally {
            // the room is left, as leaving it does, and the next room shows its first set again
            VoiceRoomCenter.clean();
        }
    }

    @Test
    public void theOwnerLetsAMutedUserSpeakAgainFromTheMutedList() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ownersAnswers(ANSWERS))) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            // Settings row 0 leads to the room's user controls, where the muted list is opened.
            setting(run, room, 0);
            AppRun.find(room, "itemRoomDisableChatList").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            View muted = row((RecyclerView) last(room, "rvList"), 0);
            // The muted list's first row must be Kai.
            assertEquals("Kai", ((android.widget.TextView) muted.findViewById(R.id.tvName)).getText().toString());
            muted.findViewById(R.id.tvUnlock).performClick();
            answered();
            // The exact request string also pins the parameter order: lockTime=0 and lockType=0
            // for user 20002 in room 8001_10001.
            assertTrue(run.backend.requests.toString(),
                    run.backend.requests.contains("/api/setVoiceRoomLockUser?lockTime=0&lockType=0&roomId=8001_10001&userId=20002"));
        }
    }

    @Test
    public void theOwnersOuHMomentFormAsksForTheRewardGiftFirst() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ownersAnswers(ANSWERS))) {
            Activity room = room(run, ChatVoiceRoomActivity.class, "8001_10001");
            // Settings row 6 opens the reward form.
            setting(run, room, 6);

            ((CompoundButton) AppRun.find(room, "rbtnGift")).setChecked(true);
            // Choosing a gift reward must show the join-gift choice.
            assertTrue("the join gift is asked for", AppRun.find(room, "tvJoinGiftChoice") != null);
            ((CompoundButton) AppRun.find(room, "cbProtocol")).setChecked(true);
            AppRun.find(room, "tvSubmit").performClick();
            // With the protocol ticked but no reward gift chosen, submitting must show the toast
            // asking for one; no time is run, so the toast comes synchronously.
            assertEquals("请选择奖励礼物", ShadowToast.getTextOfLatestToast());
        }
    }
}
