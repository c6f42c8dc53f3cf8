/*
 * Shows the members of one team in a grid, with a debounced search box, owner and admin labels,
 * and a detail popup when an avatar is tapped. initData reads the team id, then starts two lookups
 * that do not wait for each other: the team info, which sets the creator, and the member list.
 * Each member list goes through updateTeamMember, then addTeamMembers, then
 * updateTeamMemberDataSource, which rebuilds dataSource in place. dataSource is the same list
 * object the adapter draws from, so each change is followed by notifyDataSetChanged. Team, member
 * and user-info observers keep the grid current until onDestroy unregisters them.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.databinding.ActivityMessageTeamMemberBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.viewmodel.GroupUserInfoViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves as its own adapter delegate, with a single TeamMemberHolder view type and no enabled
 * rows, and as the holders' avatar-click listener.
 */
public class CustomTeamMemberActivity extends GZBaseActivity<GroupUserInfoViewModel, ActivityMessageTeamMemberBinding> implements TAdapterDelegate, TeamMemberAdapter.AddMemberCallback, TeamMemberHolder.TeamMemberHolderEventListener {

    /**
     * Read from the "account" intent extra; observer events from any other team are ignored by
     * comparing against it.
     */
    private String teamId;
    private Team team;
    /**
     * Set from the team info or, in addTeamMembers, when the current account is listed as Owner;
     * getIdentity compares accounts against it.
     */
    private String creator;
    /**
     * Accounts whose member type is Manager, rebuilt on every addTeamMembers call.
     */
    private List<String> managerList;
    /**
     * Accounts in the sorted order of members; used both to skip duplicates when merging and to
     * fix the row order of dataSource.
     */
    private List<String> memberAccounts;
    private List<TeamMember> members;
    /**
     * Handed to the adapter in initAdapter and never reassigned, so it must be changed in place
     * for the grid to see it.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource;
    /**
     * Null whenever no search snapshot exists.
     */
    private List<TeamMemberAdapter.TeamMemberItem> allDataSource;
    /**
     * Only used to debounce the search box.
     */
    private Handler handler = new Handler();
    private TeamMemberAdapter adapter;
    private UserInfoObserver userInfoObserver;

    @Override
    protected GroupUserInfoViewModel initViewModel() {
        return new ViewModelProvider(this).get(GroupUserInfoViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Fires after onHeadImageViewClick asks the view model to load a user, so a tap leads to
        // the popup.
        viewModel.liveData.observe(this, new Observer<GroupUserInfoBean>() {
            @Override
            public void onChanged(GroupUserInfoBean groupUserInfoBean) {
                viewModel.showDetailPopup(CustomTeamMemberActivity.this, groupUserInfoBean);
            }
        });
        // Must run before registerObservers, because the observer callbacks use the adapter and
        // the lists that initAdapter creates.
        initAdapter();
        registerObservers(true);
        dataBinding.editUserSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search and schedules a new one. Typing "abc"
                // within 300 ms therefore runs search only once, 300 ms after the "c".
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300);
            }
        });
    }

    /**
     * Kept as one shared instance so that removeCallbacks can find and cancel the earlier post.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            search();
        }
    };

    private void search() {
        // The first search snapshots the current list into allDataSource, and later searches
        // filter that snapshot. A rebuild of dataSource drops the snapshot, and removals are
        // applied to both lists.
        if (allDataSource == null && dataSource != null) {
            allDataSource = new ArrayList<>(dataSource);
            dataBinding.viewEmpty.setEmptyText(getString(R.string.empty_no_user));
        }
        List<TeamMemberAdapter.TeamMemberItem> tempContacts = null;
        String searchText = dataBinding.editUserSearch.getText().toString().trim();
        // Blank or whitespace-only text restores the full snapshot.
        if (StringUtils.isBlank(searchText)) {
            tempContacts = allDataSource;
        } else if (allDataSource != null && allDataSource.size() > 0) {
            tempContacts = new ArrayList<TeamMemberAdapter.TeamMemberItem>();
            for (TeamMemberAdapter.TeamMemberItem item : allDataSource) {
                // An item matches when its team display name contains the text (case-sensitive) or
                // its account equals the text ignoring case. For example, "alice01" matches
                // account "Alice01", but "ali" matches only through the display name.
                String displayName = TeamHelper.getTeamMemberDisplayName(item.getTid(), item.getAccount());
                String account = item.getAccount();
                if (StringUtils.contains(displayName, searchText) || StringUtils.equalsIgnoreCase(account, searchText)) {
                    tempContacts.add(item);
                }
            }
        }
        // If the snapshot is empty and text is entered, tempContacts stays null and the grid ends
        // up empty.
        if (dataSource != null) {
            dataSource.clear();
            if (tempContacts != null && tempContacts.size() > 0) {
                dataSource.addAll(tempContacts);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty view is shown whenever no rows remain.
        boolean emptyShow = adapter.getCount() == 0;
        dataBinding.viewEmpty.setVisibility(emptyShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        parseIntent();
        loadTeamInfo();
        requestMembers();
    }

    private void loadTeamInfo() {
        // Uses the cached team when there is one, and otherwise fetches it asynchronously.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team t, int code) {
                    if (success && t != null) {
                        updateTeamInfo(t);
                    } else {
                        onGetTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onGetTeamInfoFailed() {
        ToastHelper.showToast(CustomTeamMemberActivity.this, getString(R.string.team_not_exist));
        finish();
    }

    private void parseIntent() {
        // Same key that start() writes; the value is a team id.
        teamId = getIntent().getStringExtra("account");
    }

    public void initAdapter() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        managerList = new ArrayList<>();
        dataSource = new ArrayList<>();
        adapter = new TeamMemberAdapter(this, dataSource, this, null, this);
        adapter.setEventListener(this);
        dataBinding.teamMemberGridView.setSelector(R.color.transparent);
        // Redraws the visible rows each time the grid comes to rest after scrolling.
        dataBinding.teamMemberGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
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

    private void registerUserInfoChangedObserver(boolean register) {
        if (register) {
            // Created once and reused, so the unregister call passes the same instance that was
            // registered.
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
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
     * A null team shows a toast and closes the screen.
     */
    private void updateTeamInfo(Team t) {
        team = t;
        if (team == null) {
            ToastHelper.showToast(CustomTeamMemberActivity.this, getString(R.string.team_not_exist));
            finish();
            return;
        }
        creator = t.getCreator();
        boolean isOwer;
        isOwer = creator.equals(NimUIKit.getAccount());
    }

    private void registerObservers(boolean register) {
        // One flag registers or unregisters all three observers together; onDestroy passes false.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        registerUserInfoChangedObserver(register);
    }

    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Events can carry members of other teams, so only this team's members are kept.
            List<TeamMember> updates = new ArrayList<>();
            for (TeamMember m : members) {
                if (TextUtils.equals(m.getTid(), teamId)) {
                    updates.add(m);
                }
            }
            if (updates.isEmpty()) {
                return;
            }
            // 更新群成员
            for (TeamMember update : updates) {
                // Replaces the cached member with the same account at its current index, keeping
                // the new object.
                for (TeamMember member : CustomTeamMemberActivity.this.members) {
                    if (update.getAccount().equals(member.getAccount())) {
                        int index = CustomTeamMemberActivity.this.members.indexOf(member);
                        CustomTeamMemberActivity.this.members.set(index, update);
                        break;
                    }
                }
            }
            // Merges without clearing. Accounts already in memberAccounts are skipped, so only new
            // accounts are appended; the list is then re-sorted and the roles are rebuilt.
            addTeamMembers(updates, false);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            List<String> removes = new ArrayList<>();
            for (TeamMember m : members) {
                if (TextUtils.equals(m.getTid(), teamId)) {
                    removes.add(m.getAccount());
                }
            }
            if (removes.size() > 0) {
                removeMembers(removes);
            }
        }
    };

    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team tTeam : teams) {
                // Only the first matching team is used: the creator is refreshed and the rows are
                // rebuilt so the owner label follows it.
                if (tTeam.getId().equals(teamId)) {
                    updateTeamInfo(tTeam);
                    updateTeamMemberDataSource();
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team.getId().equals(teamId)) {
                CustomTeamMemberActivity.this.team = team;
            }
        }
    };

    /**
     * Takes each account out of memberAccounts, members, dataSource and the search snapshot,
     * removing only the first match in each list.
     */
    private void removeMembers(List<String> members) {
        if (members == null || members.size() == 0) {
            return;
        }
        for (String m : members) {
            memberAccounts.remove(m);
            for (TeamMember member : this.members) {
                if (member.getAccount().equals(m)) {
                    this.members.remove(member);
                    // Leaving the loop right after remove avoids the
                    // ConcurrentModificationException that the for-each iterator would throw on
                    // its next step.
                    break;
                }
            }
            for (TeamMemberAdapter.TeamMemberItem i : dataSource) {
                if (i.getAccount() != null && i.getAccount().equals(m)) {
                    dataSource.remove(i);
                    break;
                }
            }
            // The snapshot exists only after a search has run.
            if (allDataSource != null) {
                for (TeamMemberAdapter.TeamMemberItem i : allDataSource) {
                    if (i.getAccount() != null && i.getAccount().equals(m)) {
                        allDataSource.remove(i);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean enabled(int position) {
        // No row is enabled, at any position.
        return false;
    }


    @Override
    protected int onCreate() {
        // Layout resource id for this screen.
        return R.layout.activity_message_team_member;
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
        // The result comes back through viewModel.liveData, which is observed in initView.
        viewModel.loadGroupUserInfo(account);
    }

    @Override
    public void onAddMember() {

    }

    /**
     * 合并成员列表并刷新成员数据
     *
     * @param members 新的成员
     * @param clear   是否先清空已有成员
     */
    private void addTeamMembers(List<TeamMember> members, boolean clear) {
        // Null or empty input changes nothing, even when clear is true, so the cached members are
        // kept.
        if (members == null || members.isEmpty()) {
            return;
        }

        // 先清除本地缓存
        if (clear) {
            this.members.clear();
            memberAccounts.clear();
        }

        // 更新本地成员信息
        if (this.members.isEmpty()) {
            // With an empty cache, every incoming member is added without a duplicate check.
            this.members.addAll(members);
        } else {
            for (TeamMember member : members) {
                // memberAccounts still holds the previous accounts here, because it is only
                // rebuilt below.
                if (!memberAccounts.contains(member.getAccount())) {
                    this.members.add(member);
                }
            }
        }
        // Rows follow this sort order, because memberAccounts is rebuilt from the sorted list.
        Collections.sort(this.members, TeamHelper.teamMemberComparator);


        // 通知数据变更
        memberAccounts.clear();
        managerList.clear();
        for (TeamMember member : this.members) {
            // Null entries are skipped and leave no account behind.
            if (member == null) {
                continue;
            }
            if (member.getType() == TeamMemberType.Manager) {
                managerList.add(member.getAccount());
            }
            if (member.getAccount().equals(NimUIKit.getAccount())) {
                if (member.getType() == TeamMemberType.Manager) {

                } else if (member.getType() == TeamMemberType.Owner) {
                    // When the current user is listed as Owner, the owner label can appear before
                    // the team info has loaded.
                    creator = NimUIKit.getAccount();
                }
            }

            memberAccounts.add(member.getAccount());
        }
        updateTeamMemberDataSource();
    }

    private void updateTeamMemberDataSource() {
        // With no members, the grid is hidden and dataSource is left unchanged.
        if (members.size() > 0) {
            dataBinding.teamMemberGridView.setVisibility(View.VISIBLE);
            dataSource.clear();
            String identity = "";

            for (String m : memberAccounts) {
                // The identity is "owner", "admin" or null, depending on getIdentity.
                identity = getIdentity(m);
                this.dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId, m, identity));
            }
            // Search text is not re-applied here, so the rebuilt grid lists every member even if
            // the search box still holds text.
            allDataSource = null;
            adapter.notifyDataSetChanged();
        } else {
            dataBinding.teamMemberGridView.setVisibility(View.GONE);
        }
    }

    private String getIdentity(String member) {
        // creator stays null until the team info has loaded
        if (TextUtils.equals(creator, member)) {
            return "owner";
        }
        if (managerList.contains(member)) {
            return "admin";
        }
        return null;
    }

    private void updateTeamMember(List<TeamMember> members) {
        // An empty list returns here; a null list goes on to addTeamMembers, which returns for
        // null.
        if (members != null && members.isEmpty()) {
            return;
        }
        // clear=true replaces the whole cache with this list.
        addTeamMembers(members, true);
    }

    private void requestMembers() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A failed fetch or an empty result leaves the grid as it is.
                if (success) {
                    if (result != null && !result.isEmpty()) {
                        updateTeamMember(result);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Observers are unregistered first, and then any debounced search still pending is
        // dropped.
        registerObservers(false);
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The account argument is the team id that parseIntent reads back.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.setClass(context, CustomTeamMemberActivity.class);
        context.startActivity(intent);
    }
}
