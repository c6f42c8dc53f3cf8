/*
 * Runs the beginner walkthrough as a step number: values 1 to 6 and 10 swap a matching fragment
 * into layoutRoot, and 100 ends the walkthrough. The step comes first from the start intent, where
 * isRestart maps to 10, and then from NoviceViewModel.liveData. Ending passes through a real-name
 * check: if UserCenter already has auth info and needs no popup, the walkthrough goes on at once;
 * otherwise UserRealDialogActivity opens and the EventBus string event_reload_auth_info resumes
 * it. onUserAuthSuccess then picks a voice room, a soup room or neither, and gotoHomeOrJoinGame
 * opens the main page if needed, joins the room and finishes.
 */
package com.torrino.halo.ui.activity.novice;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityNoviceBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepFiveFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepFourFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepOneFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepRestartFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepSixFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepThreeFragment;
import com.torrino.halo.ui.activity.novice.fragment.NoviceStepTwoFragment;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.NoviceViewModel;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoviceStarActivity extends GZBaseActivity<NoviceViewModel, ActivityNoviceBinding> {

    /**
     * Current walkthrough step: 1 by default, 10 on restart, and otherwise set from the view
     * model.
     */
    private int step = 1;


    /**
     * initView reads isRestart back so the walkthrough starts on the restart fragment instead of
     * step 1.
     */
    public static void start(FragmentActivity activity, boolean isRestart) {
        Intent intent = new Intent(activity, NoviceStarActivity.class);
        intent.putExtra("isRestart", isRestart);
        activity.startActivity(intent);
    }

    /**
     * Registered in initView and delivered on the main thread, so UI and navigation calls are
     * allowed here. event_novice_die_out skips the room lookup and goes home without joining a
     * room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {

        if (StringUtils.equals(event, "event_reload_auth_info")) {

            onUserAuthSuccess();

        } else if (StringUtils.equals(event, "event_novice_die_out")) {
            gotoHomeOrJoinGame(null, null);

        }

    }


    private void onUserAuthSuccess() {

        NoviceRoomBean noviceRoom = viewModel.getNoviceRoom();

        // Order of choice: an unfinished voice room comes before a soup room, and a null bean or a
        // bean with neither room goes home only.
        if (noviceRoom != null) {

            if (noviceRoom.haveRoom()) {//有未完成语音房
                gotoHomeOrJoinGame(noviceRoom.getRoomId(), null);

            } else if (noviceRoom.haveSoup()) {
                gotoHomeOrJoinGame(null, noviceRoom.getSoupRoomId());


            } else {
                gotoHomeOrJoinGame(null, null);


            }

        } else {
            gotoHomeOrJoinGame(null, null);

        }
    }

    private void gotoHomeOrJoinGame(String voiceRoomId, String soupRoomId) {


        // Skipped when the main tabs are already open. The boolean is true only when both ids are
        // blank, so (null, null) passes true and a voice id passes false.
        if (!AppComponent.isMainTabOpened)
            viewModel.gotoMainPage(this, StringUtils.isBlank(voiceRoomId) && StringUtils.isBlank(soupRoomId));

        // At most one room is joined, and voice comes first; the first-game tracking call runs
        // only for voice rooms.
        if (StringUtils.isNotBlank(voiceRoomId)) {
            GameEntrance.join(this, voiceRoomId);
            SensorsCenter.trackFirstGame(voiceRoomId);


        } else if (StringUtils.isNotBlank(soupRoomId)) {
            SoupEntrance.join(this, soupRoomId);

        }
        // Finishes in every case, after any join has been started.
        finish();


    }

    @Override
    protected int onCreate() {
        return R.layout.activity_novice;
    }

    @Override
    protected void initView() {

        StatusBarUtils.fullScreenNoNavBar(this);
        EventBus.getDefault().register(this);


        // A missing extra defaults to false, which keeps step 1.
        boolean isRestart = getIntent().getBooleanExtra("isRestart", false);
        if (isRestart) {
            step = 10;
        }
        updateUI();

    }

    @Override
    protected void initData() {


        viewModel.liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null values are ignored, so step keeps its last value.
                if (integer != null) {
                    step = integer;
                    updateUI();

                }

            }
        });


    }

    private void updateUI() {

        // Each call starts a new transaction. replace swaps out whichever step fragment is shown,
        // and commitAllowingStateLoss lets the commit run even after state has been saved.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (step == 1) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepOneFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 2) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepTwoFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 3) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepThreeFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 4) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepFourFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 5) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepFiveFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 6) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepSixFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 10) {
            fragmentTransaction.replace(R.id.layoutRoot, NoviceStepRestartFragment.newInstance()).commitAllowingStateLoss();
        } else if (step == 100) {


            // Step 100 commits no fragment, so the last step fragment stays on screen while auth
            // is checked or the dialog activity opens.
            if (UserCenter.getInstance().haveUserAuthInfo() && !UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {

                onUserAuthSuccess();

            } else {

                UserRealDialogActivity.show(this);
            }
        }

        // Runs for every step, including 100 and unknown values; only step 1 uses novice_bg1.
        dataBinding.layoutRoot.setBackgroundResource(step == 1 ? R.mipmap.novice_bg1 : R.mipmap.novice_bg2);


    }

    @Override
    protected NoviceViewModel initViewModel() {
        return new ViewModelProvider(this).get(NoviceViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour, unlike the profile screen, which sends back presses to
        // Utils.goLogin.
        super.onBackPressed();
    }
}
