/*
 * Gates and performs entry into a room on a translucent screen. The static join methods run
 * eligibility checks, then start this activity with "roomId" and "location" extras. initData
 * passes them to RoomPrepareViewModel: a game room with a seat location opens the seat-replace
 * dialog, and any other room starts joining with loading shown. The view model then drives a
 * password overlay through tag events: TAG_CHECK_PASSWORD shows the input, TAG_PASSWORD_ERROR
 * clears it and vibrates, and TAG_PASSWORD_SUCCESS hides it.
 */
package com.torrino.halo.ui.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityGamePrepareBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.view.PasswordView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.RoomPrepareViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Room prepare activity 页
 *
 */
public class RoomPrepareActivity extends HaloBaseTranslucentActivity<RoomPrepareViewModel, ActivityGamePrepareBinding> {


    /**
     * Checks run in order, and each failing check stops the rest: a blank id, a required real-name
     * auth (which opens its dialog), child mode (silently), a child-auth user (which shows a
     * dialog), and an ongoing live stream in the user's own room.
     */
    private static boolean isCanJoin(Context context,String targetRoomId) {
        if (StringUtils.isBlank(targetRoomId)) return false;
        if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
            UserRealDialogActivity.show(context);
            return false;
        }
        if (UserCenter.getInstance().isChildMode()) return false;
        if (UserCenter.getInstance().isChildAuthUser()) {
            AppComponent.showAuthUserGameDialog(context);
            return false;
        }
        //正在自己的直播间直播时不能进入其他房间
        String liveRoom = LiveRoomCenter.getRoomId();
        // A live room id that ends with the user id counts as the user's own room, and only that
        // same room may be re-entered. For example, live room "r_123" with user "123" blocks
        // target "r_456" but allows "r_123".
        if (StringUtils.endsWith(liveRoom,UserCenter.getInstance().getUserId()) && !StringUtils.equals(liveRoom,targetRoomId)){
            ToastUtil.showToast("您还在直播中，请专心直播哦~");
            return false;
        }
        return true;
    }

    public static void join(FragmentActivity activity, String roomId) {
        // A location of -1 means no seat is requested, so initData takes the plain join path.
        join(activity,roomId,-1,false);
    }

    public static void joinGame(FragmentActivity activity, String roomId,int location) {
        join(activity,roomId,location,false);
    }

    public static void join(Context context, String roomId,int location, boolean newTask) {
        if (isCanJoin(context,roomId)) {
            Intent intent = new Intent(context, RoomPrepareActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("location", location);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, so the flag is added in that case as well as on request.
            if (newTask || !(context instanceof Activity)){
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        if (UserCenter.getInstance().isChildMode()){
            finish();
            return;
        }
    }

    @Override
    protected void initData() {
        // Any tag other than the three handled here is ignored.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                if (tag == RoomPrepareViewModel.TAG_CHECK_PASSWORD) {
                    showPasswordInputUI();
                    dismissDialog();
                } else if (tag == RoomPrepareViewModel.TAG_PASSWORD_ERROR){
                    dataBinding.passwordView.removeAllPwd();
                    viewModel.vibrator(RoomPrepareActivity.this);
                } else if (tag == RoomPrepareViewModel.TAG_PASSWORD_SUCCESS){
                    hidePasswordInputUI();
                }
            }
        });

        Intent intent = getIntent();
        String roomId = intent.getStringExtra("roomId");
        // The default of -1 matches join's value for no seat, so a missing extra also takes the
        // plain join path.
        int location = intent.getIntExtra("location",-1);
        // A blank id ends the screen before the view model gets any data.
        if (StringUtils.isBlank(roomId)) {
            HaloLog.info("wxn---------error room id");
            finish();
            return;
        }
        viewModel.setData(this,roomId,location);

        // The seat dialog needs both a seat index of zero or more and a room that GameHelper
        // treats as a game room. A seat given for a non-game room is ignored in favour of a normal
        // join.
        if (location >= 0 && GameHelper.isGameRoom(roomId)){
            viewModel.showReplaceSeatDialog();
        } else {
            viewModel.startJoinRoom();
            viewModel.showLoading();
        }
    }

    private void hidePasswordInputUI(){
        dataBinding.layoutRoot.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.layoutPassword.setVisibility(View.GONE);
    }

    private void showPasswordInputUI(){
        // ARGB 0x88000000 is black at about 53% alpha, dimming the screen behind the password
        // panel.
        dataBinding.layoutRoot.setBackgroundColor(0x88000000);
        dataBinding.layoutPassword.setVisibility(View.VISIBLE);
        // The listener is set again each time the overlay is shown, and only a finished entry
        // triggers validation.
        dataBinding.passwordView.setPwdChangeListener(new PasswordView.PwdChangeListener() {
            @Override
            public void onFinished(String pass) {
                validate();
            }

            @Override
            public void onChange(String pass) {
            }

            @Override
            public void onNull() {
            }
        });

        // The keyboard is requested 200 ms later through the view's message queue rather than at
        // once.
        dataBinding.passwordView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.passwordView.showKeyboard();
            }
        },200);

        // Tapping the dimmed background only hides the keyboard, while the close icon also ends
        // the screen.
        dataBinding.layoutRoot.setOnClickListener(view -> {
            hideKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dataBinding.ivClose.setOnClickListener(view -> {
            hideKeyboard();
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void validate(){
        String pwd = dataBinding.passwordView.getPassString();
        // StringUtils.length counts null as 0, so an empty input also gets the toast and is not
        // sent.
        if (StringUtils.length(pwd) < 4){
            ToastUtil.showToast("请输入4位密码");
            return;
        }
        hideKeyboard();
        viewModel.validatePassword(pwd);
    }

    @Override
    protected RoomPrepareViewModel initViewModel() {
        return new ViewModelProvider(this).get(RoomPrepareViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading is dismissed on both pause and destroy, so the indicator is not left behind when
        // the screen goes to the background.
        viewModel.dismissLoading();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 turns off the close animation so the translucent screen just disappears.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.dismissLoading();
    }

    @Override
    protected int onCreate() {
        // The base class takes the returned layout id for the data binding.
        return R.layout.activity_game_prepare;
    }
}
