/*
 * Hosts the IM kit's recent-contacts list as a child fragment and wires its callbacks. Item taps
 * open a team or peer-to-peer chat, portrait taps open a profile, and unread-count changes are
 * rebroadcast on EventBus. The fragment registers on EventBus in initView and unregisters in
 * onDestroyView, so a posted "im_event_login" string refreshes the list only while the view
 * exists. Three header buttons open the follower/fan screen, the online-user screen and a logout
 * confirmation. Confirming logout signs out through UserCenter and restarts the app at
 * SplashActivity in a fresh task.
 */
package com.torrino.halo.ui.activity.dm.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.DmMessageFragmentBinding;
import com.torrino.halo.ui.activity.SplashActivity;
import com.torrino.halo.ui.activity.dm.DmOnlineUserListActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.viewmodel.MessageViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DmMessageFragment extends BaseFragment<MessageViewModel, DmMessageFragmentBinding> {
    /**
     * Created in initView and null before then, which is why onImEvent checks it before
     * refreshing.
     */
    private RecentContactsFragment fragment;

    public static DmMessageFragment newInstance() {
        return new DmMessageFragment();
    }

    /**
     * Runs on the main thread because refresh touches views. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImEvent(String event) {
        if (StringUtils.equals(event, "im_event_login")) {
            if (fragment != null) {
                fragment.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView. Without it the bus would keep a strong
        // reference to this fragment and keep delivering events after the view is gone.
        // Registering again when the view is recreated would also fail.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected MessageViewModel initViewModel() {
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Assumes the error is a Throwable; any other type makes this cast throw
        // ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        dataBinding.setLifecycleOwner(this);
        EventBus.getDefault().register(this);
        fragment = new RecentContactsFragment();
        // commitAllowingStateLoss lets the add go through even after state was saved, though the
        // transaction may then be lost on restore. The commit runs asynchronously, so the callback
        // set just below is already in place before the child fragment starts.
        getChildFragmentManager().beginTransaction().add(R.id.recent_contacts_fragment, fragment).commitAllowingStateLoss();
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Rebroadcast under the "im_event_unreadcountchange" tag so other subscribers get
                // the count without holding a reference to this fragment.
                EventBus.getDefault().post(new SimpleDataEvent("im_event_unreadcountchange", unreadCount));
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Super-team sessions only show a toast. Team and P2P sessions open their chat
                // screen, and any other session type does nothing.
                if (recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    ToastHelper.showToast(getActivity(), getString(R.string.super_team_impl_by_self));
                } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                    CustomTeamMessageActivity.start(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    CustomP2pMessageActivity.start(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }

            @Override
            public void onItemChildClick(RecentContact item, View view) {
                // A profile opens only for a P2P contact whose id is neither "168" nor an official
                // mail account per UserInfoHelper, and only when the tapped child is the portrait
                // panel.
                if (item.getSessionType() == SessionTypeEnum.P2P) {
                    String id = item.getContactId();
                    if (!"168".equals(id) && !UserInfoHelper.isOfficialMailAccount(id)) {
                        if (view.getId() == R.id.portrait_panel) {
                            SessionHelper.showUserDetail(getActivity(), id);
                        }
                    }
                }
            }
        });
        // Each header button does its action first and then reports the click to the analytics
        // helper.
        dataBinding.ivFollow.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FollowerFanActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivOnline.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DmOnlineUserListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivLogout.setOnClickListener(v -> {
            showLogoutDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showLogoutDialog() {
        CommonDialog dialog = new CommonDialog(getActivity(), false);
        // Builds the dialog with a title, a message and cancel/confirm labels. The listener below
        // receives true for confirm.
        dialog.build(context.getString(R.string.mine_notice), context.getString(R.string.mine_logout_notice), context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);

        dialog.setOnItemClickListener(click -> {
            if (click) {
                // Logout runs first. NEW_TASK together with CLEAR_TASK then wipes the back stack
                // so the user cannot navigate back into this screen, and the current activity is
                // finished too.
                UserCenter.getInstance().logout();
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        // Supplies the layout id that DmMessageFragmentBinding is generated from.
        return R.layout.dm_message_fragment;
    }
}
