/*
 * Binds one friend row of a recycler list: the avatar, name, online status and an action button.
 * The button's label and behaviour depend on the invite type held in InviteFriendActivity's static
 * inviteInfo. Pressing the button sends the matching instant-message invite to that friend, or for
 * "SelectUser" posts the chosen user on EventBus and closes the host screen. After a successful
 * send the button is greyed out and made unclickable. The button's tag and the inviteBackgrounds
 * map let a recycled button get back its original look when it is bound to a different friend.
 */
package com.torrino.halo.ui.adapter.group;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.UserInviteEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.AdapterFriendListBinding;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

public class FriendsListAdapter extends BaseDBRVAdapter<FriendsFormBean, AdapterFriendListBinding> {

    private View.OnClickListener inviteListener;

    /**
     * Holds the original backgrounds of invite buttons that are in the sent state, keyed by button
     * view. Weak keys let an entry go away with its view. An entry's presence is what triggers
     * restoration on rebind.
     */
    private final Map<View, Drawable> inviteBackgrounds = new WeakHashMap<>();

    public void setInviteClick(View.OnClickListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    public FriendsListAdapter() {

        super(R.layout.adapter_friend_list, 1);
    }

    @Override
    protected void onBindViewHolder(FriendsFormBean item, AdapterFriendListBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        Glide.with(context).load(item.getAvatr()
        ).placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.avatar);
        binding.avatar.setOnClickListener(v -> {
            UserDetailActivity.showDetail(context, item.getUserId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.name.setText(item.getName());

        // Because inviteInfo is static, every row reads the same invite settings. When it is null
        // the method returns here, which leaves the button untouched and also skips the
        // online-status call at the end.
        InviteInfoBean inviteInfo = InviteFriendActivity.inviteInfo;
        if (inviteInfo == null) return;
        String type = inviteInfo.getType();
        binding.btnInvite.setText(getInviteName(type));
        // The tag holds the friend last bound to this button, compared by identity. Rebinding the
        // same friend keeps the sent state. A different friend gets the saved background and
        // clickability back and becomes the new tag.
        if (binding.btnInvite.getTag() != item) {
            if (inviteBackgrounds.containsKey(binding.btnInvite)) {
                binding.btnInvite.setBackground(inviteBackgrounds.remove(binding.btnInvite));
                binding.btnInvite.setClickable(true);
            }
            binding.btnInvite.setTag(item);
        }
        final RequestCallback callback = new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtil.showToast(context.getString(R.string.group_friend_invite_cuccess));
                // The response can arrive after the row was recycled for another friend. The sent
                // look is applied only while the tag still points at this friend, so a different
                // row is not disabled.
                if (binding.btnInvite.getTag() == item) {
                    // The first background seen is the original one. Saving it only when absent
                    // stops a second success from replacing it with the sent drawable.
                    if (!inviteBackgrounds.containsKey(binding.btnInvite)) {
                        inviteBackgrounds.put(binding.btnInvite, binding.btnInvite.getBackground());
                    }
                    binding.btnInvite.setClickable(false);
                    binding.btnInvite.setBackgroundResource(R.drawable.corner_b09efa_14);
                }
                // For "NO_DM" invites, a successful send is also announced through this event,
                // which carries the friend's user id.
                if ("NO_DM".equals(type)) {
                    EventBus.getDefault().post(new SimpleDataEvent("event_invite_no_dm_room", item.getUserId()));
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        };
        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks on the same view id are dropped, though they are still
                // reported to tracking.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The type string picks one send method. Every branch except "Activity" and
                // "SelectUser" sends a P2P message with inviteInfo's group id, script name and
                // background, plus extras such as time or room type. A type that matches no branch
                // sends nothing.
                if ("GROUP".equals(type)) {
                    ImService.getInstance().sendGroupInvite(item.getUserId(), SessionTypeEnum.P2P, inviteInfo.getGroupId(), inviteInfo.getScriptName(),
                            inviteInfo.getImgBg(), inviteInfo.getTime(), callback);
                } else if ("GAME".equals(type)) {
                    ImService.getInstance().sendGameInvite(item.getUserId(), SessionTypeEnum.P2P, inviteInfo.getGroupId(), inviteInfo.getScriptName(),
                            inviteInfo.getImgBg(), callback);
                } else if ("VoiceRoom".equals(type)) {
                    ImService.getInstance().sendVoiceRoomInvite(item.getUserId(), SessionTypeEnum.P2P, inviteInfo.getGroupId(), inviteInfo.getScriptName(),
                            inviteInfo.getImgBg(), inviteInfo.getRoomType(), callback);
                }  else if ("LiveRoom".equals(type)) {
                    ImService.getInstance().sendLiveRoomInvite(item.getUserId(), SessionTypeEnum.P2P, inviteInfo.getGroupId(), inviteInfo.getScriptName(),
                            inviteInfo.getImgBg(), LiveRoomCenter.getLiveRoomType(), callback);
                }  else if ("NO_DM".equals(type)) {
                    ImService.getInstance().sendNoDmGameInvite(item.getUserId(), SessionTypeEnum.P2P, inviteInfo.getGroupId(), inviteInfo.getScriptName(),
                            inviteInfo.getImgBg(), callback);
                } else if ("Activity".equals(type)) {
                    ImService.getInstance().sendActivityQiQiInvite(item.getUserId(), inviteInfo.getActivityId(), callback);
                } else if ("SelectUser".equals(type)) {
                    // Selection mode sends no message: it hands the friend's id, avatar and name
                    // to UserInviteEvent listeners, then closes the screen.
                    EventBus.getDefault().post(new UserInviteEvent(2011, item.getUserId(), item.getAvatr(), item.getName()));
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //在线状态
        AppUtils.setOnlineStatus(binding.tvOnlineStatus, item.getStatus(), false);


    }
    /**
     * "Activity" and "SelectUser" get their own labels, and every other type shares the default
     * one.
     */
    private String getInviteName(String type){
        String inviteButtonName;
        switch (type){
            case "Activity":
                inviteButtonName="绑定";
                break;
            case "SelectUser":
                inviteButtonName="选择";
                break;
            default:
                inviteButtonName="邀请";
                break;
        }
        return inviteButtonName;
    }

    /**
     * A null context also fails the instanceof test, so only a FragmentActivity context is closed.
     */
    private void finish() {
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).finish();
        }
    }
}
