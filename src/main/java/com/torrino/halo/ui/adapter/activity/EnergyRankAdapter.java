/*
 * Renders energy ranking rows with an avatar, a rank number, a name and a shortened energy total.
 * Each row also has a wealth view that shows charm data for some users and wealth data for the
 * rest.
 */
package com.torrino.halo.ui.adapter.activity;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.EnergyActivityRank;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.utils.Utils;

public class EnergyRankAdapter extends BaseSimpleAdapter<EnergyActivityRank> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        EnergyActivityRank item = getItem(position);
        holder.loadImage(item.getAvatar(), R.mipmap.avatar_default_oval, R.id.ivAvatar);
        // The rank is the list position plus one, so the list must already be in rank order;
        // position 0 shows 1.
        holder.setText(R.id.tvRankNo, String.valueOf(position + 1));
        holder.setText(R.id.tvName, item.getNickName());
        holder.setText(R.id.tvEnergy, Utils.formatCount(item.getEnergy(), 1000, "k"));
        UserWealthView userWealthView = (UserWealthView) holder.getView(R.id.userWealthView);
        // Only an isDm value of 2 selects charm experience and level with a true flag. Any other
        // value, including 0, uses wealth experience and level with false.
        if (item.getIsDm() == 2) {
            userWealthView.setupView(true, item.getCharmExp(), item.getCharmLv());
        } else {
            userWealthView.setupView(false, item.getWealthExp(), item.getWealthLv());
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_energy_rank;
    }
}
