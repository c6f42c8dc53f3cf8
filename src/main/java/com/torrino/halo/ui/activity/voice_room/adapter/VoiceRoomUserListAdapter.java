/*
 * Binds restricted-user rows with avatar, name, remaining lock time and an unlock action. The
 * constructor flag decides whether the time label is shown.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class VoiceRoomUserListAdapter extends BaseSimpleAdapter<VoiceRoomLimitUser> {

    /**
     * 是否为禁言列表
     */
    private boolean isLimitChat;

    public VoiceRoomUserListAdapter(boolean limitChat) {
        isLimitChat = limitChat;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        VoiceRoomLimitUser limitUser = getItem(position);

        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        GlideUtil.load(limitUser.getAvatar(), R.mipmap.avatar_default, ivAvatar);
        holder.setText(R.id.tvName, limitUser.getName());

        long lockTime = limitUser.getLockTime();
        // A negative lockTime shows the permanent text. Otherwise it is divided by 60 with integer
        // truncation, so 150 shows 2 minutes and 59 shows 0.
        String leftTimeText = lockTime < 0 ? "永久禁入" : String.format("剩余%s分钟", lockTime / 60);
        holder.setText(R.id.tvLeftTime, leftTimeText);
        // The text is set in every case; only its visibility depends on the constructor flag.
        holder.setVisibility(R.id.tvLeftTime, isLimitChat ? View.GONE : View.VISIBLE);
        // Unlock taps go through the base adapter's click handling with this row's position.
        setItemViewClick(holder, R.id.tvUnlock, position);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_user;
    }
}
