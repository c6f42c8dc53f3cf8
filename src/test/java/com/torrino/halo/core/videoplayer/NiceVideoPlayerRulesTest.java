package com.torrino.halo.core.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NiceVideoPlayerRulesTest {

    private NiceVideoPlayer player(Activity activity, FrameLayout root, String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getApplicationContext(), Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        NiceVideoPlayer player = new NiceVideoPlayer(activity);
        player.setController(new TxVideoPlayerController(activity));
        player.setUp(url, null);
        root.addView(player);
        return player;
    }

    @Test
    public void startingAPlayerReleasesTheOneBeforeAndBackLeavesFullScreenFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        NiceVideoPlayer first = player(activity, root, "https://video.test/a.mp4");
        NiceVideoPlayer second = player(activity, root, "https://video.test/b.mp4");

        first.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isPlaying());

        second.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isPlaying());
        assertEquals(NiceVideoPlayer.STATE_IDLE, first.getState());

        second.enterFullScreen();
        assertTrue(NiceVideoPlayerManager.instance().onBackPressd());
        assertFalse(second.isFullScreen());
        assertFalse(NiceVideoPlayerManager.instance().onBackPressd());

        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        assertEquals(NiceVideoPlayer.STATE_IDLE, second.getState());
    }
}
