/*
 * Walks the login's profile guide, the novice tutorial, profile editing, account binding, the
 * real-name check and account removal, mostly against the profile-account answers. next taps a
 * view, runs the app one second and returns the top activity, so a test chains screens as a user
 * would. withText finds the first view in the window that shows a text, for buttons known only by
 * their label. The upload tests point UploadManager's host at the test backend and clear it in
 * finally. Because those uploads run on their own threads, the tests poll with stepUntil instead
 * of relying on runFor alone.
 */
package com.torrino.halo.start;

import static com.torrino.halo.start.GameScriptScreensTest.text;
import static com.torrino.halo.start.SocialLoginTabsTest.NONE;
import static com.torrino.halo.start.SocialLoginTabsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qiniu.android.storage.UploadManager;
import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.LoginActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.SettingActivity;
import com.torrino.halo.ui.activity.account.BindAccountActivity;
import com.torrino.halo.ui.activity.account.DestroyAccountActivity;
import com.torrino.halo.ui.activity.account.DestroyProtocolActivity;
import com.torrino.halo.ui.activity.account.DestroyValidateActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.mine.ProfileEditActivity;
import com.torrino.halo.ui.activity.mine.ProfileInfoModifyActivity;
import com.torrino.halo.ui.activity.novice.NoviceProfileActivity;
import com.torrino.halo.ui.activity.novice.NoviceStarActivity;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.ui.view.layout.SingleLineTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The profile guide after login, the novice tutorial, profile editing, account binding, the real-name check and account removal. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountTest {
    private static final File ANSWERS = new File("src/test/resources/answers/profile-account");
    /**
     * One second is the usual run after a tap.
     */
    private static final Duration SECOND = Duration.ofSeconds(1);

    /**
     * The result is whatever is on top after the run, which may be the same activity when the tap
     * opens no new screen.
     */
    private static Activity next(AppRun run, View click) throws Exception {
        click.performClick();
        run.runFor(SECOND, NONE);
        return run.top();
    }

    private static View withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // get(0) throws when nothing matches.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Fills in the name and the id number, ticks the agreement with tv_read, then submits.
     */
    private static void submitRealName(AppRun run, Activity auth) throws Exception {
        ((EditText) shown(auth, "edit_user_name")).setText("Lin Mei");
        ((EditText) shown(auth, "edit_id_code")).setText("330100200005060021");
        shown(auth, "tv_read").performClick();
        next(run, shown(auth, "tvNext"));
    }

    @Test
    public void aNewUserIsGuidedThroughTheProfileAfterLogin() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity login = run.open(new Intent(run.app, LoginActivity.class));
            run.runFor(SECOND, NONE);
            // The privacy box is ticked before one-key login is tried.
            shown(login, "vCheckPrivacy").performClick();
            next(run, shown(login, "vOneKeyLogin"));
            // Choosing another phone leads to the phone-number screen, where the number and then
            // the SMS code are entered, each followed by tvNext.
            Activity phone = next(run, shown(login, "tvOtherPhone"));
            ((EditText) shown(phone, "etPhoneNum")).setText("13900000000");
            next(run, shown(phone, "tvNext"));
            ((EditText) shown(phone, "etSMSCode")).setText("1234");

            // After the SMS code, a user the answers mark as new is sent to the profile guide.
            Activity guide = next(run, shown(phone, "tvNext"));
            assertEquals(NoviceProfileActivity.class, guide.getClass());
            ((EditText) shown(guide, "edit_name")).setText("Mira");
            Activity main = next(run, shown(guide, "btn_next"));
            assertEquals(MainTabActivity.class, main.getClass());
            // The main tabs know they were reached from registration through the isFromRegister
            // extra.
            assertTrue(main.getIntent().getBooleanExtra("isFromRegister", false));
            // The nickname typed in the guide is stored in UserCenter.
            assertEquals("Mira", UserCenter.getInstance().getUserInfo().getName());
        }
    }

    @Test
    public void aNewUserOpensTheNoviceTutorialFromHomeAndStepsOn() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The default user is marked as new before the main screen opens, because the novice
            // entry is tapped right after.
            UserCenter.getInstance().getUserInfoDefault().setIsNewbee(1);
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(SECOND, NONE);
            Activity novice = next(run, shown(main, "ivNovice"));
            assertEquals(NoviceStarActivity.class, novice.getClass());
            assertEquals("Lin", text(novice, "tvName"));
            // The first step is tapped, and the lookup of the second step's root checks that the
            // tutorial moved on.
            next(run, shown(novice, "layoutStepOneRoot"));
            shown(novice, "layoutStepTwoRoot");
        }
    }

    @Test
    public void aRestartedTutorialWithNoRoomToJoinEndsOnTheMainTabs() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            UserCenter.getInstance().getUserInfoDefault().setIsNewbee(1);
            // In addition to being new, the user is marked as confirmed before the tutorial is
            // restarted.
            UserCenter.getInstance().getUserInfoDefault().setIsConfirm(1);
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(SECOND, NONE);
            Activity novice = next(run, shown(main, "ivNovice"));
            shown(novice, "tvRestart").performClick();
            // Five seconds give the restart time to find no room and close the tutorial.
            run.runFor(Duration.ofSeconds(5), NONE);
            assertEquals("the tutorial has closed", main, run.top());
        }
    }

    @Test
    public void theAvatarOnTheMeTabOpensProfileEditingWhereTheNicknameIsChanged() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity main = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(SECOND, NONE);
            ((TabLayout) shown(main, "bottomTabLayout")).getTabAt(4).select();
            run.runFor(SECOND, NONE);
            next(run, shown(main, "ivAvatar"));
            Activity edit = next(run, shown(main, "btn_modify"));
            assertEquals(ProfileEditActivity.class, edit.getClass());
            SingleLineTextView name = (SingleLineTextView) shown(edit, "cute_name");
            assertEquals("Lin", name.getTvBottom().getText().toString());

            // Tapping the nickname row opens the modify screen for that field.
            Activity modify = next(run, name);
            assertEquals(ProfileInfoModifyActivity.class, modify.getClass());
            ((EditText) shown(modify, "mine_cutename_fragment_v1")).setText("Linna");
            // Committing returns to the editor and updates the stored name.
            assertEquals(edit, next(run, shown(modify, "commit")));
            assertEquals("Linna", UserCenter.getInstance().getUserInfo().getName());

            // The reset keeps the nickname step's toast from passing the birthday check.
            ShadowToast.reset();
            shown(edit, "birth").performClick();
            // The date picker's confirm button is found by its label.
            next(run, withText(edit, "确定"));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theTagsOfAUserWithNoSavedTagsListEveryTagToPick() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity edit = run.open(new Intent(run.app, ProfileEditActivity.class));
            run.runFor(SECOND, NONE);
            Activity tags = next(run, shown(edit, "personal_sign"));
            assertEquals(ProfileInfoModifyActivity.class, tags.getClass());
            // With no saved tags, every tag from the answers (three) is offered to pick and none
            // is marked as the user's.
            assertEquals(3, ((ViewGroup) shown(tags, "alltags")).getChildCount());
            assertEquals(0, ((ViewGroup) shown(tags, "mytag")).getChildCount());
        }
    }

    @Test
    public void theOccupationTappedBeforeTheProfileComesLeavesTheEditorOpen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity edit = run.open(new Intent(run.app, ProfileEditActivity.class));
            // tapped at once, before the profile has been answered
            shown(edit, "occupation").performClick();
            run.runFor(SECOND, NONE);

            // The early tap must not open another screen, and the profile still fills in once it
            // is answered.
            assertEquals(edit, run.top());
            SingleLineTextView name = (SingleLineTextView) shown(edit, "cute_name");
            assertEquals("Lin", name.getTvBottom().getText().toString());
        }
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploadedAndSaved() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // UploadManager reads its host from this property, so the avatar upload goes to the
            // test backend.
            System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
            // The storage permission is granted up front, so picking from the gallery needs no
            // permission prompt.
            shadowOf(run.app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            Activity edit = run.open(new Intent(run.app, ProfileEditActivity.class));
            run.runFor(SECOND, NONE);
            next(run, shown(edit, "iv_avatar"));
            withText(edit, "从相册选择").performClick();
            // The gallery intent is taken from the started activities, and below its result is
            // sent back as if a picture had been picked.
            Intent gallery = shadowOf(run.app).getNextStartedActivity();
            // An empty temp file is enough for this path; it is deleted when the JVM exits.
            File picture = File.createTempFile("avatar", ".jpg");
            picture.deleteOnExit();
            LocalMedia picked = LocalMedia.create();
            picked.setRealPath(picture.getPath());
            shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
            run.runFor(Duration.ofSeconds(2), NONE);
            // The saved avatar key comes from the upload answer.
            assertEquals("avatar/a1.jpg", UserCenter.getInstance().getUserInfoDefault().getAvatar());
        } finally {
            // The property is cleared even on failure, so later tests meet no leftover host.
            System.clearProperty(UploadManager.HOST_PROPERTY);
        }
    }

    @Test
    public void anAvatarCroppedInThePickerIsUploadedAndSaved() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
            // granted as the user would: the picker's unanswered gallery permission request would take the crop's result
            shadowOf(run.app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
            Activity edit = run.open(new Intent(run.app, ProfileEditActivity.class));
            run.runFor(SECOND, NONE);
            next(run, shown(edit, "iv_avatar"));
            // a new process: the image loader and the picker's double-tap guard (real time) start afresh
            Glide.tearDown();
            // The picker's static last-click time is reset to 0 by reflection, so the coming tap
            // isn't taken as a double tap.
            Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            Activity picker = next(run, withText(edit, "从相册选择"));
            File picture = File.createTempFile("avatar", ".jpg");
            picture.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // A real 300 by 200 JPEG is written so the crop screen has an image to decode.
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // generateLocalMedia builds the media entry from the file itself.
            LocalMedia picked = LocalMedia.generateLocalMedia(run.app, picture.getPath());
            // the device's gallery is empty here: the picture is chosen as a tap on its tile would
            ((PictureCommonFragment) ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(0)).confirmSelect(picked, false);
            // Completing the selection opens the crop screen, and the check mark confirms the
            // crop.
            Activity crop = next(run, shown(picker, "ps_complete_select"));
            withText(crop, "\u2713").performClick();
            // the crop is compressed and uploaded on threads of their own, which runFor doesn't wait for
            AppRun.stepUntil(() -> run.top() == edit && UserCenter.getInstance().getUserInfoDefault().getAvatar() != null,
                    () -> run.runFor(Duration.ofMillis(100), NONE));
            assertEquals(edit, run.top());
            assertEquals("avatar/a1.jpg", UserCenter.getInstance().getUserInfoDefault().getAvatar());
        } finally {
            System.clearProperty(UploadManager.HOST_PROPERTY);
        }
    }

    @Test
    public void aRecordedVoiceIntroIsUploadedAndSaved() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            System.setProperty(UploadManager.HOST_PROPERTY, run.backend.url() + "upload");
            // Recording needs the microphone permission granted first.
            shadowOf(run.app).grantPermissions("android.permission.RECORD_AUDIO");
            Activity edit = run.open(new Intent(run.app, ProfileEditActivity.class));
            run.runFor(SECOND, NONE);
            Activity sound = next(run, shown(edit, "sound"));
            shown(sound, "iv_record").performClick();
            // The recording runs for three seconds of app time before the second tap stops it.
            run.runFor(Duration.ofSeconds(3), NONE);
            shown(sound, "iv_record").performClick();
            // the recorder here writes no sound: the take gets some bytes as a microphone's would
            Files.write(new File(((VoiceDisplayView) shown(sound, "vvVoice")).getVoiceUrl()).toPath(), new byte[] {1, 2, 3});
            // The right title-bar action saves the take and starts the upload.
            shown(sound, "tv_right").performClick();
            // the upload goes by a client of its own, which runFor doesn't wait for
            AppRun.stepUntil(() -> run.top() != sound, () -> run.runFor(Duration.ofMillis(100), NONE));
            assertEquals(edit, run.top());
            // The request list is the failure message, so a missing uploadVoice call shows what
            // was sent instead.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/uploadVoice")));
        } finally {
            System.clearProperty(UploadManager.HOST_PROPERTY);
        }
    }

    @Test
    public void accountSecurityShowsTheBoundPhoneAndBindingWeChatNeedsWeChat() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity settings = run.open(new Intent(run.app, SettingActivity.class));
            // Account security opens the binding screen.
            Activity bind = next(run, shown(settings, "item_account_safe"));
            assertEquals(BindAccountActivity.class, bind.getClass());
            // The bound phone is shown masked.
            assertEquals("+86 138****0000", text(bind, "tvPhoneNum"));
            RecyclerView others = (RecyclerView) shown(bind, "rvBindList");
            // The first other-account row's action tries WeChat; with no WeChat installed, the app
            // shows only the matching toast.
            GameScriptScreensTest.row(others, 0).findViewById(R.id.tvDo).performClick();
            assertEquals(bind.getString(R.string.uninstall_wechat), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theRealNameCheckShowsTheCheckedName() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity settings = run.open(new Intent(run.app, SettingActivity.class));
            Activity auth = next(run, shown(settings, "item_real_auth"));
            assertEquals(UserRealAuthActivity.class, auth.getClass());
            submitRealName(run, auth);
            // After a passed check, the name and the id number are shown masked.
            assertEquals("L******", text(auth, "tv_auth_name"));
            assertEquals("3****************1", text(auth, "tv_auth_idcard"));
            // UserCenter records the user as checked.
            assertTrue(UserCenter.getInstance().getUserAuthInfo().isAuthed());
        }
    }

    @Test
    public void aRefusedRealNameCheckShowsTheFailureAndOffersARetry() throws Exception {
        // This run uses the none answers folder, under which the check is refused.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/none"))) {
            Activity auth = run.open(new Intent(run.app, UserRealAuthActivity.class));
            submitRealName(run, auth);
            assertEquals(auth.getString(R.string.auth_failure), text(auth, "tv_auth_result"));
            // The refusal also shows how many attempts are left today.
            assertEquals("今日剩余认证次数:3次", text(auth, "tv_auth_left_count"));
            shown(auth, "btn_retry").performClick();
            // After retry, finding the name field again shows the form is back.
            shown(auth, "edit_user_name");
        }
    }

    @Test
    public void aForcedRealNameCheckPopsUpOverTheMainTabsAndClosesOnceDone() throws Exception {
        // The forced-auth answers live in a folder of their own inside ANSWERS.
        try (AppRun run = new AppRun(new File(ANSWERS, "forced-auth"))) {
            run.open(new Intent(run.app, MainTabActivity.class));
            // Two seconds let the main tabs load and raise the real-name popup on top.
            run.runFor(Duration.ofSeconds(2), NONE);
            Activity popup = run.top();
            assertEquals(UserRealDialogActivity.class, popup.getClass());
            ((EditText) shown(popup, "edit_name")).setText("Lin Mei");
            ((EditText) shown(popup, "edit_card")).setText("330100200005060021");
            assertEquals(MainTabActivity.class, next(run, shown(popup, "btn_auth_now")).getClass());
            // After the check passes, the popup is finishing and the main tabs are on top again.
            assertTrue(popup.isFinishing());
        }
    }

    @Test
    public void removingTheAccountChecksItThenTakesTheSmsCodeAndReturnsToLogin() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity bind = run.open(new Intent(run.app, BindAccountActivity.class));
            Activity protocol = next(run, shown(bind, "tv_destroy_account"));
            assertEquals(DestroyProtocolActivity.class, protocol.getClass());
            Activity check = next(run, shown(protocol, "tv_destroy_now"));
            assertEquals(DestroyAccountActivity.class, check.getClass());
            View checked = shown(check, "tv_next");
            // Next stays disabled until the account's resources are given up in the confirm
            // dialog.
            assertFalse("the resources are still to be given up", checked.isEnabled());
            shown(check, "tv_clean_resource").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            assertTrue(checked.isEnabled());
            Activity validate = next(run, checked);
            assertEquals(DestroyValidateActivity.class, validate.getClass());
            // The phone field on the validation screen is disabled, so the code is sent only to
            // the bound phone.
            assertFalse("the bound phone is kept", shown(validate, "etPhoneNum").isEnabled());
            ((EditText) shown(validate, "etCode")).setText("1234");
            shown(validate, "tvDestroy").performClick();
            // Confirming the removal dialog ends on the login screen.
            Activity login = next(run, ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
            assertEquals(LoginActivity.class, login.getClass());
        }
    }
}
