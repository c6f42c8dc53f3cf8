/*
 * Binds ranking-team rows. Each row shows up to two users' avatars and names, a two-digit rank
 * number and the formatted team value. The empty-seat image and the single or double mode are set
 * through setters and only read on the next bind, so they should be set before binding or be
 * followed by a refresh. Taps on both avatars go through setItemViewClick with the row position.
 */
package com.torrino.halo.ui.activity.activity.qiqi.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleUserBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRankTeam;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apache.commons.lang3.StringUtils;

public class QiQiRankAdapter extends BaseSimpleAdapter<QiQiRankTeam> {

    /**
     * One dp in pixels, used as the avatar border width only when the avatar URL is non-blank, so
     * an empty seat gets no border.
     */
    private float dp1 = AppUtils.dp2px(1.0F);
    private boolean isDoubleMode = true;
    private int seatEmptyResource = R.mipmap.qiqi_seat_empty;

    public void setDoubleMode(boolean doubleMode) {
        isDoubleMode = doubleMode;
    }

    public void setSeatEmptyResource(int seatEmptyResource) {
        this.seatEmptyResource = seatEmptyResource;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        QiQiRankTeam bean = getItem(position);
        SimpleUserBean first = bean.getFirst();
        String avatar = first == null ? null : first.getAvatar();
        holder.loadImage(avatar, seatEmptyResource, R.id.ivMeAvatar);
        holder.setText(R.id.tvMeName, first == null ? "" : first.getName());
        RoundedImageView userAvatar = (RoundedImageView) holder.getView(R.id.ivMeAvatar);
        userAvatar.setBorderWidth(StringUtils.isBlank(avatar) ? 0 : dp1);
        SimpleUserBean second = bean.getSecond();
        String avatar2 = second == null ? null : second.getAvatar();
        holder.loadImage(avatar2, seatEmptyResource, R.id.ivOtherAvatar);
        holder.setText(R.id.tvOtherName, second == null ? "" : second.getName());
        RoundedImageView otherAvatar = (RoundedImageView) holder.getView(R.id.ivOtherAvatar);
        otherAvatar.setBorderWidth(StringUtils.isBlank(avatar2) ? 0 : dp1);
        holder.setVisibility(R.id.tvEmptyName, first == null && second == null ? View.VISIBLE : View.GONE);
        // Rows are numbered from 4: position 0 shows "04" and position 6 shows "10".
        holder.setText(R.id.rvRankIndex, String.format("%02d", position + 3 + 1));
        holder.setText(R.id.tvTeamValue, Utils.formatValue(bean.getTeamValue()));
        // Single mode runs after the double-mode binding and overrides it. The second avatar is
        // hidden and both name labels are cleared. The first user's name, or the waiting text when
        // there is no first user, moves into the empty-name label, which is then made visible.
        if (!isDoubleMode) {
            holder.setVisibility(R.id.ivOtherAvatar, View.GONE);
            holder.setText(R.id.tvMeName, "");
            holder.setText(R.id.tvOtherName, "");
            holder.setText(R.id.tvEmptyName, first == null ? "虚位以待" : first.getName());
            holder.setVisibility(R.id.tvEmptyName, View.VISIBLE);
        }
        setItemViewClick(holder, R.id.ivMeAvatar, position);
        setItemViewClick(holder, R.id.ivOtherAvatar, position);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_ranking_team;
    }
}
