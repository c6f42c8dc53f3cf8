/*
 * Shows the message screen: it hosts a recent-contacts list as a child fragment, sends taps on its
 * rows to one-to-one, team or club-team chat screens, and shows a new-mail badge. initView binds
 * the view model, registers with EventBus, adds the child list and wires the header buttons.
 * initData observes mailStatus so that every checkNewMail call, whether from onResume,
 * onHiddenChanged or an "im_event_mail" event, ends by updating the badge. Unread-count changes
 * reported by the list are posted back out on EventBus.
 */
package com.torrino.halo.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.TeamChatExtBean;
import com.torrino.halo.bean.email.MailStatusBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.MainMessageFragmentBinding;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.SearchUserActivity;
import com.torrino.halo.ui.activity.message.CustomClubTeamMessageActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.activity.message.HaloMailAccountListActivity;
import com.torrino.halo.ui.fragment.message.CustomRecentContactsFragment;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.viewmodel.MessageViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表页面
 */
public class MessageFragment extends BaseFragment<MessageViewModel, MainMessageFragmentBinding> {

    /**
     * The child list; it stays null until initView creates it, which is why onImEvent checks it
     * before refreshing.
     */
    private RecentContactsFragment fragment;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    /**
     * Receives plain String events on the main thread, only while registered (from initView to
     * onDestroyView); the two checks are independent, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImEvent(String type) {
        if (StringUtils.equals(type, "im_event_login")) {
            if (fragment != null) {
                fragment.refresh();
            }
        }
        if (StringUtils.equals(type, "im_event_mail")) {
            viewModel.checkNewMail();
        }
    }

    @Override
    protected MessageViewModel initViewModel() {
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the host activity.
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error is cast to Throwable, so a non-Throwable argument would throw
        // ClassCastException here.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查是否有新邮件
        viewModel.checkNewMail();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not rerun onResume, so the mail check is repeated when the
        // fragment becomes visible again.
        if (!hidden) {
            // 检查是否有新邮件
            viewModel.checkNewMail();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.main_message_fragment;
    }

    @Override
    public void onDestroyView() {
        // Undoes the register call in initView, so events stop reaching a fragment whose view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        // 注册event Bus
        EventBus.getDefault().register(this);

        // 最近联系人列表fragment
        fragment = new CustomRecentContactsFragment();
        // commitAllowingStateLoss does not throw if the host has already saved its state; the add
        // is simply not kept in that saved state.
        getChildFragmentManager().beginTransaction()
                .add(R.id.recent_contacts_fragment, fragment).commitAllowingStateLoss();
        fragment.setCallback(new RecentContactsCallback() {
            // 列表item点击后的操作
            @Override
            public void onItemClick(RecentContact recent) {
                // Super teams only get a toast, and session types other than the three checked
                // here do nothing on tap.
                if (recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    ToastHelper.showToast(getActivity(), getString(R.string.super_team_impl_by_self));
                } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                    requestTeamInfo(recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    CustomP2pMessageActivity.start(getActivity(), recent.getContactId());
                }
            }

            // 查询群信息, 本地没有时从服务器获取
            private void requestTeamInfo(String sessionId) {
                // Tries the local team cache first and fetches from the server only on a miss; if
                // the fetch fails or returns null, the tap has no visible effect.
                Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
                if (team != null) {
                    jumpTeam(team, sessionId);
                } else {
                    NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                        @Override
                        public void onResult(boolean success, Team result, int code) {
                            if (success && result != null) {
                                jumpTeam(result, sessionId);
                            }
                        }
                    });
                }
            }

            // 跳转群聊, 社团的群进入社团群聊页面
            private void jumpTeam(Team team, String sessionId) {
                String ext = team.getExtServer();
                // The server extension decides the screen: an empty string opens the normal team
                // chat, and unparseable JSON also falls back to it. For example, isClub 1 opens
                // the club chat, while 0 or a negative value opens the normal team chat.
                if (TextUtils.isEmpty(ext)) {
                    CustomTeamMessageActivity.start(getActivity(), sessionId);
                } else {
                    TeamChatExtBean teamChatExtBean = JsonUtil.parse(ext, TeamChatExtBean.class);
                    if (null == teamChatExtBean) {
                        CustomTeamMessageActivity.start(getActivity(), sessionId);
                    } else if (teamChatExtBean.getIsClub() > 0) {
                        CustomClubTeamMessageActivity.start(getActivity(), sessionId);
                    } else {
                        CustomTeamMessageActivity.start(getActivity(), sessionId);
                    }
                }
            }

            // 列表中子item点击后的操作：如点击头像后的跳转
            @Override
            public void onItemChildClick(RecentContact recent, View view) {
                if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    // The user detail opens only for a one-to-one contact whose id is not "168"
                    // and who is not an official mail account, and only when the tapped child is
                    // the portrait panel.
                    if (!"168".equals(recent.getContactId()) && !UserInfoHelper.isOfficialMailAccount(recent.getContactId())) {
                        if (view.getId() == R.id.portrait_panel) {
                            SessionHelper.showUserDetail(getActivity(), recent.getContactId());
                        }
                    }

                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Returns null for every contact, both here and for attachment digests below.
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {

            }

            // 最近联系人列表的消息未读数变化
            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Rebroadcasts the list's total unread count to other EventBus subscribers, tagged
                // "im_event_unreadcountchange".
                EventBus.getDefault().post(new SimpleDataEvent("im_event_unreadcountchange", unreadCount));
            }

            // 自定义消息显示为文字内容
            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }
        });

        dataBinding.addrBook.setOnClickListener(v -> {
            // The interceptor is keyed by view id and filters rapid repeat taps so the screen is
            // not opened twice. The tracking call after it runs even when the click is filtered.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                startActivity(new Intent(getActivity(), FollowerFanActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.ivSearch.setOnClickListener(v -> {
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                startActivity(new Intent(getActivity(), SearchUserActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        dataBinding.ivMail.setOnClickListener(v -> {
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                // Opens the mail account list through that activity's own launcher rather than a
                // plain Intent.
                HaloMailAccountListActivity.showActivity(getActivity());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // fragment不在主页时, 标题左侧显示返回图标, 点击关闭页面
        FragmentActivity activity = getActivity();
        // Outside MainTabActivity the title gets a back icon and finishes the host on tap. A null
        // activity (not yet attached) skips this.
        if (activity != null && !(activity instanceof MainTabActivity)) {
            dataBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.black_back, 0, 0, 0);
            dataBinding.tvTitle.setOnClickListener(v -> {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected void initData() {
        // The observer is bound to this fragment's lifecycle, so it only updates the badge while
        // the fragment is active.
        viewModel.mailStatus.observe(this, new Observer<MailStatusBean>() {
            @Override
            public void onChanged(MailStatusBean mailStatusBean) {
                // Only status 1 shows the badge; any other value hides it with GONE, so it takes
                // up no space.
                if (mailStatusBean.getStatus() == 1) {
                    dataBinding.ivNewMail.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivNewMail.setVisibility(View.GONE);
                }
            }
        });
    }

}
