/*
 * Binds one probability row: icon, a type-name flag, name, count and a probability label. Type 0
 * rows show a fixed label instead of a percentage. Text colour is taken from WowCenter on each
 * bind, so a rebind reflects the current config.
 */
package com.torrino.halo.ui.activity.activity.wow.adapter;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemWowProbabilityBinding;
import com.torrino.halo.ui.activity.activity.wow.bean.WowProbabilityItemBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class WowProbabilityAdapter extends BaseDBRVAdapter<WowProbabilityItemBean, ItemWowProbabilityBinding> {

    public WowProbabilityAdapter() {
        super(R.layout.item_wow_probability, 1);
    }

    @Override
    protected void onBindViewHolder(WowProbabilityItemBean item, ItemWowProbabilityBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        Glide.with(context).load(item.getItemIcon())
                .placeholder(R.mipmap.gift)
                .error(R.mipmap.gift)
                .into(binding.ivGiftIcon);

        Glide.with(context).load(WowCenter.getResourceByTypeName(item.getTypeName(), true))
                .into(binding.ivFlag);
        binding.tvGiftName.setText(item.getItemName());
        binding.tvGiftCount.setText(item.getItemCount());
        String probText;
        // Only type 0 counts as a gift row. Every other type shows its probability.
        boolean isGift = item.getType() == 0;
        if (isGift) {
            probText = "赠品";
        } else {
            // Two decimals followed by a literal percent sign, e.g. a prob of 12.5 gives "12.50%".
            // The %f conversion needs getProb to return a float or double, or String.format
            // throws.
            probText = String.format("%.02f%%", item.getProb());
        }
        binding.tvGiftProbability.setText(probText);

        int fontColor = WowCenter.getFontColor();
        binding.tvGiftName.setTextColor(fontColor);
        binding.tvGiftCount.setTextColor(fontColor);
        binding.tvGiftProbability.setTextColor(fontColor);
    }

}
