/*
 * Binds sleep-room beds to cells in two states. An unlocked bed shows one or two seat avatars and
 * an optional bed decoration, and a locked bed shows only an icon and a name. Empty seats get an
 * image from getEmptySeatImageResource, based on the bed's owner flag and LiveRoomCenter's on-bed
 * state. Taps on both seat views and the lock view go through the base adapter's item-click
 * handling with the row position.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileSimple;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.utils.GlideUtil;

public class LiveSleepAdapter extends BaseSimpleAdapter<LiveSleepBedBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_live_sleep_bed;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveSleepBedBean data = getItem(position);

        View itemRoot = holder.getView(R.id.item_root);
        ImageView ivLeftUser = (ImageView) holder.getView(R.id.ivLeftUser);
        ImageView ivRightUser = (ImageView) holder.getView(R.id.ivRightUser);
        IconTextView itvLock = (IconTextView) holder.getView(R.id.itvLock);
        ImageView ivBedImage = (ImageView) holder.getView(R.id.ivBedImage);
        ImageView ivCoverImage = (ImageView) holder.getView(R.id.ivCoverImage);

        // The default background is set at the start of every bind. A recycled cell that had its
        // background cleared for a decorated bed gets it back, and only a decorated unlocked bed
        // clears it again below.
        itemRoot.setBackgroundResource(R.drawable.bg_white_15_10p);
        if (data.isBedUnlock()) {
            ivLeftUser.setVisibility(View.VISIBLE);
            itvLock.setVisibility(View.GONE);

            ProfileSimple leftUser = data.getLeftUser();
            if (leftUser != null) {
                GlideUtil.load(leftUser.getUserAvatar(), R.mipmap.avatar_default_oval, ivLeftUser);
            } else {
                ivLeftUser.setImageResource(getEmptySeatImageResource(data));
            }
            // The right seat is shown only for a double bed, and a single bed hides it.
            if (data.isDoubleSeat()) {
                ivRightUser.setVisibility(View.VISIBLE);
                ProfileSimple rightUser = data.getRightUser();
                if (rightUser != null) {
                    GlideUtil.load(rightUser.getUserAvatar(), R.mipmap.avatar_default_oval, ivRightUser);
                } else {
                    ivRightUser.setImageResource(getEmptySeatImageResource(data));
                }
            } else {
                ivRightUser.setVisibility(View.GONE);
            }
            // A decoration shows both the bed and cover images, loaded with 0 as the placeholder
            // resource, and removes the cell background.
            boolean hasDecoration = data.hasBedDecoration();
            ivBedImage.setVisibility(hasDecoration ? View.VISIBLE : View.GONE);
            ivCoverImage.setVisibility(hasDecoration ? View.VISIBLE : View.GONE);
            if (hasDecoration) {
                GlideUtil.load(data.getBedUrl(), 0, ivBedImage);
                GlideUtil.load(data.getCoverUrl(), 0, ivCoverImage);
                itemRoot.setBackgroundResource(0);
            }
        } else {
            // A locked bed hides all four image views and shows only the lock view with the bed's
            // icon and name.
            ivBedImage.setVisibility(View.GONE);
            ivCoverImage.setVisibility(View.GONE);

            ivLeftUser.setVisibility(View.GONE);
            ivRightUser.setVisibility(View.GONE);
            itvLock.setVisibility(View.VISIBLE);
            itvLock.setIcon(data.getBedIcon());
            itvLock.setText(data.getBedName());
        }

        // Listeners are attached to all three views whatever the bed state. Views hidden in this
        // state cannot be tapped, so the visible views decide which clicks arrive.
        setItemViewClick(holder,  R.id.ivLeftUser, position);
        setItemViewClick(holder,  R.id.ivRightUser, position);
        setItemViewClick(holder,  R.id.itvLock, position);
    }

    /**
     * For a bed with the owner flag, an empty seat shows the add image when LiveRoomCenter reports
     * the current user on a bed, and the empty-seat image otherwise. Any other bed shows the
     * locked-seat image.
     */
    private int getEmptySeatImageResource(LiveSleepBedBean bed) {
        if (bed.isBedOwner()) {
            return LiveRoomCenter.isMeOnTheBed() ? R.mipmap.bed_add : R.mipmap.game_seat_empty;
        }
        return R.mipmap.bed_lock;
    }
}
