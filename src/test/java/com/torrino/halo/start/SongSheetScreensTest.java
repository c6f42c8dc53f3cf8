/*
 * Checks the music center, KTV home and song-sheet screens against VoiceRoomScreensTest's answers.
 * Most screens open through the local open helper, which runs one second before returning.
 * NIGHT_SONGS is a sheet with id 61, passed as the songSheet extra to the detail and edit screens.
 * The move test hides getSongMenu.json while the detail opens and then restores it, so the sheet
 * list has to be fetched again when the move list opens. The move and rename tests wait on
 * VoiceRoomScreensTest.answered before reading results.
 */
package com.torrino.halo.start;

import static com.torrino.halo.start.GameScriptScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.activity.SongSheetDetailActivity;
import com.torrino.halo.ui.activity.song_sheet.activity.SongSheetEditActivity;
import com.torrino.halo.ui.activity.song_sheet.activity.SongSheetHomeActivity;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.voice_room.activity.KtvMusicHomeActivity;
import com.torrino.halo.ui.activity.voice_room.activity.MusicCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** The music center and the song sheets, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SongSheetScreensTest {
    private static final AppRun.ScreenListener NONE = activity -> { };
    /**
     * Built with Gson from JSON, setting id 61, name and count 2 straight from the fields.
     */
    private static final SongSheetBean NIGHT_SONGS =
            new Gson().fromJson("{\"id\": 61, \"name\": \"Night songs\", \"count\": 2}", SongSheetBean.class);

    /**
     * Opens the screen and gives it one second, so the first answers have landed before any
     * assertion.
     */
    private static Activity open(AppRun run, Intent intent) throws Exception {
        Activity screen = run.open(intent);
        run.runFor(Duration.ofSeconds(1), NONE);
        return screen;
    }

    @Test
    public void theMusicCenterHasATabForEachMusicTag() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            Activity center = open(run, new Intent(run.app, MusicCenterActivity.class));
            ViewPager pages = (ViewPager) AppRun.find(center, "vp_content");
            // One page for each of the four music tags in the answers.
            assertEquals(4, pages.getAdapter().getCount());
        }
    }

    @Test
    public void theKtvMusicHomeOpensOnAllSongs() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            Activity home = open(run, new Intent(run.app, KtvMusicHomeActivity.class));
            RadioGroup tabs = (RadioGroup) AppRun.find(home, "rgType");
            // The all-songs button starts checked, and the screen stays on top.
            assertEquals(R.id.rbtn_music_all, tabs.getCheckedRadioButtonId());
            assertEquals(home, run.top());
        }
    }

    @Test
    public void theSongSheetsAreListedWithTheirSongCounts() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            Activity home = open(run, new Intent(run.app, SongSheetHomeActivity.class));
            // Sheet total, name and song count all come from the answers.
            assertEquals("共2个歌单", text(home, "tvSongSheetCount"));
            assertEquals("Night songs", text(home, "tvSongSheetName"));
            assertEquals("2首", text(home, "tvSongCount"));
        }
    }

    @Test
    public void aSongSheetShowsItsSongs() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            Activity detail = open(run, new Intent(run.app, SongSheetDetailActivity.class).putExtra("songSheet", NIGHT_SONGS));
            assertEquals("歌单名称: Night songs", text(detail, "tvSongSheet"));
            // The sheet's two songs are listed.
            assertEquals(2, ((RecyclerView) AppRun.find(detail, "rvSongList")).getAdapter().getItemCount());
        }
    }

    @Test
    public void aSelectedSongMovesToTheSheetTappedInTheListThatLoadedAsTheMoveOpened() throws Exception {
        // A copy so the file move cannot touch the shared answers.
        File answers = VoiceRoomScreensTest.copyOf(VoiceRoomScreensTest.ANSWERS);
        Path sheets = new File(answers, "api/getSongMenu.json").toPath();
        // With the file renamed away, requests for the sheet list find no answer.
        Path away = Files.move(sheets, sheets.resolveSibling("getSongMenu.away"));
        try (AppRun run = new AppRun(answers)) {
            // the sheets fail to load as the sheet opens, and load once the move list opens
            Activity detail = open(run, new Intent(run.app, SongSheetDetailActivity.class).putExtra("songSheet", NIGHT_SONGS));
            // Restored only after the detail has opened, so only the later fetch succeeds.
            Files.move(away, sheets);
            AppRun.find(detail, "tvSongEdit").performClick();
            run.runFor(Duration.ofMillis(100), NONE);
            // In edit mode, row 1 is selected, then the move action opens the sheet list.
            GameScriptScreensTest.row((RecyclerView) AppRun.find(detail, "rvSongList"), 1).performClick();
            AppRun.find(detail, "itvMove").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // Touches the first view with the text Duets.
            AppRun.touch(SocialChatTest.first(detail.getWindow().getDecorView(), null, "Duets"));
            VoiceRoomScreensTest.answered();
            assertTrue(run.backend.requests.toString(),
                    run.backend.requests.contains("/api/moveSongToMenu?menuId=62&songId=%5B702%5D"));
        }
    }

    @Test
    public void aSongSheetWithoutAnIdClosesWithANoticeAndAsksForNoSongs() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            // No id field, so the bean's id keeps its default.
            SongSheetBean unsaved = new Gson().fromJson("{\"name\": \"Night songs\", \"count\": 0}", SongSheetBean.class);
            Activity detail = open(run, new Intent(run.app, SongSheetDetailActivity.class).putExtra("songSheet", unsaved));
            assertTrue(detail.isFinishing());
            assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
            // The detail must close before asking for the sheet's songs.
            assertFalse(run.backend.requests.toString(),
                    run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/getMenuSongList")));
        }
    }

    @Test
    public void renamingASongSheetSavesAndCloses() throws Exception {
        try (AppRun run = new AppRun(VoiceRoomScreensTest.ANSWERS)) {
            // run.open runs no time, so the name in the field must be filled from the extra at
            // once.
            Activity edit = run.open(new Intent(run.app, SongSheetEditActivity.class).putExtra("songSheet", NIGHT_SONGS));
            assertEquals("Night songs", ((EditText) AppRun.find(edit, "editInput")).getText().toString());

            ((EditText) AppRun.find(edit, "editInput")).setText("Late songs");
            // The top-bar right button saves the new name.
            AppRun.find(edit, "tv_top_bar_right").performClick();
            VoiceRoomScreensTest.answered();

            assertTrue(edit.isFinishing());
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
    }
}
