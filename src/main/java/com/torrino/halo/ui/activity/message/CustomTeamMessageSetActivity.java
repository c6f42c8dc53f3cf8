/*
 * Shows and edits one chat team's settings: its name, announcement, a mute switch, a pin-to-top
 * switch, a grid of members, leaving the team and reporting it. initView reads the team id from
 * the intent, wires the switches and buttons, builds the member adapter and registers the team,
 * member and user-info observers; initData then loads the team header and the member list. Every
 * member change passes through addTeamMembers, which keeps members, memberAccounts and managerList
 * in step and rebuilds the grid's dataSource. onDestroy unregisters the observers and posts a
 * stick-top event if a pin change succeeded.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityMessageSetTeamBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GroupUserInfoViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.StickTopSessionEvent;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own adapter delegate (one view type, TeamMemberHolder, no enabled rows),
 * add-member callback and holder listener, so the adapter gets view types and avatar clicks from
 * here.
 */
public class CustomTeamMessageSetActivity extends GZBaseActivity<GroupUserInfoViewModel, ActivityMessageSetTeamBinding>
        implements TAdapterDelegate, TeamMemberAdapter.AddMemberCallback, TeamMemberHolder.TeamMemberHolderEventListener {

    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    public static final String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";

    private static final int REQUEST_CODE_MEMBER_LIST = 102;
    /**
     * Caps how many grid items are built; the member count label still shows the full total.
     */
    private static final int TEAM_MEMBERS_SHOW_LIMIT = 20;

    // view
    private SwitchButton messageNotifyButton;
    /**
     * Assigned in initView from the bound sticky row; its callbacks reset it when a request fails.
     */
    private SwitchButton stickTopButton;
    private TextView teamNameText;
    private TextView announcementText;

    // data
    private String teamId;
    /**
     * Holds the last Team given to updateTeamInfo or onRemoveTeam.
     */
    private Team team;

    // 自己是否为群主
    private boolean isSelfAdmin = false;

    // 自己是否为群管理员
    private boolean isSelfManager = false;
    /**
     * Set only when a pin or unpin request succeeds; onDestroy reads it to decide whether to post
     * a StickTopSessionEvent.
     */
    private boolean hasChangeStickTop = false;

    /**
     * Built lazily on the first register call and kept, so the same instance is passed when
     * unregistering.
     */
    private UserInfoObserver userInfoObserver;

    private TeamMemberAdapter adapter;
    /**
     * Shared by reference with the adapter, which is built with this list, so clearing and
     * refilling it and then calling notifyDataSetChanged refreshes the grid.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource;
    /**
     * Accounts whose member type is Manager, rebuilt on each addTeamMembers pass and read by
     * getIdentity.
     */
    private List<String> managerList;
    /**
     * Mirrors members in sorted order after each addTeamMembers pass; it is used to skip
     * duplicates and to build the grid items.
     */
    private List<String> memberAccounts;
    /**
     * The owner's account, taken from the team's creator or from a member of Owner type;
     * getIdentity compares against it.
     */
    private String creator;
    private List<TeamMember> members;

    /**
     * The team id travels under the "account" key, which parseIntent reads back, so both places
     * must use the same key.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.putExtra("account", teamId);
        intent.setClass(context, CustomTeamMessageSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_message_set_team;
    }

    @Override
    protected GroupUserInfoViewModel initViewModel() {
        // Scoped to this activity; its liveData carries the member info shown in the detail popup.
        return new ViewModelProvider(this).get(GroupUserInfoViewModel.class);
    }

    @Override
    protected void initView() {
        // Runs first so teamId is set before the switches, the pin lookup and the observers use
        // it.
        parseIntent();
        dataBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        teamNameText = dataBinding.teamNameLayout.itemDetail;
        dataBinding.teamNameLayout.itemTitle.setText(R.string.team_nickname);
        announcementText = dataBinding.teamAuthenticationLayout.itemDetail;
        dataBinding.teamAuthenticationLayout.itemTitle.setText(R.string.team_authentication);
        dataBinding.teamSliceLayout.itemTitle.setText(R.string.message_slice);
        // A checked switch means muted: toggling sends Mute or All, and on failure or exception
        // the switch is set back to the opposite of checkState so it matches the unchanged server
        // state.
        messageNotifyButton = dataBinding.teamSliceLayout.sbSwitch;
        messageNotifyButton.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(final View v, final boolean checkState) {
                NIMClient.getService(TeamService.class).muteTeam(teamId, checkState ? TeamMessageNotifyTypeEnum.Mute
                        : TeamMessageNotifyTypeEnum.All).setCallback(new RequestCallback<Void>() {

                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        messageNotifyButton.setCheck(!checkState);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        messageNotifyButton.setCheck(!checkState);
                    }
                });
            }
        });
        stickTopButton = dataBinding.teamStickyLayout.sbSwitch;
        // The initial pin state is read from the SDK before the listener is attached, so setting
        // it here sends no request.
        stickTopButton.setCheck(NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.Team));
        stickTopButton.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                // Checked pins the session and unchecked unpins it, both with an empty extension
                // string; only success marks hasChangeStickTop, while failure restores the switch.
                if (checkState) {
                    NIMClient.getService(MsgService.class).addStickTopSession(teamId, SessionTypeEnum.Team, "")
                            .setCallback(new RequestCallback<StickTopSessionInfo>() {
                                @Override
                                public void onSuccess(StickTopSessionInfo param) {
                                    hasChangeStickTop = true;
                                }

                                @Override
                                public void onFailed(int code) {
                                    stickTopButton.setCheck(!checkState);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    stickTopButton.setCheck(!checkState);
                                }
                            });
                } else {
                    NIMClient.getService(MsgService.class).removeStickTopSession(teamId, SessionTypeEnum.Team, "")
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    hasChangeStickTop = true;
                                }

                                @Override
                                public void onFailed(int code) {
                                    stickTopButton.setCheck(!checkState);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    stickTopButton.setCheck(!checkState);
                                }
                            });
                }
            }
        });
        dataBinding.teamStickyLayout.itemTitle.setText(R.string.message_sticky);
        dataBinding.rlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id are blocked; a blocked tap is still tracked
                // before returning.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // This row leaves the team: the dialog asks for confirmation and only a confirm
                // calls quitTeam.
                CommonDialog dialog = new CommonDialog(CustomTeamMessageSetActivity.this, false);
                dialog.build(context.getString(R.string.tips),
                        context.getString(R.string.quit_team_check),
                        context.getString(R.string.cancel), context.getString(R.string.ok));
                dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtil.showToast(R.string.quit_team_success);
                                    // After a successful quit, a Handler on the current thread
                                    // runs 4 ms later to delete the team's recent contact, clear
                                    // its local chat history and close the screen.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(teamId, SessionTypeEnum.Team);
                                            NIMClient.getService(MsgService.class).clearChattingHistory(teamId, SessionTypeEnum.Team);
                                            finish();
                                        }
                                    }, 4);
                                }

                                @Override
                                public void onFailed(int code) {
                                    ToastUtil.showToast(R.string.quit_team_failed);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    ToastUtil.showToast(R.string.quit_team_failed);
                                }
                            });
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each GroupUserInfoBean loaded through onHeadImageViewClick opens the member detail
        // popup.
        viewModel.liveData.observe(this, new Observer<GroupUserInfoBean>() {
            @Override
            public void onChanged(GroupUserInfoBean bean) {
                viewModel.showDetailPopup(CustomTeamMessageSetActivity.this, bean);
            }
        });

        // Must run before registerObservers, because the observer callbacks use the adapter and
        // the member lists created here.
        initAdapter();

        registerObservers(true);
        dataBinding.tvMemberMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CustomTeamMemberActivity.start(CustomTeamMessageSetActivity.this, teamId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ReportActivity.show(CustomTeamMessageSetActivity.this, teamId, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // The team header and the member list load independently; requestMembers fills the grid
        // only through its callback.
        loadTeamInfo();
        requestMembers();
    }

    private void loadTeamInfo() {
        // Tries the cached team first and fetches only on a miss; a failed fetch or a null team
        // shows team_not_exist and closes the screen.
        Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team team, int code) {
                    if (success && team != null) {
                        updateTeamInfo(team);
                    } else {
                        onGetTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onGetTeamInfoFailed() {
        ToastHelper.showToast(this, getString(R.string.team_not_exist));
        finish();
    }

    private void parseIntent() {
        teamId = getIntent().getStringExtra("account");
    }

    /**
     * Creates the lists that every later update mutates in place, and gives the adapter this
     * activity as its delegate and event listener.
     */
    public void initAdapter() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        managerList = new ArrayList<String>();
        dataSource = new ArrayList<>();
        adapter = new TeamMemberAdapter(this, dataSource, this, null, this);
        adapter.setEventListener(this);

        dataBinding.teamMemberGridView.setSelector(R.color.transparent);
        dataBinding.teamMemberGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Rebinding all holders once scrolling stops refreshes any rows that changed while
                // the grid was moving.
                if (scrollState == SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        dataBinding.teamMemberGridView.setAdapter(adapter);
    }

    /**
     * 注册用户资料更新监听
     */
    private void registerUserInfoChangedObserver(boolean register) {
        // true creates the observer if needed and registers it; false unregisters the stored
        // instance.
        if (register) {
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        // Any user info change refreshes the whole grid, because the changed
                        // accounts are not filtered.
                        adapter.notifyDataSetChanged();
                    }
                };
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    /**
     * Sets isSelfAdmin only to true; addTeamMembers later recomputes both role flags from member
     * types.
     */
    private void updateTeamInfo(final Team t) {
        team = t;
        if (team == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            finish();
            return;
        }
        creator = team.getCreator();
        if (creator.equals(NimUIKit.getAccount())) {
            isSelfAdmin = true;
        }
        // For a team of 25 members this shows "(25人)"; later member passes overwrite it with the
        // list size.
        dataBinding.tvMemberCount.setText(String.format("(%d人)", team.getMemberCount()));
        teamNameText.setText(team.getName());
        setAnnouncement(team.getAnnouncement());
        updateMessageNotifyButton(team.getMessageNotifyType());

    }

    private void setAnnouncement(String announcement) {
        announcementText.setText(announcement);
    }


    private void updateMessageNotifyButton(TeamMessageNotifyTypeEnum notifyType) {
        // Mute checks the switch; every other notify type unchecks it.
        messageNotifyButton.setCheck(notifyType == TeamMessageNotifyTypeEnum.Mute);
    }

    /**
     * All three observers use the same flag, so the false call in onDestroy undoes the true call
     * made in initView.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        registerUserInfoChangedObserver(register);
    }

    /**
     * 群成员资料变化通知和移除回调
     */
    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Keeps only members of this team; an update with none of them is ignored.
            List<TeamMember> memberChanged = new ArrayList<>();
            for (TeamMember m : members) {
                if (TextUtils.equals(m.getTid(), teamId)) {
                    memberChanged.add(m);
                }
            }
            if (memberChanged.isEmpty()) {
                return;
            }
            // The parameter shadows the field, hence the qualified this.members: each changed
            // member replaces the entry with the same account in place. addTeamMembers with reset
            // false then appends only accounts not yet present, so members {a,b} updated with
            // {b',c} become {a,b',c} before sorting.
            for (TeamMember member : memberChanged) {
                for (TeamMember oldM : CustomTeamMessageSetActivity.this.members) {
                    if (member.getAccount().equals(oldM.getAccount())) {
                        CustomTeamMessageSetActivity.this.members.set(CustomTeamMessageSetActivity.this.members.indexOf(oldM), member);
                        break;
                    }
                }
            }
            addTeamMembers(memberChanged, false);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            // Collects the removed accounts that belong to this team; removeMembers is called only
            // if at least one matches.
            List<String> accounts = new ArrayList<>();
            for (TeamMember m : members) {
                if (TextUtils.equals(m.getTid(), teamId)) {
                    accounts.add(m.getAccount());
                }
            }
            if (accounts.size() > 0) {
                removeMembers(accounts);
            }
        }
    };

    /**
     * 群信息变更回调
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            // The first team matching teamId refreshes the header and rebuilds the grid so owner
            // and admin labels are recomputed.
            for (Team t : teams) {
                if (t.getId().equals(teamId)) {
                    updateTeamInfo(t);
                    updateTeamMemberDataSource();
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            // Removal only stores the team object; the screen stays open.
            if (team.getId().equals(teamId)) {
                CustomTeamMessageSetActivity.this.team = team;
            }
        }
    };

    /**
     * 删除并更新
     *
     * @param accounts
     */
    private void removeMembers(List<String> accounts) {
        if (accounts == null || accounts.size() == 0) {
            return;
        }
        // Each account is removed once from each of the three lists; breaking right after remove
        // inside the for-each loop avoids a ConcurrentModificationException.
        for (String account : accounts) {
            memberAccounts.remove(account);
            for (TeamMember member : members) {
                if (member.getAccount().equals(account)) {
                    members.remove(member);
                    break;
                }
            }
            for (TeamMemberAdapter.TeamMemberItem item : dataSource) {
                if (item.getAccount() != null && item.getAccount().equals(account)) {
                    dataSource.remove(item);
                    break;
                }
            }

        }
        // The count shows the remaining members list size, not the number of grid items.
        dataBinding.tvMemberCount.setText(String.format("(%d人)", members.size()));
        adapter.notifyDataSetChanged();
    }

    /**
     * ***************************************** 群成员 *******************************************
     */

    @Override
    public void onAddMember() {
    }

    /**
     * Every position reports disabled, so grid rows are not selectable through the adapter.
     */
    @Override
    public boolean enabled(int pos) {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return TeamMemberHolder.class;
    }


    @Override
    public void onHeadImageViewClick(String account) {
        // The result comes back through the liveData observer set up in initView.
        viewModel.loadGroupUserInfo(account);
    }

    /**
     * 添加并显示
     *
     * @param teamMembers
     * @param reset
     */
    private void addTeamMembers(List<TeamMember> teamMembers, boolean reset) {
        // Null or empty input returns before the role flags are reset, leaving the current state
        // as it is.
        if (teamMembers == null || teamMembers.isEmpty()) {
            return;
        }
        // Both flags are cleared and then recomputed from member types, so a demoted user loses
        // the flag.
        isSelfManager = false;
        isSelfAdmin = false;

        if (reset) {
            members.clear();
            memberAccounts.clear();
        }

        // After a reset or on first load the list is copied whole; otherwise memberAccounts, still
        // holding the previous pass, filters out accounts already present.
        if (members.isEmpty()) {
            members.addAll(teamMembers);
        } else {
            for (TeamMember teamMember : teamMembers) {
                if (!memberAccounts.contains(teamMember.getAccount())) {
                    members.add(teamMember);
                }
            }
        }
        // 排序
        Collections.sort(members, TeamHelper.teamMemberComparator);

        memberAccounts.clear();
        managerList.clear();
        for (TeamMember m : members) {
            // Null entries are skipped and so never reach memberAccounts or the grid.
            if (m == null) {
                continue;
            }
            if (m.getType() == TeamMemberType.Manager) {
                managerList.add(m.getAccount());
            }
            // The current user's own entry sets the role flags, and an Owner entry also takes over
            // creator.
            if (m.getAccount().equals(NimUIKit.getAccount())) {
                if (m.getType() == TeamMemberType.Manager) {
                    isSelfManager = true;
                } else if (m.getType() == TeamMemberType.Owner) {
                    isSelfAdmin = true;
                    creator = NimUIKit.getAccount();
                }
            }
            memberAccounts.add(m.getAccount());
        }
        updateTeamMemberDataSource();
    }

    /**
     * 更新群成员列表数据，并刷新显示
     */
    private void updateTeamMemberDataSource() {
        // With no members the grid is hidden, and dataSource and the count are left unchanged.
        if (members.size() > 0) {
            dataBinding.teamMemberGridView.setVisibility(View.VISIBLE);
            dataSource.clear();
            int i = 0;
            // Only the first 20 accounts get items, but i keeps counting, so 25 accounts give 20
            // items and the label "(25人)".
            for (String account : memberAccounts) {
                if (i < TEAM_MEMBERS_SHOW_LIMIT) {
                    String identity = getIdentity(account);
                    dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL,
                            teamId, account, identity));
                }
                i++;
            }
            adapter.notifyDataSetChanged();
            dataBinding.tvMemberCount.setText(String.format("(%d人)", i));
        } else {
            dataBinding.teamMemberGridView.setVisibility(View.GONE);
        }
    }

    private String getIdentity(String account) {
        // The owner check comes first, so the creator shows "owner" even if also listed as a
        // manager; other managers get "admin" and everyone else gets null.
        return TextUtils.equals(creator, account) ? "owner" : (managerList.contains(account) ? "admin" : null);
    }

    /**
     * 更新并显示
     *
     * @param teamMembers
     */
    private void updateTeamMember(List<TeamMember> teamMembers) {
        // Only a non-null empty list returns here; null goes on to addTeamMembers, which returns
        // on it.
        if (teamMembers != null && teamMembers.isEmpty()) {
            return;
        }
        // reset true makes a fetched list replace the current members entirely.
        addTeamMembers(teamMembers, true);
    }

    private void requestMembers() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // Only a successful, non-empty result is applied; otherwise the grid keeps what it
                // shows.
                if (success && (result != null && !result.isEmpty())) {
                    updateTeamMember(result);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // One event is posted however many times the pin changed, and it is sent before the
        // observers are unregistered.
        if (hasChangeStickTop) {
            EventBus.getDefault().post(new StickTopSessionEvent());
        }
        registerObservers(false);
        super.onDestroy();
    }
}
