/*
 * Hosts a single CommonDialog in a translucent activity; the static starters build the intent, and
 * showExitLivingDialog accepts a plain Context. The intent's type extra picks the text and the
 * click outcome. TYPE_EXIT ends the process on any click, TYPE_LIVE_END posts a room-close event
 * on confirm and then finishes, and any other type just finishes. Open and close transitions are
 * turned off so only the dialog appears to change.
 */
package com.torrino.halo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGamePrepareBinding;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.SimpleViewModel;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity extends HaloBaseTranslucentActivity<SimpleViewModel, ActivityGamePrepareBinding> {

    public static final int TYPE_EXIT = 10; //适用退出应用程序
    public static final int TYPE_LIVE_END = 20; //退出直播间
    /**
     * Kept as a field so the click listener reads the type resolved in setupView; it is 0 when the
     * extra is missing, which takes the plain finish path.
     */
    private int type = 0;

    public static void show(FragmentActivity activity, int type, String content) {
        Intent intent = new Intent(activity, DialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    public static void showWithExit(FragmentActivity activity, String content) {
        Intent intent = new Intent(activity, DialogActivity.class);
        intent.putExtra("type", TYPE_EXIT);
        intent.putExtra("content", content);
        // CLEAR_TASK together with NEW_TASK clears the existing task before starting, so this
        // dialog is left as its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void showExitLivingDialog(Context context) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("type", TYPE_LIVE_END);
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void initView() {
        // Paired with the same call in finish(), so neither opening nor closing animates.
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    /**
     * 透明状态栏
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    private void setupView() {
        String title = context.getString(R.string.mine_notice);
        String confirm = context.getString(R.string.mine_sure);
        String content;
        this.type = getIntent().getIntExtra("type", 0);
        String cancel = null;
        if (this.type == TYPE_LIVE_END) {
            title = null;
            // Live-end dialogs have no title and fixed button labels; the message depends on
            // whether the current room is a sleep room.
            content = LiveRoomCenter.isLiveSleepRoom() ? "此时关闭房间将会退还用户所有钻石！" : "结束本场直播将关闭直播间";
            confirm = "结束";
            cancel = "取消";
        } else {
            content = getIntent().getStringExtra("content");
        }
        CommonDialog confirmPopup;
        confirmPopup = new CommonDialog(this, false);
        confirmPopup.build(title, content, cancel, confirm, false);
        confirmPopup.setOnItemClickListener(result -> {
            if (this.type == TYPE_EXIT) {
                // The exit type ignores the result: either button terminates the process.
                System.exit(0);
            } else if (this.type == TYPE_LIVE_END) {
                if (result) {
                    // Only confirm posts the close event; both buttons then finish.
                    EventBus.getDefault().post("event_floating_room_close");
                }
                finish();
            } else {
                finish();
            }
        });
    }

    @Override
    protected SimpleViewModel initViewModel() {
        return new ViewModelProvider(this).get(SimpleViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_prepare;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
        // Finishes after reporting so the translucent host is not left open.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
