/*
 * Robolectric tests for the invite list, the settings switches, about and web pages, the
 * blacklist, update checks, child mode, invite codes and the voice-model download, all answered
 * from ANSWERS or from a modified copy of it. Screens are reached either through
 * StoreScreensTest.jump with a router path, or by calling a screen's static launcher on a
 * throwaway FragmentActivity from Robolectric.setupActivity and then reading run.top() through
 * opened. Checks cover texts, switch states, toasts, dialogs, the launched activity class, and the
 * request strings recorded in run.backend.requests. Two tests assign the static
 * DownloadModelUtil.modelBaseUrl, so each sets it itself before starting a download.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.dubbing.sdk.util.DownloadModelUtil;
import com.torrino.halo.R;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.AboutHaloActivity;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.HaloResourceActivity;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.SettingActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.achievement.activity.AchievementHomeActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.childmode.ChildModePasswordActivity;
import com.torrino.halo.ui.view.PasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.time.Duration;

/** Inviting friends, the settings, about, web pages and child mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Settings answers, read by every test except the one that rewrites a copy.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/settings");

    /**
     * Lets one second of simulated time pass so that the screen just launched has started and
     * loaded, then returns whichever activity is on top.
     */
    private static Activity opened(AppRun run) throws Exception {
        run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
        return run.top();
    }

    /**
     * The launcher is called with room "r101" and false, and the invite list shows the two friends
     * in the answers.
     */
    @Test
    public void inviteListsTheFriendsToAsk() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            InviteFriendActivity.invite(Robolectric.setupActivity(FragmentActivity.class), "r101", false);
            Activity invite = opened(run);
            assertEquals(InviteFriendActivity.class, invite.getClass());
            assertEquals(2, StoreScreensTest.list(invite, "rvList").getAdapter().getItemCount());
        }
    }

    /**
     * Tapping a members-only switch leaves it unchecked and opens the membership screen. The state
     * is read after opened has run the second, so it is the final state and not the state right
     * after the click.
     */
    @Test
    public void aMembersOnlySettingStaysOffAndOffersTheMembership() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity settings = StoreScreensTest.jump(run, HaloRouter.APP_SETTING);
            assertEquals(SettingActivity.class, settings.getClass());
            CompoundButton platformMessage = (CompoundButton) AppRun.find(settings, "switch_platform_message");
            assertNotNull(platformMessage);

            platformMessage.performClick();
            Activity next = opened(run);
            assertFalse(platformMessage.isChecked());
            assertEquals(HaloProActivity.class, next.getClass());
        }
    }

    /**
     * Works on a copy, so the rewrite never touches ANSWERS, which the other tests read. Both
     * switches must come up checked from the server's values, the settings screen must stay on
     * top, and no setUserRankInvisible request may go out; setting the switch from loaded data
     * must not send it back.
     */
    @Test
    public void theSettingsShowTheSwitchesTheServerKeptOnAndStayOpen() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        File info = new File(answers, "api/getUserSettingInfo.json");
        // The replace targets must match the JSON exactly, with the space after the colon; if they
        // miss, the file keeps 0 and the asserts on checked switches fail.
        Files.writeString(info.toPath(), Files.readString(info.toPath())
                .replace("\"rankInvisible\": 0", "\"rankInvisible\": 1")
                .replace("\"showPlatformMessage\": 0", "\"showPlatformMessage\": 1"));
        try (AppRun run = new AppRun(answers)) {
            Activity settings = StoreScreensTest.jump(run, HaloRouter.APP_SETTING);
            assertEquals(SettingActivity.class, settings.getClass());
            assertEquals(settings, opened(run));
            assertTrue(((CompoundButton) AppRun.find(settings, "switch_rank_stealth")).isChecked());
            assertTrue(((CompoundButton) AppRun.find(settings, "switch_platform_message")).isChecked());
            // The whole request log is used as the failure message, so a failure shows what was
            // sent.
            assertFalse(run.backend.requests.toString(), run.backend.requests.toString().contains("setUserRankInvisible"));
        }
    }

    /**
     * The about line must begin with "版本 ", the package's versionName and a space, whatever
     * follows. Then a page served at rule.html is opened, and the web screen's top bar must show
     * the given title.
     */
    @Test
    public void aboutShowsTheVersionAndAWebPageItsTitle() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            AboutHaloActivity.show(Robolectric.setupActivity(FragmentActivity.class), AboutHaloActivity.FLAG_ABOUT_WE);
            Activity about = opened(run);
            assertEquals(AboutHaloActivity.class, about.getClass());
            String versionName = run.app.getPackageManager().getPackageInfo(run.app.getPackageName(), 0).versionName;
            assertNotNull(versionName);
            assertTrue(StoreScreensTest.text(about, "tv_version").startsWith("版本 " + versionName + " "));

            WebActivity.showH5(about, run.backend.url() + "rule.html", "规则说明");
            Activity web = opened(run);
            assertEquals(WebActivity.class, web.getClass());
            assertEquals("规则说明", StoreScreensTest.text(web, "tv_top_bar_title"));
        }
    }

    /**
     * The second blacklist row (index 1) must hold exactly one view reading "移除". Tapping it and
     * confirming the dialog must send setBlackUser for user 20012 with type=0, matched as the
     * exact path and query string.
     */
    @Test
    public void aBlacklistedUserIsRemovedByTheWordOnTheirRow() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            AboutHaloActivity.show(Robolectric.setupActivity(FragmentActivity.class), AboutHaloActivity.FLAG_BLACK_LIST);
            Activity blackList = opened(run);
            ArrayList<View> remove = new ArrayList<>();
            StoreScreensTest.row(StoreScreensTest.list(blackList, "game_recycler"), 1)
                    .findViewsWithText(remove, "移除", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, remove.size());
            remove.get(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertTrue(run.backend.requests.toString(),
                    run.backend.requests.contains("/api/setBlackUser?setBlackUserId=20012&type=0"));
        }
    }

    /**
     * The update item offers choices found by text, and the first "立即检查更新" asks the backend, whose
     * answer titles the prompt with version 9.1.0.
     */
    @Test
    public void checkingForUpdatesOffersTheBackendsNewerVersion() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity settings = StoreScreensTest.jump(run, HaloRouter.APP_SETTING);
            AppRun.find(settings, "item_update_app").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            ArrayList<View> choices = new ArrayList<>();
            settings.getWindow().getDecorView().findViewsWithText(choices, "立即检查更新", View.FIND_VIEWS_WITH_TEXT);
            choices.get(0).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals("发现新版本 9.1.0", StoreScreensTest.text(settings, "tv_title"));
        }
    }

    /**
     * Child mode is turned on by typing 1234 twice, entry and confirmation, through the view's
     * input connection as a keyboard would. Afterwards achievements opened by the static launcher
     * land on the child-mode screen with its cannot-use layout.
     */
    @Test
    public void childModeTurnedOnWithAPasswordKeepsTheAchievementsClosed() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, ChildModeHomeActivity.class));
            AppRun.find(home, "btn_child_mode").performClick();
            Activity password = opened(run);
            assertEquals(ChildModePasswordActivity.class, password.getClass());
            for (int entry = 0; entry < 2; entry++) {
                ((PasswordView) AppRun.find(password, "password_view"))
                        .onCreateInputConnection(new EditorInfo()).commitText("1234", 1);
                // Real time, not simulated time, passes before each next tap, so the two taps are
                // more than a second apart on the wall clock.
                Thread.sleep(1100);
                AppRun.find(password, "btn_next").performClick();
                run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            }
            // The finally block turns child mode off again, because UserCenter.getInstance() is
            // shared state that later tests in the same process would otherwise start in.
            try {
                assertTrue(UserCenter.getInstance().isChildMode());
                // the password screen's result brings back the teen-mode screen, now showing it on
                assertEquals(home, run.top());
                assertEquals(home.getString(com.torrino.halo.R.string.child_mode_has_opened), StoreScreensTest.text(home, "tv_child_mode_title"));
                AchievementHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "10001", "我");
                Activity check = opened(run);
                assertEquals(ChildModeHomeActivity.class, check.getClass());
                assertNotNull(AppRun.find(check, "layout_cannot_use"));
            } finally {
                UserCenter.getInstance().setChildMode(false);
            }
        }
    }

    /**
     * The typed code is submitted in the first dialog, and a second dialog about the inviter is
     * confirmed. Only then must inviteBy carry code HALO42 and the success toast show.
     */
    @Test
    public void anInviteCodeTypedIsCheckedAndSavedOnceItsInviterIsConfirmed() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity settings = run.open(new Intent(run.app, SettingActivity.class));
            AppRun.find(settings, "item_input_invite_code").performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.tv_content)).setText("HALO42");
            input.findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);

            // This is the confirmation dialog that the check of the code opened, not the input
            // dialog, since getLatestDialog returns the newest.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertTrue(run.backend.requests.toString(), run.backend.requests.contains("/api/inviteBy?code=HALO42"));
            assertEquals(settings.getString(R.string.mine_invite_success), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Points the model download at the test backend's files/vc/ folder, downloads from the
     * resource screen, and expects the done label, no download button, and the served bytes saved
     * as vc_model/hf.v19.bin in the app's files directory.
     */
    @Test
    public void theResourceScreenDownloadsTheVoiceModelAndShowsItDone() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            DownloadModelUtil.modelBaseUrl = run.backend.url() + "files/vc/";
            Activity settings = StoreScreensTest.jump(run, HaloRouter.APP_SETTING);
            AppRun.find(settings, "item_resource").performClick();
            Activity resources = opened(run);
            assertEquals(HaloResourceActivity.class, resources.getClass());

            AppRun.find(resources, "tvHaloSdkDownload").performClick();
            // Three seconds give the download time to finish before the labels are read.
            run.runFor(Duration.ofSeconds(3), StoreScreensTest.NONE);
            assertEquals("已下载", StoreScreensTest.text(resources, "tvHaloSdkProgress"));
            assertNull(AppRun.find(resources, "tvHaloSdkDownload"));
            assertEquals("voice model\n", Files.readString(new File(run.app.getFilesDir(), "vc_model/hf.v19.bin").toPath()));
        }
    }

    /**
     * Port 1 on the local host refuses the connection, so the download fails. The test then waits
     * until the button reads "下载" again, with no done label.
     */
    @Test
    public void aFailedVoiceModelDownloadOffersTheDownloadAgain() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // nothing answers there: the download fails
            DownloadModelUtil.modelBaseUrl = "http://127.0.0.1:1/files/vc/";
            Activity resources = run.open(new Intent(run.app, HaloResourceActivity.class));
            TextView download = (TextView) AppRun.find(resources, "tvHaloSdkDownload");
            download.performClick();
            // Runs 100 ms at a time until the button is hidden or no longer reads "下载中", so the
            // test waits only as long as the failure takes.
            AppRun.stepUntil(() -> !download.isShown() || !"下载中".equals(download.getText().toString()),
                    () -> run.runFor(Duration.ofMillis(100), StoreScreensTest.NONE));

            assertNotEquals("已下载", StoreScreensTest.text(resources, "tvHaloSdkProgress"));
            assertEquals("下载", StoreScreensTest.text(resources, "tvHaloSdkDownload"));
        }
    }
}
