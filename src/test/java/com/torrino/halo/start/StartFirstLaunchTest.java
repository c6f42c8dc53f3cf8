/*
 * Starts the app the way the launcher does and follows the splash screen's privacy consent. The
 * launch helper resolves the package's launch Intent, opens it, runs one second and asserts that
 * the splash came up. With answers, consent is stored, the privacy-gated init runs and the login
 * screen follows. With an answers folder holding nothing, the splash stays open and shows the
 * server-error toast.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.LoginActivity;
import com.torrino.halo.ui.activity.SplashActivity;
import com.torrino.halo.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The first launch from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFirstLaunchTest {
    private static final AppRun.ScreenListener NONE = activity -> { };

    private static Activity launch(AppRun run) throws Exception {
        // The same Intent the launcher would fire for this package.
        Intent launcher = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
        Activity splash = run.open(launcher);
        run.runFor(Duration.ofSeconds(1), NONE);
        assertTrue(splash instanceof SplashActivity);
        return splash;
    }

    @Test
    public void agreeingToPrivacyStoresItAndGoesOnToPhoneLogin() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/first-launch"))) {
            Activity splash = launch(run);
            View agree = AppRun.find(splash, "tvAgree");
            assertNotNull("the first launch asks for privacy consent", agree);
            // A zero width shows the privacy-gated init has not run before consent.
            assertEquals(0, HaloApplication.getInstance().screenWidth);

            agree.performClick();
            // The click stores the consent flag at once, before any run time.
            assertTrue(SPUtils.getBoolean("ShowUserProtocolDialog", false));
            assertTrue("the privacy-gated init has run", HaloApplication.getInstance().screenWidth > 0);
            // Six seconds covers the splash wait before it moves on to login.
            run.runFor(Duration.ofSeconds(6), NONE);

            assertTrue(splash.isFinishing());
            assertTrue(run.top() instanceof LoginActivity);
            assertNotNull("the login screen offers phone login", AppRun.find(run.top(), "tvPhoneLogin"));
        }
    }

    @Test
    public void withoutTheServerListTheSplashWaitsAndSaysSo() throws Exception {
        // A folder that holds no answers: every request gets the failure envelope.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/none"))) {
            Activity splash = launch(run);
            AppRun.find(splash, "tvAgree").performClick();
            // The same six seconds as the success case, so the splash has had time to move on if
            // it could.
            run.runFor(Duration.ofSeconds(6), NONE);

            // The splash stays open and on top while the server list is missing.
            assertFalse(splash.isFinishing());
            assertEquals(splash, run.top());
            assertEquals(splash.getString(R.string.app_server_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
