package com.torrino.halo.start;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.MomentDetailActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SocialScratchTest {
    @Test
    public void scratch() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/social-user"))) {
            Activity detail = run.open(new Intent(run.app, MomentDetailActivity2.class).putExtra("momentId", 501L));
            run.runFor(Duration.ofSeconds(1), a -> { });
            AppRun.print(run.top(), System.out);
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), a -> { });
            ((TabLayout) AppRun.find(main, "bottomTabLayout")).getTabAt(1).select();
            run.runFor(Duration.ofSeconds(1), a -> { });
            AppRun.print(run.top(), System.out);
        }
    }
}
