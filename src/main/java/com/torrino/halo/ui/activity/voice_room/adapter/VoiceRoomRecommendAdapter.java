/*
 * Binds each VoiceRoomBean to a recommendation card showing the background, room type, name, head
 * count and a nested horizontal avatar list. The inner list's VoiceRoomAvatarAdapter is created
 * once per card and only refilled on later binds.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class VoiceRoomRecommendAdapter extends BaseSimpleAdapter<VoiceRoomBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        VoiceRoomBean roomInfo = getItem(position);

        ImageView ivBackground = holder.getView(R.id.ivBackground);
        GlideUtil.load(roomInfo.getBackgroundImage(), R.mipmap.cover_default , ivBackground);

        holder.setText(R.id.tvRoomType, roomInfo.getRoomTypeName());
        holder.setText(R.id.tvRoomName, roomInfo.getRoomName());
        // Formats the count with %s, so a count of 12 shows as "12人".
        holder.setText(R.id.tvRoomUsrCount, String.format("%s人" , roomInfo.getCount()));

        RecyclerView rvUserList = holder.getView(R.id.rvUserList);
        VoiceRoomAvatarAdapter userListAdapter = (VoiceRoomAvatarAdapter) rvUserList.getAdapter();
        // A null adapter means this card's inner list was never set up. Recycled cards keep their
        // adapter, so the layout manager and listener are attached only once.
        if (userListAdapter == null) {
            // Horizontal with reverseLayout true, so the first avatar sits at the right end in
            // left-to-right layouts.
            rvUserList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance() , RecyclerView.HORIZONTAL , true));
            userListAdapter = new VoiceRoomAvatarAdapter();
            rvUserList.setAdapter(userListAdapter);
            // The outer listener is handed over only at creation, so cards built earlier keep
            // whatever listener was set then.
            userListAdapter.setItemClickListener(itemClickListener);
        }
        userListAdapter.setListAndNotify(roomInfo.getAvatarList());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_recommend;
    }
}
