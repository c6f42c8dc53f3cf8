/*
 * Binds one cell of the pool grid. It loads the item icon, with a gift image as placeholder and on
 * error, and a flag image looked up from the item's type name. It shows the name, a
 * remaining/total count and a price with an icon picked by price type, plus an optional time-tag
 * image and a sold-out overlay when nothing remains. Text colour, overlay and background are read
 * from WowCenter's shared config on every bind, so rebinding applies the current theme.
 */
package com.torrino.halo.ui.activity.activity.wow.adapter;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemWowPoolBinding;
import com.torrino.halo.ui.activity.activity.wow.bean.WowPoolItemBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class WowPoolAdapter extends BaseDBRVAdapter<WowPoolItemBean, ItemWowPoolBinding> {

    public WowPoolAdapter() {
        super(R.layout.item_wow_pool, 1);
    }

    @Override
    protected void onBindViewHolder(WowPoolItemBean item, ItemWowPoolBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        Glide.with(context).load(item.getIcon())
                .placeholder(R.mipmap.gift)
                .error(R.mipmap.gift)
                .into(binding.ivGiftIcon);

        Glide.with(context).load(WowCenter.getResourceByTypeName(item.getTypeName(), true))
                .into(binding.ivFlag);
        binding.tvGiftName.setText(item.getName());

        // Shows remaining over total, e.g. remain 3 and total 10 give "3/10".
        binding.tvGiftCount.setText(String.format("%s/%s", item.getGridRemain(), item.getGridTotal()));
        binding.tvGiftPrice.setText(String.valueOf(item.getPrice()));
        // Price type 1 picks one drawable and any other value, including 0, picks the other. The
        // drawable goes on the left of the price text.
        int resourceId = item.getPriceType() == 1 ? R.mipmap.qiu_bi_s : R.mipmap.jewel_s;
        binding.tvGiftPrice.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);

        String timeTag = item.getTimeTag();
        if (StringUtils.isNotBlank(timeTag)) {
            GlideUtil.load(timeTag, 0, binding.ivLimitTime);
        } else {
            // Resource 0 clears the image, so a recycled cell does not keep the previous item's
            // time tag.
            binding.ivLimitTime.setImageResource(0);
        }

        int fontColor = WowCenter.getFontColor();
        binding.tvGiftName.setTextColor(fontColor);
        binding.tvGiftCount.setTextColor(fontColor);
        binding.tvGiftPrice.setTextColor(fontColor);

        // Any remain of 0 or below shows the sold-out image. Clearing it otherwise stops a
        // recycled cell from keeping an old overlay.
        if (item.getGridRemain() > 0) {
            binding.ivSaleAll.setImageResource(0);
        } else {
            WowCenter.setImage(binding.ivSaleAll, WowCenter.getConfig().potGridSoldOut);
        }

        WowCenter.setBackground(binding.viewBackground, WowCenter.getConfig().potGridBg);


    }
}
