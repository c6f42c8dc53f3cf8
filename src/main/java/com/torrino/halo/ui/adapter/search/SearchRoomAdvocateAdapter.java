/*
 * Binds recommended rooms into rows showing script cover, waiting text, script name, DM avatar,
 * name, level and price. It uses SearchRoomAdapter's listener type, but here the room id is
 * reported only from the go-to-room button; no item-wide listener is registered.
 */
package com.torrino.halo.ui.adapter.search;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendRoomList;
import com.torrino.halo.databinding.AdapterSearchRoomAdvocateBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class SearchRoomAdvocateAdapter extends BaseDBRVAdapter<RecommendRoomList, AdapterSearchRoomAdvocateBinding> {

    private SearchRoomAdapter.SearchRoomListener listener;

    public void setListener(SearchRoomAdapter.SearchRoomListener listener) {
        this.listener = listener;
    }

    public SearchRoomAdvocateAdapter() {
        super(R.layout.adapter_search_room_advocate, 1);
    }

    @Override
    protected void onBindViewHolder(RecommendRoomList room, AdapterSearchRoomAdvocateBinding binding, int position) {
        // The cover and the avatar fall back to the default cover while loading and when a load
        // fails.
        Glide.with(context).load(room.getScriptImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evScriptImage);
        binding.tvWaiting.setText(room.getWaiting());
        binding.tvScriptName.setText(room.getScriptName());
        Glide.with(context).load(room.getAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.cvDmAvatar);
        binding.tvDmName.setText(room.getDmName());
        Glide.with(context).load(room.getLevel()).into(binding.ivDmLevel);
        // Concatenating with "" displays the price as text.
        binding.scPrice.setText(room.getPrice()+"");
        if (listener != null){
            binding.btGoRoom.setOnClickListener(v -> listener.onClick(room.getRoomId()));
        }
    }
}
