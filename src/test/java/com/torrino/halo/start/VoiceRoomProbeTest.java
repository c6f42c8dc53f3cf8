package com.torrino.halo.start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomProbeTest {
    @Test
    public void probe() throws Exception {
        try (AppRun run = new AppRun(new File(System.getenv().getOrDefault("PROBE_ANSWERS", "src/test/resources/answers/voice-rooms")))) {
            Intent intent = new Intent(run.app, Class.forName(System.getenv("PROBE_ACTIVITY")));
            for (String kv : System.getenv().getOrDefault("PROBE_EXTRAS", "").split(",")) {
                if (kv.contains("=")) intent.putExtra(kv.split("=")[0], kv.split("=")[1]);
            }
            VoiceRoomScreensTest.roomSocket(run, Integer.parseInt(System.getenv().getOrDefault("PROBE_SOCKET", "100")));
            Activity a = run.open(intent);
            run.runFor(Duration.ofSeconds(2), s -> AppRun.print(s, System.out));
            AppRun.print(run.top(), System.out);
        }
    }
}
