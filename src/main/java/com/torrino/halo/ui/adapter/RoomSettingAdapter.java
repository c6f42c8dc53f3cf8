/*
 * Binds room setting entries into rows with a name, an icon resource and an "open" flag that shows
 * or hides a marker.
 */
package com.torrino.halo.ui.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.RoomSettingItem;
import com.torrino.halo.databinding.ItemRoomSettingBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

/**
 * 房间设置列表
 *
 */
public class RoomSettingAdapter extends BaseDBRVAdapter<RoomSettingItem, ItemRoomSettingBinding> {

    public RoomSettingAdapter() {
        super(R.layout.item_room_setting, 1);
    }

    @Override
    protected void onBindViewHolder(RoomSettingItem item, ItemRoomSettingBinding binding, int position) {
        binding.tvName.setText(item.getName());
        binding.ivIcon.setImageResource(item.getIcon());
        // The marker is hidden with GONE when the item is not open, so it takes no space in the
        // row.
        binding.tvOpenFlag.setVisibility(item.getOpen()?View.VISIBLE:View.GONE);
    }
}
