/*
 * Shows blocked users, each with an avatar, a name and a move button. Tapping the button passes
 * that user's id to the click listener.
 */
package com.torrino.halo.ui.adapter;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserBean;
import com.torrino.halo.databinding.ItemBlackListBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemButtonClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BlackListAdapter extends BaseDBRVAdapter<GroupUserBean, ItemBlackListBinding> {

    private OnItemButtonClickListener clickListener;

    public BlackListAdapter() {
        super(R.layout.item_black_list, 1);
    }

    @Override
    protected void onBindViewHolder(GroupUserBean model, ItemBlackListBinding binding, int position) {
        // The base binding runs first, then this adds the avatar, the name and the button handler.
        super.onBindViewHolder(model, binding, position);

        // The same default cover serves as both placeholder and error image.
        Glide.with(context)
                .load(model.getAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(binding.avatar);
        binding.name.setText(model.getName());

        // The listener is read when the button is tapped, so setClickListener must have been
        // called before any tap.
        binding.move.setOnClickListener(v -> {
            clickListener.OnItemButton(model.getUserId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setClickListener(OnItemButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
