/*
 * Binds a DM's appointment cards with the cover, script name, formatted start time, estimated
 * duration, waiting text and a price line. The price line switches between the deposit and the
 * full price.
 */
package com.torrino.halo.ui.adapter.appointment;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.databinding.ItemMyDmAppointBinding;
import com.torrino.halo.utils.OneKeyUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class MyDmAppointAdapter extends BaseDBRVAdapter<GroupInfo, ItemMyDmAppointBinding> {
    public MyDmAppointAdapter() {
        super(R.layout.item_my_dm_appoint, 1);
    }

    @Override
    protected void onBindViewHolder(
            GroupInfo item,
            ItemMyDmAppointBinding binding,
            int position) {
        super.onBindViewHolder(item, binding, position);

        Glide.with(context)
                .load(item.getScriptImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivCover);

        binding.tvScriptName.setText(item.getScriptName());

        String timeStr = OneKeyUtil.INSTANCE.getTimeStr(item.getAppointmentTime());

        binding.tvStartTime.setText(timeStr);

        // Joins the resource label, the raw duration and an hours suffix with no spaces between
        // them.
        String takeTime = context.getString(R.string.mine_estimate) + item.getDuration() + "小时";

        binding.tvTakeTime.setText(takeTime);

        binding.tvWait.setText(item.getWaiting());
        // Both branches below overwrite this value, so the label and the price always come from
        // the same branch.
        binding.tvPrice.setText(item.getPrice() + "");
        // Example: a deposit of 30 shows the deposit label with 30. A deposit of 0 shows the price
        // label with the full price.
        if (item.getAppointmentPrice() > 0) {
            binding.tvPriceLabel.setText("定金");
            binding.tvPrice.setText(item.getAppointmentPrice() + "");
        } else {
            binding.tvPriceLabel.setText("价格");
            binding.tvPrice.setText(item.getPrice() + "");
        }
    }
}
