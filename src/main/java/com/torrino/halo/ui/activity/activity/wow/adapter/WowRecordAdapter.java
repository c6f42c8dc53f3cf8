/*
 * Binds one draw-record row: icon, type-name flag, name and creation time in the config font
 * colour. It also shows pick-up and send buttons whose images and row background come from the
 * shared config. Rows with status 1 or 2 hide both buttons, and every other status shows them.
 */
package com.torrino.halo.ui.activity.activity.wow.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemWowRecordBinding;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class WowRecordAdapter extends BaseDBRVAdapter<WowRecordBean, ItemWowRecordBinding> {

    public WowRecordAdapter() {
        super(R.layout.item_wow_record, 1);
    }

    @Override
    protected void onBindViewHolder(WowRecordBean item, ItemWowRecordBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        Glide.with(context).load(item.getItemIcon())
                .placeholder(R.mipmap.gift)
                .error(R.mipmap.gift)
                .into(binding.ivGiftIcon);

        Glide.with(context).load(WowCenter.getResourceByTypeName(item.getTypeName(), true))
                .into(binding.ivFlag);
        binding.tvGiftName.setText(item.getItemName());
        binding.tvDateTime.setText(item.getCreateTime());

        int fontColor = WowCenter.getFontColor();
        binding.tvGiftName.setTextColor(fontColor);
        binding.tvDateTime.setTextColor(fontColor);

        // Button images are reassigned on every bind, so a config change reaches rows as they
        // rebind.
        WowCenter.setImage(binding.ivPickup, WowCenter.getConfig().pickUpBt);
        WowCenter.setImage(binding.ivSend, WowCenter.getConfig().sendBt);

        int status = item.getStatus();
        // INVISIBLE keeps the buttons' space, so rows with and without buttons keep the same
        // layout.
        if (status == 1 || status == 2) {
            binding.ivPickup.setVisibility(View.INVISIBLE);
            binding.ivSend.setVisibility(View.INVISIBLE);
        } else {
            // Both branches set visibility explicitly, because a recycled row may still carry the
            // state of its previous item.
            binding.ivPickup.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
        }

        // Both buttons are wired on every bind, visible or not, passing this row's item and
        // position to the base adapter's click handling.
        addClickListener(item, binding.ivPickup, position);
        addClickListener(item, binding.ivSend, position);

        WowCenter.setBackground(binding.recordItemRoot, WowCenter.getConfig().recordBg);
    }
}
