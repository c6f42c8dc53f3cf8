/*
 * Runs a team chat screen that embeds the NIM team message fragment under a header. The header
 * shows the team name, member count and announcement, plus a profile card for the team creator.
 * onCreate reads the team id from the intent, binds the views and registers team, member and
 * contact observers and EventBus. Each onResume loads the team from the local provider, or from
 * the server when it is missing, and updateTeamInfo pushes it into the fragment and header.
 * updateTeamInfo also asks the view model for the creator's profile, which comes back through
 * LiveData. The observers refresh the message list, or close the screen when the shown team is
 * removed, and onDestroy unregisters them all.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GroupUserInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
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

public class CustomTeamMessageActivity extends HaloBaseMessageActivity {

    /**
     * Assigned only in fragment(); updateTeamInfo and the observers call it without a null check,
     * so they rely on fragment() having run before any team data or change event arrives.
     */
    private TeamMessageFragment fragment;

    /**
     * Stays null until the first updateTeamInfo with a non-null team, and while it is null the
     * team-data observer ignores both updates and removals.
     */
    private Team team;
    private TextView teamName;
    private TextView subTitle;
    private ImageView back;
    private TextView ivNotice;
    private GroupUserInfoViewModel viewModel;

    private RoundedImageView ivCover;
    private VoiceDisplayView voiceView;
    private TextView tvAdminName;
    private ImageView ivAdminGender;
    private ImageView tvAdminFlag;
    private TextView tvOpenCount;
    private TextView tvCommentRatio;
    private ImageView ivMore;

    /**
     * Handed to viewModel.playVoice on each tap of the voice view; it starts and stops the voice
     * view's playing display, and progress updates are ignored.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            voiceView.onPlaying();
        }

        @Override
        public void onProgress(int percentage) {

        }

        @Override
        public void onEnd(boolean isCompleted) {
            voiceView.onStop();
        }
    };

    /**
     * 跳转到该界面的方法
     *
     * @param context          上下文
     * @param tid              群id
     */
    public static void start(Context context, String tid) {
        // The "account" extra carries the team id; parseIntent reads it back as sessionId, and
        // fragment() forwards all extras, so the fragment sees it too.
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        // 传入定制化的消息页面定制类
        intent.putExtra("customization", NimUIKitImpl.getCommonTeamSessionCustomization());
        intent.setClass(context, CustomTeamMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessageFragment fragment() {
        // Reuses the launching intent's extras as the fragment arguments, so "account" and
        // "customization" from start() reach the fragment along with the Team session type added
        // here.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_team;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected boolean enableSensor() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView because initView attaches the LiveData observer to this view
        // model.
        viewModel = new ViewModelProvider(this).get(GroupUserInfoViewModel.class);
        // Must come before observer registration and onResume, since requestTeamInfo and the click
        // handlers look the team up by sessionId.
        parseIntent();
        initView();
        initData();
        // The same method called with false in onDestroy removes these three observers, so
        // registration and removal stay paired.
        registerTeamUpdateObserver(true);
        EventBus.getDefault().register(this);
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    public void initView() {
        teamName = findViewById(R.id.tv_team_name);
        subTitle = findViewById(R.id.tv_sub_title);
        back = findView(R.id.iv_back);
        back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivNotice = findView(R.id.tv_notice);
        ivCover = findView(R.id.iv_cover);
        voiceView = findView(R.id.voice_view);
        tvAdminName = findView(R.id.tv_admin_name);
        ivAdminGender = findView(R.id.tv_admin_gender);
        tvAdminFlag = findView(R.id.tv_admin_flag);
        tvOpenCount = findView(R.id.tv_open_count);
        tvCommentRatio = findView(R.id.tv_comment_ratio);
        ivMore = findView(R.id.iv_more);

        // Hidden until a profile with a usable voice clip arrives through the LiveData observer
        // below.
        voiceView.setVisibility(View.GONE);

        // Bound to this activity's lifecycle, so it runs on each profile posted by
        // loadGroupUserInfo while the screen is active and stops after destruction.
        viewModel.liveData.observe(this, new Observer<GroupUserInfoBean>() {
            @Override
            public void onChanged(GroupUserInfoBean baseUserBean) {
                Glide.with(CustomTeamMessageActivity.this)
                        .load(baseUserBean.getAvatar())
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivCover);
                tvAdminName.setText(baseUserBean.getName());
                // Stops and hides the previous clip before loading the new one so an earlier
                // playing state does not carry over; the view is shown again only when both checks
                // pass, e.g. voiceTime 0 with a non-blank URL stays hidden.
                voiceView.setVisibility(View.GONE);
                voiceView.onStop();
                voiceView.setupView(baseUserBean.getVoice(), baseUserBean.getVoiceTime());
                if (baseUserBean.getVoiceTime() > 0 && StringUtils.isNotBlank(baseUserBean.getVoice())) {
                    voiceView.setVisibility(View.VISIBLE);
                }
                // Fills the string resources' format placeholders with the creator's game count
                // and good-rating value.
                tvOpenCount.setText(String.format(getString(R.string.home_open_count), baseUserBean.getNumGames()));
                tvCommentRatio.setText(String.format(getString(R.string.home_comment_ratio), baseUserBean.getGoodRating()));
                ivAdminGender.setImageResource(baseUserBean.getGenderIcon());
                Glide.with(CustomTeamMessageActivity.this)
                        .load(baseUserBean.getNewLongLevel())
                        .placeholder(R.mipmap.default_level)
                        .error(R.mipmap.default_level)
                        .into(tvAdminFlag);
            }
        });

        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playVoice(playerListener);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a click the interceptor rejects, the click is still tracked but the team
                // check and navigation are skipped.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Looks the team up again from the provider instead of using the cached field, so
                // a team the user has left since the last update shows the invalid-team toast.
                Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
                if (team == null || !team.isMyTeam()) {
                    // 不在群内或者群不存在
                    ToastUtil.showToast(R.string.team_invalid_tip);
                } else {
                    CustomTeamMessageSetActivity.start(CustomTeamMessageActivity.this, sessionId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initData() {

    }

    /**
     * A null team is ignored and the header keeps its previous values.
     */
    private void updateTeamInfo(final Team d) {
        if (d == null) {
            return;
        }
        this.team = d;
        fragment.setTeam(d);

        // team was just set to the non-null d, so the null branches do not apply here; a team of
        // 12 members gives the subtitle "(12人)".
        setTitle(team == null ? sessionId : team.getName(), "(" + team.getMemberCount() + "人)");
        setNotice(team == null ? "" : team.getAnnouncement());
        updateAdmin(d);
    }

    /**
     * The team creator's account is treated as the admin whose card is shown in the header.
     */
    private void updateAdmin(Team team) {
        if (team == null) {
            return;
        }
        String adminAccount = team.getCreator();
        viewModel.loadGroupUserInfo(adminAccount);
        viewModel.loadMyselfChatInfo();
    }

    /**
     * 设置群标题
     */
    public void setTitle(CharSequence title, CharSequence teamCount) {
        teamName.setText(title);
        subTitle.setText(teamCount);
    }

    public void setNotice(String notice) {
        // Null or empty text falls back to the hint resource; whitespace-only text is shown as it
        // is.
        if (notice == null || notice.isEmpty()) {
            ivNotice.setText(R.string.message_notice_hint);
        } else {
            ivNotice.setText(notice);
        }
    }

    /**
     * ********************** 群观察者 **********************
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register); // 监听群资料变化
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register); // 监听群成员资料变化
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register); // 监听好友资料
    }

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Until the first team load there is nothing to match, so updates are dropped; the
            // load in onResume covers that gap.
            if (team == null) {
                return;
            }
            // Matches by team id and applies only the first matching entry in the batch.
            for (Team d : teams) {
                if (d.getId().equals(team.getId())) {
                    updateTeamInfo(d);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team d) {
            if (d == null) {
                return;
            }

            // Closes the screen only when the removed team is the one shown, which also saves the
            // draft through finish().
            if (team != null && d.getId().equals(team.getId())) {
                finish();
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Member changes may alter names or avatars shown in messages, so the whole list is
            // redrawn; member removals are ignored.
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    /**
     * Each of the four contact events redraws the message list, so friend and blacklist changes
     * show up in the open chat.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // 刷新
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            // 刷新
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            // 刷新
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            // 刷新
            fragment.refreshMessageList();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so team changes made while the screen was in
        // the background are shown when it returns.
        requestTeamInfo();
    }

    /**
     * 请求群基本信息
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // Uses the local cache first and goes to the server only when the team is not cached.
        if (t != null) {
            updateTeamInfo(t);
        } else {
            // 本地没有群信息时从服务器拉取
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        // A failed fetch, or a success with no team, shows a toast and closes the
                        // screen.
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(CustomTeamMessageActivity.this, getString(R.string.teaminfo_fail));
        finish();
    }

    @Override
    public void finish() {
        // Every call to finish here, whether from the back icon, team removal or a failed fetch,
        // saves the input draft first, but only while the fragment is attached.
        if (fragment != null && fragment.isAdded()) {
            fragment.storeDraftMessage(); // 保存草稿
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registrations made in onCreate so the observers and EventBus stop calling
        // into a destroyed activity.
        registerTeamUpdateObserver(false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        // Only the "im_event_invite" event is handled. The real-name popup takes precedence over
        // the child-account dialog, and the game is joined with the event's string value only when
        // neither applies.
        if (StringUtils.equals(event.getName(), "im_event_invite")) {
            if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
                UserRealDialogActivity.show(CustomTeamMessageActivity.this);
                return;
            }
            if (UserCenter.getInstance().isChildAuthUser()) {
                AppComponent.showAuthUserGameDialog(CustomTeamMessageActivity.this);
                return;
            }
            GameEntrance.join(CustomTeamMessageActivity.this, event.getStringValue());
        }
    }
}
