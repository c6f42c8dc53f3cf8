/*
 * Binds room search results into rows: script cover, waiting text, script name, DM avatar, name
 * and level, price, and a lock icon for rooms with a password. One SearchRoomListener receives the
 * room id from whole-row taps, through the adapter-wide item listener, and from the go-to-room
 * button. Both handlers are attached only when the listener was set before binding.
 */
package com.torrino.halo.ui.adapter.search;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.RoomList;
import com.torrino.halo.databinding.AdapterSearchRoomBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class SearchRoomAdapter extends BaseDBRVAdapter<RoomList, AdapterSearchRoomBinding> {

    public interface SearchRoomListener{
        void onClick(String roomId);
    }

    private SearchRoomListener listener;

    public void setListener(SearchRoomListener listener) {
        this.listener = listener;
    }

    public SearchRoomAdapter() {
        super(R.layout.adapter_search_room, 1);
    }

    @Override
    protected void onBindViewHolder(RoomList room, AdapterSearchRoomBinding binding, int position) {
        // The cover and the avatar both fall back to the default cover while loading and when a
        // load fails.
        Glide.with(context).load(room.getScriptImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evScriptImage);
        binding.tvRoomId.setText(room.getDmId());
        binding.tvWaiting.setText(room.getWaiting());
        binding.tvScriptName.setText(room.getScriptName());
        Glide.with(context).load(room.getAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.cvDmAvatar);
        // isNotBlank treats null, empty and whitespace-only passwords as open rooms and hides the
        // lock. The else branch is needed so that a recycled row does not keep a lock shown
        // earlier.
        if (StringUtils.isNotBlank(room.getPassword())) {
            binding.ivRoomLock.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomLock.setVisibility(View.GONE);
        }
        binding.tvDmName.setText(room.getDmName());
        Glide.with(context).load(room.getLevel()).into(binding.ivDmLevel);
        // Concatenating with "" turns the price into its text form before it is displayed.
        binding.scPrice.setText(room.getPrice()+"");
        if (listener != null){
            // The item listener takes the room id from the tapped item passed in at click time, so
            // registering it again on each bind still reports the correct room.
            setOnItemListener((data, position1) -> listener.onClick(data.getRoomId()));
            binding.btGoRoom.setOnClickListener(v -> {
                listener.onClick(room.getRoomId());
            });
        }
    }
}
