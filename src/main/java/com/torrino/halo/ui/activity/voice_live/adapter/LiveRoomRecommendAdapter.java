/*
 * Binds live rooms to recommendation cards showing a background image, the theme, the name, a
 * member count and a nested horizontal list of avatars. Each card's inner RecyclerView gets its
 * layout manager and VoiceRoomAvatarAdapter only on its first bind. Later binds reuse that adapter
 * and only replace its avatar list.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomAvatarAdapter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class LiveRoomRecommendAdapter extends BaseSimpleAdapter<LiveRoomBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_recommend;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveRoomBean data = getItem(position);

        ImageView ivBackground = (ImageView) holder.getView(R.id.ivBackground);
        GlideUtil.load(data.getBackgroundImage(), R.mipmap.cover_default, ivBackground);

        holder.setText(R.id.tvRoomType, data.getTheme());
        holder.setText(R.id.tvRoomName, data.getName());
        // %s prints whatever getNum returns, so 25 shows as 25人.
        holder.setText(R.id.tvRoomUsrCount, String.format("%s人", data.getNum()));

        RecyclerView rvUserList = (RecyclerView) holder.getView(R.id.rvUserList);
        VoiceRoomAvatarAdapter userAdapter = (VoiceRoomAvatarAdapter) rvUserList.getAdapter();
        // A null adapter marks a row view that has not been set up yet. The inner layout is
        // horizontal with reverse layout on, so items are placed from the end. The inner adapter
        // takes this adapter's itemClickListener as it is when the row is first set up.
        if (userAdapter == null) {
            rvUserList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance(), RecyclerView.HORIZONTAL, true));
            userAdapter = new VoiceRoomAvatarAdapter();
            rvUserList.setAdapter(userAdapter);
            userAdapter.setItemClickListener(this.itemClickListener);
        }

        userAdapter.setListAndNotify(data.getAvatarList());
    }

}
