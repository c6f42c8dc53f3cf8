/*
 * Settings screen for a one-to-one chat: it reads the peer account and a flag from the launching
 * intent, shows the peer's avatar and name, and lets the user follow, block, mute, report, set a
 * remark, clear history and toggle two moment-visibility switches. Server-side state comes from
 * P2pMessageViewModel: loadUserStateData fills liveData, and its observer redraws the follow
 * button and switches, while user actions call back into the view model with sessionId. Name
 * changes arrive from both the friend-change observer and the EventBus remark event, and both go
 * through setUserName. The two registrations are made in initView and removed in onDestroy.
 */
package com.torrino.halo.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.core.event.RemarkChangeEvent;
import com.torrino.halo.databinding.ActivityMessageSetP2pBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.JumpUtilKt;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.P2pMessageViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomP2pMessageSetActivity extends GZBaseActivity<P2pMessageViewModel, ActivityMessageSetP2pBinding> {

    /**
     * Peer account from the "account" extra; every listener reads it only when it fires, so
     * parseIntent must have set it before any user action.
     */
    private String sessionId;
    /**
     * From the "anchor" extra, default false; it only decides whether tvDm is shown.
     */
    private boolean isDm;

    @Override
    protected int onCreate() {
        return R.layout.activity_message_set_p2p;
    }

    @Override
    protected P2pMessageViewModel initViewModel() {
        return new ViewModelProvider(this).get(P2pMessageViewModel.class);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // 注册监听：本地维护的用户信息是否发生变化，如果是，则重新解析用户信息并显示。
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendInfoObserver, true);
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        final TextView tvFollow = dataBinding.tvFollow;
        tvFollow.setOnClickListener(v -> {
            viewModel.followClick(sessionId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Redraws from each UserStateBean the view model posts, so the switches here follow server
        // state rather than user input.
        viewModel.liveData.observe(this, (UserStateBean state) -> {
            // Only bit 0 of blackStatus is tested: a value of 2 leaves the block switch off, while
            // 3 turns it on.
            dataBinding.sbBlock.setCheck((state.getBlackStatus() & 1) > 0);
            // Status 1 and 3 both use the outlined style and reveal the remark entry, differing
            // only in label and a slightly different text colour; any other value shows the filled
            // follow button with a plus icon and hides the remark entry.
            switch (state.getFollowStatus()) {
                case 1://已关注
                    dataBinding.tvRemark.setVisibility(View.VISIBLE);
                    tvFollow.setText(R.string.message_user_follow_followed);
                    tvFollow.setTextColor(0xFF7857F6);
                    tvFollow.setCompoundDrawables(null, null, null, null);
                    tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                    // An alpha of 77 out of 255 leaves the background about 30% opaque; it is set
                    // after setBackground so it applies to the drawable just loaded.
                    tvFollow.getBackground().setAlpha(77);
                    break;
                case 3:
                    dataBinding.tvRemark.setVisibility(View.VISIBLE);
                    tvFollow.setText(R.string.message_user_follow_attention);
                    tvFollow.setTextColor(0xFF7B57F6);
                    tvFollow.setCompoundDrawables(null, null, null, null);
                    tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                    tvFollow.getBackground().setAlpha(77);
                    break;
                default://未关注
                    dataBinding.tvRemark.setVisibility(View.GONE);
                    tvFollow.setText(R.string.message_user_follow_follow);
                    tvFollow.setTextColor(0xFFFFFFFF);

                    final Drawable drawable = getDrawable(R.mipmap.white_plus);
                    final int dp2px = AppUtils.dp2px(this, 11.0F);
                    // setCompoundDrawables needs explicit bounds; the icon is shifted right by
                    // 11dp, so at density 3 its bounds run from 33px to 33px plus its minimum
                    // width.
                    drawable.setBounds(dp2px, 0, dp2px + drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFollow.setCompoundDrawables(drawable, null, null, null);

                    tvFollow.setBackground(getDrawable(R.drawable.bg_7857f6_60));
                    break;
            }
            // Each moment switch is checked only when its flag is exactly 1.
            dataBinding.sbMomentAllowOther.setCheck(state.getNotAllow() == 1);
            dataBinding.sbMomentWatchOther.setCheck(state.getNotWatch() == 1);
        });

        // The switch has already flipped when this fires; confirming sends the new state to the
        // view model, while cancelling flips it back so the UI matches the unchanged state.
        dataBinding.sbBlock.setOnChangedListener((view, checkState) -> {
            final CommonDialog dialog = new CommonDialog(CustomP2pMessageSetActivity.this, false);
            dialog.build(context.getString(R.string.tips), context.getString(checkState ? R.string.block_content : R.string.unblock_content), context.getString(R.string.cancel), context.getString(R.string.ok));
            dialog.setOnItemClickListener(confirm -> {
                if (confirm) {
                    viewModel.setBlack(sessionId, checkState);
                } else {
                    dataBinding.sbBlock.setCheck(!checkState);
                }
            });
        });

        dataBinding.rlClear.setOnClickListener(v -> {
            final CommonDialog dialog = new CommonDialog(CustomP2pMessageSetActivity.this, false);
            dialog.build(context.getString(R.string.tips), context.getString(R.string.clear_tips), context.getString(R.string.cancel), context.getString(R.string.ok));
            dialog.setOnItemClickListener(confirm -> {
                if (confirm) {
                    // Removes the conversation entry and then the stored message history for this
                    // peer, both as P2P sessions.
                    NIMClient.getService(MsgService.class).deleteRecentContact2(sessionId, SessionTypeEnum.P2P);
                    NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.P2P);
                    ToastUtil.showToast(R.string.clear_chatting_history);
                    // The caller receives RESULT_OK with RESULT_EXTRA_REASON set to
                    // RESULT_EXTRA_REASON_CLEAR, which tells a clear apart from a plain back
                    // press.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_EXTRA_REASON, RESULT_EXTRA_REASON_CLEAR));
                    finish();
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.tvReport.setOnClickListener(v -> {
            ReportActivity.show(CustomP2pMessageSetActivity.this, sessionId, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.tvRemark.setOnClickListener(v -> {
            // Passes the name currently displayed, which is the alias when one exists, as the
            // starting text for the remark screen.
            JumpUtilKt.startRemarkActivity(CustomP2pMessageSetActivity.this, sessionId, dataBinding.tvUserName.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checked means muted, so the inverse is sent as the notify flag; on failure or exception
        // the switch is flipped back, and success needs nothing because the switch already shows
        // the new state.
        dataBinding.sbSlice.setOnChangedListener((view, checkState) -> NIMClient.getService(FriendService.class).setMessageNotify(sessionId, !checkState).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                dataBinding.sbSlice.setCheck(!checkState);
            }

            @Override
            public void onException(Throwable exception) {
                dataBinding.sbSlice.setCheck(!checkState);
            }
        }));

        // Both moment switches share one listener that dispatches on view id.
        dataBinding.sbMomentAllowOther.setOnChangedListener(switchListener);
        dataBinding.sbMomentWatchOther.setOnChangedListener(switchListener);
    }

    @Override
    protected void initData() {
        // Must run first, because everything below reads sessionId.
        parseIntent();

        dataBinding.ivAvatar.loadBuddyAvatar(sessionId);
        setUserName(UserInfoHelper.getUserName(sessionId), NimUIKit.getContactProvider().getAlias(sessionId));
        dataBinding.tvDm.setVisibility(isDm ? View.VISIBLE : View.GONE);
        // 消息提醒
        dataBinding.sbSlice.setCheck(!NIMClient.getService(FriendService.class).isNeedMessageNotify(sessionId));
        // 加载用户信息
        viewModel.loadUserStateData(sessionId);
    }

    /**
     * With a non-empty alias, the alias becomes the main name and the user name moves to a
     * secondary "昵称：" line; with a null or empty alias only the user name shows. Example: user
     * "Sam" with alias "Coach" shows "Coach" above "昵称：Sam".
     */
    private void setUserName(String userName, String alias) {
        if (TextUtils.isEmpty(alias)) {
            dataBinding.tvUserName.setText(userName);
            dataBinding.tvNickName.setVisibility(View.GONE);
        } else {
            dataBinding.tvUserName.setText(alias);
            dataBinding.tvNickName.setText("昵称：" + userName);
            dataBinding.tvNickName.setVisibility(View.VISIBLE);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        sessionId = intent.getStringExtra("account");
        isDm = intent.getBooleanExtra("anchor", false);
    }

    /**
     * Fires for any friend change, not only this peer, and re-reads both the user name and alias
     * for sessionId.
     */
    private Observer<FriendChangedNotify> friendInfoObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify friendChangedNotify) {
            String userName = UserInfoHelper.getUserName(sessionId);
            String alias = NimUIKit.getContactProvider().getAlias(sessionId);
            setUserName(userName, alias);
        }
    };

    /**
     * Takes the alias straight from the event instead of the contact provider; an empty remark
     * falls back to the plain user name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkChangeEvent(RemarkChangeEvent event) {//备注变化
        String userName = UserInfoHelper.getUserName(sessionId);
        String alias = event.getRemark();
        setUserName(userName, alias);
    }

    /**
     * Reads isChoose from the switch rather than checkState; the last argument to
     * setMomentVisibility is false for the allow-others switch and true for the watch-others
     * switch.
     */
    private SwitchButton.OnChangedListener switchListener = (view, checkState) -> {
        switch (view.getId()) {
            case R.id.sbMomentAllowOther:
                viewModel.setMomentVisibility(sessionId, dataBinding.sbMomentAllowOther.isChoose(), false);
                break;
            case R.id.sbMomentWatchOther:
                viewModel.setMomentVisibility(sessionId, dataBinding.sbMomentWatchOther.isChoose(), true);
                break;
            default:
                break;
        }
    };

    @Override
    protected void onDestroy() {
        // Both registrations are removed before super.onDestroy so neither callback reaches a
        // destroyed activity.
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendInfoObserver, false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 开始函数
     */
    public static void start(Activity activity, String account, boolean anchor) {
        // Launched with request code 0, so the clear result reaches the caller's onActivityResult
        // under that code.
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("anchor", anchor);
        intent.setClass(activity, CustomP2pMessageSetActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    // 消息删除返回
    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    /**
     * The only reason value this activity sets, after a confirmed history clear.
     */
    public static final String RESULT_EXTRA_REASON_CLEAR = "RESULT_EXTRA_REASON_CLEAR";
}
