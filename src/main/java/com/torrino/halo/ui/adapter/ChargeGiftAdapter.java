/*
 * Shows charge-activity reward units, each as an icon plus a "name x count" caption. It reuses the
 * mail reward row layout and falls back to the gift image while the icon loads.
 */
package com.torrino.halo.ui.adapter;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class ChargeGiftAdapter extends BaseSimpleAdapter<ChargeActivityBean.UnitInfo> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The item is read straight from mList at the bound position.
        ChargeActivityBean.UnitInfo reward = mList.get(position);
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        GlideUtil.load(reward.icon, R.mipmap.gift, ivIcon);
        holder.setText(R.id.tvName, reward.name + "x" + reward.count);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_mail_reward;
    }

}
