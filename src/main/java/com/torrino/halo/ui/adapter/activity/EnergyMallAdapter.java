/*
 * Binds energy mall rows with an icon, a name and a shortened energy count. Clicks on both the
 * exchange button and the send button go through the base adapter's item click handling, each with
 * the row position.
 */
package com.torrino.halo.ui.adapter.activity;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.Utils;

public class EnergyMallAdapter extends BaseSimpleAdapter<EnergyActivityHomeResponse.EnergyItem> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        EnergyActivityHomeResponse.EnergyItem item = getItem(position);
        holder.loadImage(item.getItemIcon(), R.mipmap.avatar_default, R.id.ivIcon);
        holder.setText(R.id.tvName, item.getItemName());
        // The energy count goes to the shared count formatter with 1000 as the step and "k" as the
        // suffix.
        holder.setText(R.id.tvEnergy, Utils.formatCount(item.getEnergy(), 1000, "k"));
        setItemViewClick(holder, R.id.tvExchange, position);
        setItemViewClick(holder, R.id.tvSend, position);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_energy_mall;
    }
}
