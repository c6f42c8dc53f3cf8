package com.torrino.halo.ui.activity.voice_room.view.pitch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;
import com.torrino.halo.ui.activity.voice_room.view.lrc.ZegoLyricView;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.ZGKTVLyric;
import com.torrino.halo.ui.activity.voice_room.view.pitch.model.MusicPitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The KTV views' rules: when a lyric line counts as sung, and which singing hits the notes. */
@RunWith(RobolectricTestRunner.class)
public class OwnKtvViewsRulesTest {

    @Test
    public void eachLyricLineIsReportedOnceWhenTheSongPassesItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZGKTVLyric lyric = new Gson().fromJson("{\"hasKrcFormat\":true,\"krcFormatOffset\":0,\"lines\":["
                + "{\"beginTime\":1000,\"duration\":1000,\"content\":\"one\",\"words\":[{\"offset\":0,\"duration\":1000,\"word\":\"one\"}]},"
                + "{\"beginTime\":3000,\"duration\":1000,\"content\":\"two\",\"words\":[]},"
                + "{\"beginTime\":5000,\"duration\":1000,\"content\":\"three\",\"words\":[]}]}", ZGKTVLyric.class);
        ZegoLyricView view = new ZegoLyricView(activity);
        view.setupLyric(lyric);
        List<String> finished = new ArrayList<>();
        view.setOnLyricFinishLineListener((index, line) -> finished.add(index + ":" + line.content));

        view.setCurrentTimeMillis(500);
        view.setCurrentTimeMillis(1500);
        view.setCurrentTimeMillis(2100);
        view.setCurrentTimeMillis(2500);
        // A jump over line two reports only the latest line that ended.
        view.setCurrentTimeMillis(6200);
        // Going back lets line two end again.
        view.setCurrentTimeMillis(3100);
        view.setCurrentTimeMillis(4000);

        assertEquals(Arrays.asList("0:one", "2:three", "1:two"), finished);
    }

    @Test
    public void onlySingingNearTheNoteCountsAsHit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZegoPitchView view = new ZegoPitchView(activity);
        assertEquals(Long.MAX_VALUE, view.getPitchStartTime());
        view.setStandardPitch(Arrays.asList(new MusicPitch(1000, 1000, 60), new MusicPitch(3000, 500, 70)));
        assertEquals(1000, view.getPitchStartTime());

        view.setCurrentSongProgress(900, 60);
        // From the note's start at 1000 to 1200, within 3 of 60.
        view.setCurrentSongProgress(1200, 62);
        view.setCurrentSongProgress(1400, 65);
        // Silence and the gap between notes are never hits.
        view.setCurrentSongProgress(1600, 0);
        view.setCurrentSongProgress(2500, 60);
        view.setCurrentSongProgress(3200, 70);
        assertEquals(200 + 200, view.getHitTime());
    }
}
