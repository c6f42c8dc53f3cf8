/*
 * Binds friends to invite rows showing the name, online status and avatar. Taps on the avatar and
 * the invite button go to the base adapter's item-click handling for that position. The row for
 * the current user hides both the status text and the invite button.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;

public class LiveInviteAdapter extends BaseSimpleAdapter<FriendsFormBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_live_invite;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        FriendsFormBean user = getItem(position);

        TextView tvOnlineStatus = (TextView) holder.getView(R.id.tvOnlineStatus);
        ImageView ivAvatar = (ImageView) holder.getView(R.id.ivAvatar);
        // Visibility is set in both branches because rows are recycled. A row reused after showing
        // the current user would otherwise keep its status and button hidden.
        if (UserCenter.getInstance().isMyself(user.getUserId())) {
            tvOnlineStatus.setVisibility(View.GONE);
            holder.setVisibility(R.id.btnInvite, View.GONE);
        } else {
            tvOnlineStatus.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.btnInvite, View.VISIBLE);
        }

        holder.setText(R.id.tvName, user.getName());
        AppUtils.setOnlineStatus(tvOnlineStatus, user.getStatus(), false);
        GlideUtil.load(user.getAvatr(), R.mipmap.avatar_default_oval, ivAvatar);

        setItemViewClick(holder, R.id.ivAvatar, position);
        setItemViewClick(holder, R.id.btnInvite, position);
    }

}
