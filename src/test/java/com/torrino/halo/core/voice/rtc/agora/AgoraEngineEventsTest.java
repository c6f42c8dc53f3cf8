package com.torrino.halo.core.voice.rtc.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrino.halo.core.voice.rtc.AGEventHandler;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgoraEngineEventsTest {
    private final EngineConfig config = new EngineConfig();
    private final MyEngineEventHandler events = new MyEngineEventHandler(config);
    private final Room room = new Room();

    @After
    public void destroyEngine() {
        RtcEngine.destroy();
    }

    @Test
    public void theRoomHearsItsJoinMixingAndLeaveAndTheUidIsKept() {
        events.addEventHandler(room);
        RtcEngine engine = createEngine();

        engine.joinChannel("token", "room-8", "", 1001);
        engine.startAudioMixing("/music/bgm.mp3", false, false, 1, 0);
        engine.leaveChannel();

        assertEquals(1001, config.mUid);
        assertEquals(List.of("join room-8 1001", "mixing 710", "mixing 713",
                "extra " + AGEventHandler.EVENT_TYPE_ON_LEAVE_CHANNEL), room.heard);
    }

    @Test
    public void aRemovedRoomHearsNothingMore() {
        events.addEventHandler(room);
        events.removeEventHandler(room);
        createEngine().joinChannel("token", "room-8", "", 1001);

        assertTrue(room.heard.isEmpty());
    }

    private RtcEngine createEngine() {
        RtcEngineConfig engineConfig = new RtcEngineConfig();
        engineConfig.mEventHandler = events.mRtcEventHandler;
        return RtcEngine.create(engineConfig);
    }

    private static class Room implements AGEventHandler {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            heard.add("join " + channel + " " + uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            heard.add("offline " + uid);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            heard.add("mixing " + state);
        }

        @Override
        public void onExtraCallback(int type, Object... data) {
            heard.add("extra " + type);
        }

        @Override
        public void muteLocalAudioStream(boolean mute) {
        }

        @Override
        public String getCurrentChannel() {
            return null;
        }

        @Override
        public void exit() {
        }
    }
}
