/*
 * Shows one row per energy item with its icon, its name, the energy a gift earns and how many
 * times it has been sent. This adapter attaches no click handlers to the rows.
 */
package com.torrino.halo.ui.adapter.activity;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class EnergyGiftAdapter extends BaseSimpleAdapter<EnergyActivityHomeResponse.EnergyItem> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        EnergyActivityHomeResponse.EnergyItem item = getItem(position);
        // The default avatar image is passed as the fallback for the item icon.
        holder.loadImage(item.getItemIcon(), R.mipmap.avatar_default, R.id.ivIcon);
        holder.setText(R.id.tvName, item.getItemName());
        holder.setText(R.id.tvEnergy, String.format("赠送可得 %s", item.getEnergy()));
        holder.setText(R.id.tvNumber, String.format("已送次数: %s", item.getNum()));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_energy_gift;
    }
}
