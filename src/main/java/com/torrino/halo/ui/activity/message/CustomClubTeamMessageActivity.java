/*
 * Shows the chat screen for one club team session and keeps its header, action buttons and message
 * list in step with team, member, contact and club data. start() puts the team id in the intent
 * under "account"; onCreate copies it into sessionId, builds the views, observes the club chat
 * info LiveData, then requests it. onResume loads the Team, first from the local provider and
 * otherwise over the network, to fill the title and member count. The NIM observers and the
 * EventBus subscription are registered in onCreate and removed in onDestroy. The fragment, team
 * and viewModel fields are shared by all of these callbacks.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ClubChatInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.ClubApprovalEvent;
import com.torrino.halo.core.event.ClubDetailChangeEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.club.ClubApprovalActivity;
import com.torrino.halo.ui.activity.club.ClubPermissionUtilKt;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.ClubChatViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomClubTeamMessageActivity extends HaloBaseMessageActivity {

    /**
     * Created in fragment() and used by the observers to refresh the list, to receive team updates
     * and to store the draft on finish.
     */
    private TeamMessageFragment fragment;
    /**
     * Null until the first successful updateTeamInfo; the team observers ignore events until then.
     */
    private Team team;
    private TextView teamName;
    private TextView subTitle;
    private ImageView back;
    private ClubChatViewModel viewModel;
    private ImageView ivMore;
    private ImageView ivApply;
    private View vRedPoint;
    private ImageView ivSign;

    /**
     * Handles only events named "im_event_invite". The real-name popup is checked first, then the
     * child-auth restriction, and the game is joined only when neither applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "im_event_invite")) {
            if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()){
                UserRealDialogActivity.show(this);
                return;
            }
            if (UserCenter.getInstance().isChildAuthUser()){
                AppComponent.showAuthUserGameDialog(this);
                return;
            }
            // The event's string value is passed through as the join target.
            GameEntrance.join(this,event.getStringValue());
        }
    }

    /**
     * A club approval event requests the chat info again, so the apply button and red point are
     * reset by setChatInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubApprovalEvent(ClubApprovalEvent event) {
        viewModel.getClubChatInfo(sessionId);
    }

    /**
     * Applies team updates and removals only when they match the team currently shown.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }
            // Compares by id and stops at the first match, so only one updateTeamInfo runs per
            // batch.
            for (Team t : teams) {
                if (t.getId().equals(CustomClubTeamMessageActivity.this.team.getId())) {
                    updateTeamInfo(t);

                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || CustomClubTeamMessageActivity.this.team == null) {
                return;
            }
            if (team.getId().equals(CustomClubTeamMessageActivity.this.team.getId())) {
                // Closing through finish() also stores any unsent draft.
                finish();
            }
        }
    };

    /**
     * Member updates only redraw the message list; member removals are ignored.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    /**
     * 好友数据监听。
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        // Every friend or blacklist change redraws the list.
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();   // 刷新视图
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();   // 刷新视图
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();   // 刷新视图
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();   // 刷新视图
        }
    };

    /**
     * Does nothing for a null or empty id. The "customization" extra carries the common team
     * session customization to the fragment through the same extras.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", id);
        intent.putExtra("customization",
                NimUIKitImpl.getCommonTeamSessionCustomization());
        intent.setClass(context, CustomClubTeamMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessageFragment fragment() {
        // Reuses the activity's own extras, so the fragment gets "account" and "customization"
        // plus the Team session type added here.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before initData, because initData observes it and requests
        // data from it straight away.
        viewModel = new ViewModelProvider(this).get(ClubChatViewModel.class);
        // sessionId must be set before initData and the later team lookups, which all key on it.
        parseIntent();
        initView();
        initData();
        registerTeamUpdateObserver(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean enableSensor() {
        return false;
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_club_team;
    }

    public void initView() {
        ivMore = findView(R.id.iv_more);
        teamName = findViewById(R.id.tv_team_name);
        subTitle = findViewById(R.id.tv_sub_title);
        back = findView(R.id.iv_back);
        back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivApply = findView(R.id.ivApply);
        vRedPoint = findView(R.id.vRedPoint);
        ivSign = findView(R.id.ivSign);
        ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks rejected by the fast-click interceptor still report the click to tracking
                // but do nothing else. The same gate is used on the sign and more buttons.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(CustomClubTeamMessageActivity.this, ClubApprovalActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Sign-in uses the latest loaded chat info; nothing happens while that info is
                // still null.
                ClubChatInfoBean clubChatInfoBean = viewModel.getChatInfo().getValue();
                if (clubChatInfoBean != null) {
                    viewModel.clubSignIn(clubChatInfoBean.getClubId(), sessionId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Settings open only when the team is in the local cache and isMyTeam() is true;
                // otherwise the invalid-team toast is shown.
                Team currentTeam = NimUIKit.getTeamProvider().getTeamById(sessionId);
                if (currentTeam != null && currentTeam.isMyTeam()) {
                    CustomClubTeamMessageSetActivity.start(CustomClubTeamMessageActivity.this, sessionId);
                } else {
                    ToastUtil.showToast(R.string.team_invalid_tip);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initData() {
        // The observer is attached before the request is made, so the first result goes to
        // setChatInfo.
        viewModel.getChatInfo().observe(this, new Observer<ClubChatInfoBean>() {
            @Override
            public void onChanged(ClubChatInfoBean clubChatInfoBean) {
                setChatInfo(clubChatInfoBean);
            }
        });
        viewModel.getClubChatInfo(sessionId);
        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    // Error values are cast to Throwable before being shown, so the error stream
                    // is expected to carry only throwables.
                    NetworkErrorReceiver.showError(CustomClubTeamMessageActivity.this, (Throwable) o);
                }
            }
        });
    }

    private void setChatInfo(ClubChatInfoBean tmp) {
        // The apply button shows only for positions with approval rights. Its red point shows when
        // the pending count is above zero; for example, a count of 3 shows it and 0 hides it.
        if (ClubPermissionUtilKt.isHaveApproval(tmp.getPosition())) {//申请按钮
            ivApply.setVisibility(View.VISIBLE);
            if (tmp.getApplyRedPoint() > 0) {
                vRedPoint.setVisibility(View.VISIBLE);
            } else {
                vRedPoint.setVisibility(View.GONE);
            }
        } else {
            ivApply.setVisibility(View.GONE);
            vRedPoint.setVisibility(View.GONE);
        }
        // The sign button needs a real club (clubId > 0) that is not yet signed; for example,
        // clubId 0 or an already signed club hides it.
        if (tmp.getClubId() > 0 && !tmp.isSign()){//签到按钮
            ivSign.setVisibility(View.VISIBLE);
        }else {
            ivSign.setVisibility(View.GONE);
        }
    }

    /**
     * 更新群组信息
     */
    private void updateTeamInfo(final Team team) {
        if (team == null) {
            return;
        }
        // Kept so the team observers can match later updates by id.
        this.team = team;
        // fragment
        fragment.setTeam(team);

        String title = this.team == null ? sessionId : this.team.getName();
        StringBuilder sb = new StringBuilder();
        // Builds the subtitle from the member count; for example, 12 members gives "(12人)".
        sb.append("(").append(this.team.getMemberCount()).append("人)");

        setTitle(title, sb.toString());

        updateAdmin(team);
    }

    /**
     * 更改管理员
     */
    private void updateAdmin(final Team team) {
        if (team == null) {
            return;
        }
        team.getCreator();
        // Reloads the user's own chat info in the view model each time the team info is applied.
        viewModel.loadMyselfChatInfo();
    }

    public void setTitle(CharSequence title, CharSequence subTitle) {
        teamName.setText(title);
        this.subTitle.setText(subTitle);
    }

    /**
     * 注册群信息、群成员监听
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the title and member count are reloaded after returning from
        // the settings screen.
        requestTeamInfo();
    }

    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // Uses the cached team when present and falls back to a network fetch. A failed or empty
        // fetch closes the screen with a toast.
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team team, int code) {
                    if (success && team != null) {
                        updateTeamInfo(team);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(this, getString(R.string.teaminfo_fail));
        finish();
    }

    @Override
    public void finish() {
        // Back, team removal and a failed fetch all close through here, so the draft is saved only
        // while the fragment is still attached.
        if (fragment != null && fragment.isAdded()) {
            fragment.storeDraftMessage();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSendMessageSuccess() {
        // Updates the club chat count for the loaded club after each sent message; this is skipped
        // while the chat info is still null.
        ClubChatInfoBean clubChatInfoBean = viewModel.getChatInfo().getValue();
        if (clubChatInfoBean != null) {
            viewModel.setClubChatCount(clubChatInfoBean.getClubId());
        }
    }

    @Override
    public void onBackPressed() {
        // Posts ClubDetailChangeEvent to EventBus subscribers before the activity goes back.
        EventBus.getDefault().post(new ClubDetailChangeEvent());
        super.onBackPressed();
    }
}
