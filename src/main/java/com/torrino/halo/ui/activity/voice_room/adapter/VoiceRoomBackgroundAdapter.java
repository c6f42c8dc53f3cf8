/*
 * Lists selectable room backgrounds and shows a check mark on the one whose id equals checkId.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class VoiceRoomBackgroundAdapter extends BaseSimpleAdapter<VoiceRoomBackgroundBean> {

    /**
     * Defaults to 0, so nothing is checked until it is set, unless an item has id 0. setCheckId
     * does not refresh the list.
     */
    private long checkId;

    public long getCheckId() {
        return checkId;
    }

    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        VoiceRoomBackgroundBean item = getItem(position);
        ImageView ivImage = (ImageView)holder.getView(R.id.ivImage);
        GlideUtil.load(item.getUrl(), R.mipmap.avatar_default, ivImage);
        // Matching by id rather than position keeps the check on the right item when the list
        // order changes.
        holder.setVisibility(R.id.ivCheck, item.getId() == checkId ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_background;
    }
}
