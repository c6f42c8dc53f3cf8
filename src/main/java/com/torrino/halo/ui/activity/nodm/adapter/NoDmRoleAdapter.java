/*
 * Binds the roles of the current game. Each row shows the role's avatar and name, then asks
 * NoDmDataCenter which member holds the role. A taken role shows the holder's name, and the row is
 * highlighted when that holder is the current user. A free role offers the choice icon unless
 * isVerseRole() is false and the role's gender differs from getMyGender().
 */
package com.torrino.halo.ui.activity.nodm.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

/**
 * 角色列表
 */
public class NoDmRoleAdapter extends BaseSimpleAdapter<GameConfigBean.GameCharacter> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_nodm_role;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameConfigBean.GameCharacter role = getItem(position);
        holder.loadImage(role.getAvatarWithNoDm(), R.mipmap.avatar_default_oval, R.id.ivRoleAvatar);
        holder.setText(R.id.tvRoleName, role.name);
        GameProfileBean relationUser = NoDmDataCenter.getInstance().findUserByRole(role.characterId);
        // bgChoose is visible only when the role is held by the current user, so it is hidden for
        // free roles and for roles held by others.
        holder.setVisibility(R.id.bgChoose, relationUser != null && UserCenter.getInstance().isMyself(relationUser.getUserId()) ? View.VISIBLE : View.GONE);
        if (relationUser != null) {
            holder.setVisibility(R.id.ivChoice, View.GONE);
            holder.setText(R.id.tvUserName, relationUser.getName());
        } else {
            // A free role with a mismatched gender hides the choice icon and shows the mismatch
            // label. Otherwise the label is cleared, so a recycled view never keeps a previous
            // holder's name.
            if (!NoDmDataCenter.getInstance().isVerseRole()
                    && role.gender != NoDmDataCenter.getInstance().getMyGender()) {
                holder.setVisibility(R.id.ivChoice, View.GONE);
                holder.setText(R.id.tvUserName, "性别不符");
            } else {
                holder.setVisibility(R.id.ivChoice, View.VISIBLE);
                holder.setText(R.id.tvUserName, "");
            }
        }
    }
}
