/*
 * Binds one waiting-room row: script and dm details, price, genre icon, and the lock, charter and
 * pro markers. Images load through GlideUtil, each with its own default. Taps on the cover or dm
 * avatar go to the base adapter's viewClickListener with the item, view and position.
 */
package com.torrino.halo.ui.adapter.group;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.databinding.ItemGroupWaitingBinding;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 组队：等待车列表适配器
 */
public class GroupWaitingAdapter extends BaseDBRVAdapter<WaitingRoom, ItemGroupWaitingBinding> {

    public GroupWaitingAdapter() {
        super(R.layout.item_group_waiting, 1);
    }

    @Override
    protected void onBindViewHolder(WaitingRoom item, ItemGroupWaitingBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        binding.tvScriptName.setText(item.getScriptName());
        binding.tvWaiting.setText(item.getWaiting());
        binding.tvDuration.setText(item.getDuration());
        binding.tvDmName.setText(Utils.dmNameEllipsis(item.getDmName()));
        // Only gender 1 shows the male icon; other values show the female one.
        binding.ivDmGender.setImageResource(item.getDmGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        // Concatenation makes the price text a string, so a numeric price is never read as a
        // resource id.
        binding.tvScriptPrice.setText("价格" + " " + item.getPrice());

        binding.ivScriptType.setImageResource(getScriptTypeResource(item.getScriptGenre()));

        // Resource 0 means no drawable, so a row without a password clears any lock left by a
        // recycled view. The home icon always stays on the left.
        int lockResId = item.hasPassword() ? R.mipmap.lock : 0;
        binding.tvScriptName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_black, 0, lockResId, 0);

        // Both visibility states are set on every bind, so recycled rows do not keep stale
        // markers.
        binding.ivCharterRoom.setVisibility(item.isCharterRoom() ? View.VISIBLE : View.GONE);
        binding.ivProLimit.setVisibility(item.isProLimit() ? View.VISIBLE : View.GONE);

        GlideUtil.load(context, item.getScriptImage(), R.mipmap.cover_default, binding.ivScriptCover);
        GlideUtil.load(context, item.getAvatar(), R.mipmap.avatar_default, binding.ivDmAvatar);
        GlideUtil.load(context, item.getLevel(), R.mipmap.default_level, binding.ivDmLevel);

        binding.ivScriptCover.setOnClickListener(v -> {
            if (viewClickListener != null){
                viewClickListener.onItemViewClicked(item,v,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.ivDmAvatar.setOnClickListener(v -> {
            if (viewClickListener != null){
                viewClickListener.onItemViewClicked(item,v,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Delegates to Utils with the flag fixed to true; the icon choice is made there.
     */
    public int getScriptTypeResource(int scriptGenre) {
        return Utils.getScriptTypeIconResource(scriptGenre, true);
    }

}
