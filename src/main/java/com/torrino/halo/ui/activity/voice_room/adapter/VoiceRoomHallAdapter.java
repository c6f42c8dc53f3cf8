/*
 * Binds voice room hall cards: host avatar and gender, pinned state, room type, name, member
 * count, heat, description and a nested strip of member avatars. The strip's
 * VoiceRoomAvatarAdapter is created once per row view and reused on every rebind, with taps
 * forwarded to this adapter's own item click listener. Recycling a row stops its cover animation.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.ui.view.RoomTypeTextView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class VoiceRoomHallAdapter extends BaseSimpleAdapter<VoiceRoomBean> {

    private int dp10 = AppUtils.dp2px(10);

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        VoiceRoomBean item = getItem(position);

        RoundedImageView imageView = (RoundedImageView)holder.getView(R.id.ivAvatar);
        GlideUtil.load(item.getMasterAvatar(), R.mipmap.avatar_default_oval, imageView);

        holder.setImageResource(R.id.ivSex,
                item.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);

        // A pinned room shows the top flag and gets the theme gradient background; both are set on
        // every bind, so recycled cards reset.
        boolean isTop = item.getIsTop() == 1;
        holder.setVisibility(R.id.ivTopFlag, isTop ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_root).setBackgroundResource(isTop ? R.drawable.bg_left_to_right_theme : R.drawable.border_grey_light);

        RoomTypeTextView ivRoomType = (RoomTypeTextView)holder.getView(R.id.ivRoomType);
        ivRoomType.setType(item.getType());
        holder.setText(R.id.tvRoomName, item.getRoomName());
        holder.setText(R.id.tvRoomUsrCount, String.format("%s人", item.getCount()));

        // INVISIBLE rather than GONE keeps the heat label's space when the value is zero or less.
        holder.setVisibility(R.id.tvRoomHot, item.getHot() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tvRoomHot, AppUtils.formatNumber(item.getHot(), 10000, 1, "w"));
        holder.setText(R.id.tvRoomInfo, item.getContent() == null ? "" : item.getContent());

        RecyclerView rvUserList = (RecyclerView)holder.getView(R.id.rvUserList);
        VoiceRoomAvatarAdapter avatarAdapter = (VoiceRoomAvatarAdapter)rvUserList.getAdapter();
        // The adapter is cached on the nested RecyclerView, so it and its layout manager are built
        // only on the first bind of a row view. The listener is copied then, so a later listener
        // change does not reach existing rows.
        if (avatarAdapter == null) {

            // The reversed horizontal layout matches VoiceRoomAvatarAdapter's default
            // reverseLayout of true.
            rvUserList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance(), RecyclerView.HORIZONTAL, true));
            avatarAdapter = new VoiceRoomAvatarAdapter();
            rvUserList.setAdapter(avatarAdapter);
            avatarAdapter.setItemClickListener(itemClickListener);
        }

        avatarAdapter.setListAndNotify(item.getAvatarList());

        setItemViewClick(holder, R.id.ivAvatar, position);
    }

    @Override
    public void onViewRecycled(@NonNull CommonViewHolder holder) {
        super.onViewRecycled(holder);
        HaloImageView imageView = (HaloImageView)holder.getView(R.id.ivCover);
        if (imageView != null) {
            imageView.stopAnim();
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_hall;
    }
}
