/*
 * RecyclerView adapter for the share target list. Each row shows the avatar, name and online
 * status, plus one action button. The button is labelled for invite or share mode. It is disabled
 * once the person is invited. Clicks on the button and on the avatar both go to the item listener.
 */
package com.torrino.halo.ui.activity.share;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.databinding.AdapterFriendListBinding;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShareHaloUserListAdapter extends BaseDBRVAdapter<FriendsFormBean, AdapterFriendListBinding> {

    /**
     * Default is true. The fragment sets this from the view model before attaching the adapter, so
     * rows bind with the right label.
     */
    private boolean isInviteMode= true;
    public ShareHaloUserListAdapter() {
        super(R.layout.adapter_friend_list, 1);
    }

    public void setInviteMode(boolean inviteMode) {
        isInviteMode = inviteMode;
    }

    @Override
    protected void onBindViewHolder(FriendsFormBean item, AdapterFriendListBinding dataBinding, int position) {
        super.onBindViewHolder(item, dataBinding, position);
        // When the avatar is missing or fails to load, the default cover image is shown.
        Glide.with(context).load(item.getAvatr())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(dataBinding.avatar);
        dataBinding.name.setText(item.getName());
        AppUtils.setOnlineStatus(dataBinding.tvOnlineStatus, item.getStatus());

        // Re-evaluated on each bind, so a notifyDataSetChanged after inviting someone disables the
        // button.
        dataBinding.btnInvite.setEnabled(!item.isInvited());
        //邀请模式与分享模式显示不同按钮文字
        dataBinding.btnInvite.setText(isInviteMode ? "邀请" : "分享");

        // Both listeners pass the clicked view, so the fragment tells the two actions apart by
        // view id.
        dataBinding.btnInvite.setOnClickListener((v)->{
            onItemViewClicked(item, v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.avatar.setOnClickListener((v)->{
            onItemViewClicked(item, v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


}
