/*
 * Runs a one-to-one chat screen: it hosts the chat message fragment and adds a header showing the
 * peer's name, online or in-room status, follow state and a closeness gauge. onCreate stores the
 * session id from the launch intent, wires the views, starts view-model loads, and then registers
 * IM and EventBus listeners, which onDestroy removes again. The view model's LiveData streams
 * drive the header, and taps on the status area or on invite cards raised as EventBus events open
 * the matching game, soup, room or profile screens. The fragment reference is shared by result,
 * permission, draft and refresh paths.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.music.VoicePlayerManager;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.activity.qiqi.ActivityQiQiHomeActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.activity.relationship.activity.RelationshipCreateActivity;
import com.torrino.halo.ui.activity.relationship.bean.CohesionInfo;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.view.WaveProgressHelper;
import com.torrino.halo.ui.view.WaveProgressView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.P2pMessageViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.NickRoleHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点对点聊天界面
 */
public class CustomP2pMessageActivity extends HaloBaseMessageActivity {

    /**
     * Extra key that a started screen's result intent uses to carry its reason; onActivityResult
     * reads it.
     */
    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";

    /**
     * Reason value that makes onActivityResult clear the message list in the fragment.
     */
    public static final String RESULT_EXTRA_REASON_CLEAR = "RESULT_EXTRA_REASON_CLEAR";

    private TextView userName;
    private View ivArrow;
    /**
     * Set in fragment(); onActivityResult, initData, onRequestPermissionsResult and finish all
     * reach the chat list through this reference.
     */
    private MessageFragment msgFragment;
    private ImageView back;
    private TextView tvFollow;
    private ImageView ivMore;
    private View vState;
    private TextView tvState;
    private WaveProgressView vWaveView;
    /**
     * Drives the wave gauge; updateCohesionUI restarts it with a new level, and onPause/onResume
     * stop and restart it while the gauge is visible.
     */
    private WaveProgressHelper mWaveHelper;
    /**
     * Whether the peer is a DM user, taken from the latest state value; it stays false until the
     * first state arrives, so onSendMessageSuccess treats the peer as non-DM until then.
     */
    private boolean isDm;
    private LottieAnimationView lottieCohesionView;

    private P2pMessageViewModel viewModel;

    //单人自定义action
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        // Runs on the main thread, so it may open screens and dialogs directly. Each branch
        // matches one event name and reads the payload from the event's string, int or object
        // value.
        final String name = event.getName();
        if (StringUtils.equals(name, "im_event_invite") || StringUtils.equals(name, "im_event_invite_seat")) {
            // For both game invite events, the real-name check runs before the child-account
            // check, and either one stops the join.
            if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
                UserRealDialogActivity.show(this);
                return;
            }
            // 代表儿童用户，不允许使用游戏，弹窗提示
            if (UserCenter.getInstance().isChildAuthUser()) {
                AppComponent.showAuthUserGameDialog(CustomP2pMessageActivity.this);
                return;
            }

            String muteContent = event.getStringValue();
            if (StringUtils.isNotBlank(muteContent)) {
                // Only the seat invite carries a seat index in the int value; a plain invite
                // passes -1.
                int position = -1;
                if (StringUtils.equals(name, "im_event_invite_seat")) {
                    position = event.getIntValue();
                }
                GameEntrance.join(CustomP2pMessageActivity.this, muteContent, position);
            }
        } else if (StringUtils.equals(name, "im_event_group_invite")) {//群聊邀请
            String groupId = event.getStringValue();

            // Group ids arrive as text; a non-numeric id such as "abc" throws here and is only
            // printed, so nothing opens.
            try {
                GroupDetailActivity.groupDetailShow(this, Integer.parseInt(groupId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (StringUtils.equals(name, "event_script_detail")) {//本详情
            String scriptId = event.getStringValue();
            if (StringUtils.isNotBlank(scriptId)) {
                ScriptDetailActivity.show(this, scriptId);
            }
        } else if (StringUtils.equals(name, "event_dm_detail")) {//DM详情
            String dmId = event.getStringValue();
            if (StringUtils.isNotBlank(dmId)) {
                DmHomeActivity.show(this, dmId);
            }
        } else if (StringUtils.equals(name, "event_user_detail")) {//用户详情
            String userId = event.getStringValue();
            if (StringUtils.isNotBlank(userId)) {
                UserDetailActivity.showDetail(this, userId);
            }
        } else if (StringUtils.equals(name, "im_event_voice_room_invite")) { // 邀请语音房间
            // 代表儿童用户，不允许使用游戏，弹窗提示
            if (UserCenter.getInstance().isChildAuthUser()) {
                AppComponent.showAuthUserGameDialog(CustomP2pMessageActivity.this);
                return;
            }
            String roomId = event.getStringValue();
            if (StringUtils.isNotBlank(roomId)) {
                VoiceRoomEntrance.join(this, roomId);
            }
        } else if (StringUtils.equals(name, "im_event_live_room_invite")) { // 邀请直播间
            // 代表儿童用户，不允许使用游戏，弹窗提示
            if (UserCenter.getInstance().isChildAuthUser()) {
                AppComponent.showAuthUserGameDialog(CustomP2pMessageActivity.this);
                return;
            }
            String roomId = event.getStringValue();
            if (StringUtils.isNotBlank(roomId)) {
                LiveRoomEntrance.join(this, roomId);
            }
        } else if (StringUtils.equals(name, "event_activity_qiqi_invite")) {
            // For this event the object value is cast to the invite message, and the string value
            // picks the action: "agree" opens the join dialog, "reject" sends a refusal, and any
            // other value, null included, opens the activity home page.
            IMMessage imMessage = (IMMessage) event.getObjectValue();
            String type = event.getStringValue();
            if (StringUtils.equals("agree", type)) {
                //我同意参与
                viewModel.showQiQiActivityJoinDialog(this, imMessage);
            } else if (StringUtils.equals("reject", type)) {
                //我拒绝参与
                viewModel.joinActivityQiQi(false, imMessage);

            } else {
                //查看详情
                ActivityQiQiHomeActivity.show(this);
            }
        }

    }

    /**
     * A plain String event; on "start_audio_message" any voice clip already playing is stopped, so
     * two clips never play at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String key) {
        if (StringUtils.equals(key, "start_audio_message")) {
            VoicePlayerManager.getInstance().stopVoice();
        }
    }

    /**
     * Entry point for opening a chat by account id. Two kinds of id are routed to other message
     * screens before the intent is built: the literal id "168" and any official mail account.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        if ("168".equals(contactId)) {
            CustomSystemMessageActivity.start(context, contactId);
            return;
        }
        if (UserInfoHelper.isOfficialMailAccount(contactId)) {
            CustomSystemMailMessageActivity.start(context, contactId);
            return;
        }

        // 设置聊天界面自定义的扩展功能
        intent.putExtra("account", contactId);
        // The "account" extra is read back by parseIntent and, through the extras bundle, by the
        // fragment built in fragment().
        intent.putExtra("customization", NimUIKitImpl.getCommonP2PSessionCustomization());
        intent.setClass(context, CustomP2pMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * ************************* 生命周期 ****************************
     */

    @Override
    protected void initToolBar() {

    }

    @Override
    protected MessageFragment fragment() {
        // The fragment gets the launch extras (account and customization from start) plus the
        // session type, so it opens a P2P session for the same account.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        msgFragment = new MessageFragment();
        msgFragment.setArguments(arguments);
        msgFragment.setContainerId(R.id.message_fragment_container);
        return msgFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_p2p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //角色名称处理
        NickRoleHelper.setUserRoleMap(getUserRoles());
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(P2pMessageViewModel.class);

        // parseIntent must come first: initView and initData both read sessionId. initView also
        // attaches the LiveData observers before initData starts the loads that fill them.
        parseIntent();
        initView();
        initData();
        registerObservers(true);
        EventBus.getDefault().register(this);
        ImService.getInstance().fetchUserInfo(sessionId);
    }

    /**
     * Returns the game's user-role map only while GameData.isGaming is set, otherwise null.
     */
    private Map<String, String> getUserRoles() {
        if (GameData.isGaming) {
            return GameData.getInstance().buildUserRoles();
        }
        return null;
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    private void requestBuddyInfo() {
        // Goes through the overridden setTitle below, so the text lands in the header name view
        // with any role name appended.
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    private void displayOnlineState() {
        vState = findViewById(R.id.v_state);
        tvState = findViewById(R.id.tv_state);
        tvFollow = findViewById(R.id.tv_follow);
        ivArrow = findViewById(R.id.iv_arrow);
        // The gauge and its completed animation share this listener, so tapping either one opens
        // the relationship screen for the peer.
        View.OnClickListener clickListener = (view) -> {
            RelationshipCreateActivity.show(this, sessionId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        lottieCohesionView = findView(R.id.ltCohesion);
        vWaveView = findView(R.id.vWaveView);
        mWaveHelper = new WaveProgressHelper(vWaveView);
        vWaveView.setOnClickListener(clickListener);
        lottieCohesionView.setOnClickListener(clickListener);
        // Redraws the whole header each time a new peer state arrives. DM peers hide both
        // closeness views; for other peers the gauge is refreshed with the latest closeness value.
        viewModel.liveData.observe(this, new androidx.lifecycle.Observer<UserStateBean>() {
            @Override
            public void onChanged(UserStateBean userStateBean) {
                isDm = userStateBean.isDMUser();
                if (isDm) {
                    lottieCohesionView.setVisibility(View.GONE);
                    vWaveView.setVisibility(View.GONE);
                } else {
                    updateCohesionUI(viewModel.cohesionData.getValue(), userStateBean);
                }
                // Reset to opaque black before the switch because the status 0 branch dims the
                // text; without the reset, a dimmed color would stay on later statuses.
                tvState.setTextColor(0xFF000000);
                switch (userStateBean.getStatus()) {
                    case 0:
                        vState.setBackground(getDrawable(R.drawable.bg_ababab_5));
                        tvState.setText(getString(R.string.message_user_status_offline));
                        // 0x99 alpha is 153/255, about 60% black.
                        tvState.setTextColor(0x99000000);
                        ivArrow.setVisibility(View.GONE);
                        break;
                    case 1:
                        vState.setBackground(getDrawable(R.drawable.bg_25d775_5));
                        tvState.setText(getString(R.string.message_user_status_online));
                        ivArrow.setVisibility(View.GONE);
                        break;
                    case 2:
                        vState.setBackground(getDrawable(R.drawable.bg_25d775_5));
                        String waiting = String.format("%s%s", userStateBean.getDisplayScriptName(), getString(R.string.message_user_status_wait));
                        tvState.setText(waiting);
                        // The arrow is shown for statuses the header tap can act on (2, 5, 7 and
                        // the room statuses) and hidden for 0, 1, 3 and unknown values.
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        vState.setBackground(getDrawable(R.drawable.bg_25d775_5));
                        tvState.setText(getString(R.string.message_user_status_soup));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        String obserString = String.format("%s%s", userStateBean.getDisplayScriptName(), getString(R.string.message_user_status_ob));
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(obserString);
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        // For a DM peer the suffix is a fixed literal instead of the resource
                        // string, so with script name "X" the text reads "X" followed by that
                        // literal.
                        String inGame = isDm ? "带本中" : getString(R.string.message_user_status_game);
                        String gaming = String.format("%s%s", userStateBean.getDisplayScriptName(), inGame);
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(gaming);
                        ivArrow.setVisibility(View.GONE);
                        break;
                    case 9:   // 潮爆语音
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_voice_room_chat));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 10:  // 一起派
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_voice_room_pia));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 11:  //一起ktv
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_voice_room_ktv));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 12: // 语音直播间
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_live_room));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_sud_wolf));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 14:
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_sud_undercover));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 15: // 点唱语音
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_live_song));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 16: // 飞行棋
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_sud_flight_chess));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 17: // 陪睡
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_live_sleep));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 18: // 派对
                        vState.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                        tvState.setText(getString(R.string.in_live_joy));
                        ivArrow.setVisibility(View.VISIBLE);
                        break;
                    default:
                        vState.setBackground(getDrawable(R.drawable.bg_ababab_5));
                        tvState.setText(getString(R.string.message_user_status_unknow));
                        ivArrow.setVisibility(View.GONE);
                        break;
                }
                // Every branch sets compound drawables, so moving from the default (plus icon)
                // state to 1 or 3 removes the icon again.
                switch (userStateBean.getFollowStatus()) {
                    case 1:
                        tvFollow.setText(R.string.message_user_follow_followed);
                        tvFollow.setTextColor(0xFF7857F6);
                        tvFollow.setCompoundDrawables(null, null,
                                null, null);
                        tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                        // 77 of 255 is about 30% opacity for the pill background.
                        tvFollow.getBackground().setAlpha(77);
                        break;
                    case 3:
                        tvFollow.setText(R.string.message_user_follow_attention);
                        tvFollow.setTextColor(0xFF7B57F6);
                        tvFollow.setCompoundDrawables(null, null,
                                null, null);
                        tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                        tvFollow.getBackground().setAlpha(77);
                        break;
                    default:
                        tvFollow.setText(R.string.message_user_follow_follow);
                        tvFollow.setTextColor(0xFFFFFFFF);
                        Drawable left = getDrawable(R.mipmap.white_plus);
                        // 11dp converted to pixels; the bounds shift the plus icon right by that
                        // amount. With padding 33px and a 36px-wide icon, the bounds run from 33
                        // to 69.
                        int padding = AppUtils.dp2px(CustomP2pMessageActivity.this, 11.0F);
                        left.setBounds(padding, 0, padding + left.getMinimumWidth(),
                                left.getMinimumHeight());
                        tvFollow.setCompoundDrawables(left, null,
                                null, null);
                        tvFollow.setBackground(getDrawable(R.drawable.bg_7857f6_60));
                        break;
                }
            }
        });
        // Both observers call updateCohesionUI with the other stream's current value, so the gauge
        // draws once both the state and the closeness data exist, whichever arrives last.
        viewModel.cohesionData.observe(this, new androidx.lifecycle.Observer<CohesionInfo>() {
            @Override
            public void onChanged(CohesionInfo cohesionInfo) {
                updateCohesionUI(cohesionInfo, viewModel.liveData.getValue());
            }
        });
        // Tap on the status area acts on the peer's current status; with no state loaded yet, it
        // only records the click.
        findView(R.id.layout_status).setOnClickListener((view) -> {
            UserStateBean userStateBean = viewModel.liveData.getValue();
            if (userStateBean != null) {
                switch (userStateBean.getStatus()) {
                    case 2: // 进群
                        if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
                            UserRealDialogActivity.show(this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // 代表儿童用户，不允许使用游戏，弹窗提示
                        if (UserCenter.getInstance().isChildAuthUser()) {
                            AppComponent.showAuthUserGameDialog(CustomP2pMessageActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // If the user is already inside a game or soup room, the join goes through
                        // without asking; otherwise a confirm dialog appears first.
                        if (GameData.getInstance().isInGaming() || SoupData.getInstance().isInGaming()) {
                            GameEntrance.join(this, userStateBean.getRoomId());
                        } else {
                            showJoinGroupDialog(userStateBean.getRoomId(), userStateBean.getDisplayScriptName());
                        }
                        break;
                    case 5:// 进汤
                        if (GameData.getInstance().isInGaming() || SoupData.getInstance().isInGaming()) {
                            SoupEntrance.join(this, userStateBean.getRoomId());
                        } else {
                            showJoinSoupDialog(userStateBean.getRoomId());
                        }
                        break;
                    case 7:// 进入OB房间
                        ObHelper.joinObRoom(CustomP2pMessageActivity.this,
                                userStateBean.getRoomId(), userStateBean.getIsPlayed(), true);
                        break;
                    case 3:
                        // While the peer is in a game, the tap opens the observer room only when
                        // getAllowOb() is 1.
                        if (userStateBean.getAllowOb() == 1) { // 1 代表可以OB
                            ObHelper.joinObRoom(CustomP2pMessageActivity.this,
                                    userStateBean.getRoomId(), userStateBean.getIsPlayed(), true);
                        }
                        break;
                    // These statuses open a voice room and the group below opens a live room, both
                    // by the peer's room id.
                    case 9: // 潮爆语音
                    case 10: // 一起派
                    case 11: // 一起ktv
                    case 13: // 狼人
                    case 14: // 谁是卧底
                    case 16: // 飞行棋
                        VoiceRoomEntrance.join(CustomP2pMessageActivity.this, userStateBean.getRoomId());
                        break;
                    case 12: // 语音直播间
                    case 15: // 点唱语音
                    case 17: // 陪睡
                    case 18: // 派对
                        LiveRoomEntrance.join(CustomP2pMessageActivity.this, userStateBean.getRoomId());
                        break;
                    default:
                        break;
                }
            }
            // The click is recorded on every path that gets this far; the early returns above
            // record it themselves.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Does nothing until both values are present, and nothing for DM peers. A progress of 1 or
     * more swaps the wave for the completed animation; anything lower shows the wave at that
     * level.
     */
    private void updateCohesionUI(CohesionInfo cohesionInfo, UserStateBean userStateBean) {
        if (cohesionInfo == null || userStateBean == null) {
            return;
        }
        if (userStateBean.isDMUser()) {
            return;
        }
        float progress = cohesionInfo.getProgress();
        // 测试进度条使用,正式的时候不删除不影响，只是不会走这段代码
        if (ApiConstants.isDebug() && cohesionInfo.getProgress() == 0) {
            progress = (float) Math.random();
            HaloLog.info(String.format("dev---------progress: " + progress));
        }
        if (progress >= 1) {
            vWaveView.setVisibility(View.GONE);
            lottieCohesionView.setVisibility(View.VISIBLE);
        } else {
            vWaveView.setVisibility(View.VISIBLE);
            // The running animation is cancelled before a new level is set, so repeated updates
            // restart it from the new level.
            mWaveHelper.cancel();
            mWaveHelper.initAnimation(progress);
            mWaveHelper.start();
        }
    }

    /**
     * Confirm dialog whose text includes the room's display name; only the confirm choice (enter
     * true) joins the game room.
     */
    private void showJoinGroupDialog(String roomId, String groupName) {
        String tips = String.format("是否前往%s等待房？", groupName);
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.build("", tips, "取消", "确定", true);
        commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean enter) {
                if (enter) {
                    GameEntrance.join(CustomP2pMessageActivity.this, roomId);
                }
            }
        });
    }

    /**
     * Same confirm pattern as the group dialog, but confirming joins the soup room.
     */
    private void showJoinSoupDialog(String roomId) {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.build("", "是否前往HALO电台？", "取消", "确定", true);
        commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean enter) {
                if (enter) {
                    SoupEntrance.join(CustomP2pMessageActivity.this, roomId);
                }
            }
        });
    }

    /**
     * Overridden so that titles go to the header name view; when NickRoleHelper has a non-blank
     * role for this peer, the nickname combined with the role replaces the plain title.
     */
    @Override
    public void setTitle(CharSequence title) {
        userName = findViewById(R.id.tv_user_name);
        userName.setText(title);
        String nickRole = NickRoleHelper.findRoleName(sessionId);
        if (StringUtils.isNotBlank(nickRole)) {
            userName.setText(NickRoleHelper.buildNickName(title, nickRole));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 0 with RESULT_OK (-1) and a result intent present.
        if (requestCode == 0 && resultCode == -1 && data != null) {
            String reason = data.getStringExtra(RESULT_EXTRA_REASON);

            if (reason.equals(RESULT_EXTRA_REASON_CLEAR)) {
                if (msgFragment != null) {
                    msgFragment.clear();
                }
            }
        }
    }

    /**
     * Sets the title, back, follow and more buttons, then displayOnlineState attaches the
     * remaining views and the LiveData observers.
     */
    public void initView() {
        requestBuddyInfo();
        back = findViewById(R.id.iv_back);
        back.setOnClickListener((view) -> {
            // Goes through the overridden finish, so the draft is stored on the back button as
            // well.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvFollow = findViewById(R.id.tv_follow);
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.followClick(sessionId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivMore = findViewById(R.id.iv_more);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click interceptor keyed on the view id drops rapid repeat taps; they are
                // recorded but open nothing.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                UserStateBean userStateBean = viewModel.liveData.getValue();
                if (userStateBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The settings screen needs the peer's DM flag, so the tap does nothing until the
                // peer state has loaded.
                CustomP2pMessageSetActivity.start(CustomP2pMessageActivity.this, sessionId, userStateBean.getIsDM());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        displayOnlineState();
    }

    public void initData() {
        // Starts four view-model loads for this peer and the current user; their results come back
        // through the LiveData observers attached in displayOnlineState.
        viewModel.loadUserRoomInfoData(sessionId);
        viewModel.loadMyselfChatInfo();
        viewModel.checkCanChat(sessionId);
        viewModel.loadUserCohesion(sessionId);
        viewModel.updateMessageData.observe(this, new androidx.lifecycle.Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // The list is refreshed only while the fragment is attached, so a signal that
                // arrives before the fragment is added or after it is removed is ignored.
                if (msgFragment != null && msgFragment.isAdded()) {
                    msgFragment.updateMessageList();
                }
            }
        });
    }

    /**
     * One flag both adds and removes both listeners; onCreate passes true and onDestroy passes
     * false, keeping them paired.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendInfoObserver, register);
    }


    /**
     * Refreshes the title only when the changed account list includes this chat's peer.
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            CharSequence titleName = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
            if (!accounts.contains(sessionId)) {
                return;
            }
            requestBuddyInfo();
        }
    };

    /**
     * Any friend change notice refreshes the title, whichever account it concerns.
     */
    private Observer<FriendChangedNotify> friendInfoObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify friendChangedNotify) {
            requestBuddyInfo();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 9 is the one whose grant goes to the fragment's onAllowRecordAudio; a
        // denial shows the record-audio toast.
        if (requestCode == 9) {
            // 请求被中断时结果数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                msgFragment.onAllowRecordAudio();
            } else {
                ToastUtil.showToast(getString(R.string.reject_record_audio));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The wave animation is stopped and restarted with the screen, but only while the gauge is
        // visible; a hidden gauge is never started here.
        if (vWaveView.getVisibility() == View.VISIBLE) {
            mWaveHelper.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vWaveView.getVisibility() == View.VISIBLE) {
            mWaveHelper.start();
        }
    }

    @Override
    protected boolean enableSensor() {
        return false;
    }

    @Override
    public void finish() {
        // 混杂着草稿箱的功能在里面
        if (null != msgFragment && msgFragment.isAdded()) {
            msgFragment.storeDraftMessage();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate, stops any playing voice clip and clears the
        // shared chat-check value held by AppComponent.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
        VoicePlayerManager.getInstance().stopVoice();
        AppComponent.setChatCheckBean(null);
    }

    @Override
    public void onSendMessageSuccess() {
        // A relationship update is sent after a successful send only when neither the current user
        // nor the peer is a DM.
        if (!UserCenter.getInstance().isDm() && !isDm) {
            viewModel.sendRelationship(sessionId);
        }
    }
}
