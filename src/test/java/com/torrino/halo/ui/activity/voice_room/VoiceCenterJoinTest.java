/*
 * Joins a voice channel through the VoiceCenter singleton and reads the outcome from a recording
 * IVoiceUI. Each test starts with the recording permission granted, user id 10001 saved and the
 * recorder set as the UI listener; afterwards the center is destroyed, so the next test starts
 * fresh. Callbacks come through doOnUiThread as posts to the main looper, so Ui.next runs that
 * looper while it waits for an entry.
 */
package com.torrino.halo.ui.activity.voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.IVoiceUI;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Joining a room's voice channel through VoiceCenter, on the Agora and Zego stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCenterJoinTest {
    private final Ui ui = new Ui();

    @Before
    public void signIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The saved id becomes the uid in the join report, which is why the expected text holds
        // 10001.
        SPUtils.put(UserCenter.KEY_USER_ID, "10001");
        VoiceCenter.getInstance().setRtcUIListener(ui);
    }

    @After
    public void leave() {
        VoiceCenter.getInstance().destroy();
    }

    @Test
    public void aJoinAfterTheMicrophoneOpensReportsTheChannelTheUserAndAnOpenMicrophone() throws Exception {
        VoiceCenter center = VoiceCenter.getInstance();
        center.initVoiceManager(true);
        // The microphone is opened before joining, which is why the report says muted=false;
        // without this call the join reports muted=true.
        center.getVoiceManager().enableMicrophone(true);
        center.joinChannel("room-8", "rtc-token");

        assertEquals("join room-8 10001 muted=false", ui.next());
        assertTrue(center.getVoiceManager().isCurrentChannel("room-8"));
    }

    @Test
    public void aListenerJoinsMutedAndTheSameChannelIsNotJoinedTwice() throws Exception {
        VoiceCenter center = VoiceCenter.getInstance();
        center.initVoiceManager(true);
        center.joinChannel("room-9", "rtc-token");
        assertEquals("join room-9 10001 muted=true", ui.next());

        // A second join of the current channel: 200 ms plus a run of the main looper give any late
        // report time to arrive, and none may come.
        center.joinChannel("room-9", "rtc-token");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ui.heard.isEmpty());
    }

    /** A room screen: runs the callbacks on the main thread and writes down what it hears. */
    private static class Ui implements IVoiceUI {
        final List<String> heard = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        /**
         * Waits up to about five seconds, idling the main looper between sleeps so posted
         * callbacks run; on a timeout it gives "nothing", so the assertion shows a readable
         * mismatch.
         */
        String next() throws InterruptedException {
            for (int waited = 0; waited < 500 && heard.isEmpty(); waited++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return heard.isEmpty() ? "nothing" : heard.remove(0);
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        @Override
        public boolean isFinish() {
            return false;
        }

        @Override
        public void notifyHeadsetPlugged(int routing) {
        }

        @Override
        public void doOnUiThread(Runnable runnable) {
            // Posting, not running in place, makes every callback wait for the main looper, and
            // next() is what runs it.
            main.post(runnable);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed, boolean audioMuted) {
            heard.add("join " + channel + " " + uid + " muted=" + audioMuted);
        }

        @Override
        public void onAgoraMediaError() {
            heard.add("media error");
        }

        @Override
        public void onAppError() {
            heard.add("app error");
        }

        @Override
        public void onVoiceMessageChange(VoiceMessage message) {
        }

        @Override
        public void onQualityMessageChange(QualityMessage message) {
        }

        @Override
        public void onLeaveChannel() {
            heard.add("leave");
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
        }
    }
}
