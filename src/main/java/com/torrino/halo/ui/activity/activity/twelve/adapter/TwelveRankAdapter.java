/*
 * Binds leaderboard rows with an avatar, a rank number, a name and a formatted score. `setData`
 * pads the list with empty RankBean entries up to a minimum size, so the board always shows at
 * least that many rows, with placeholder text in the padded ones.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Describe： 十二星座榜单
 */
public class TwelveRankAdapter extends BaseSimpleAdapter<RankBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_twelve_rank;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        RankBean item = getItem(position);
        holder.loadImage(item.getAvatar(), R.mipmap.twelve_avatar, R.id.ivAvatar);
        // The rank comes only from the row position, so the order of the list passed in decides
        // each rank.
        holder.setText(R.id.tvRankNo, String.valueOf(position + 1));
        // A blank user id marks a padding entry from `setData`. Such rows get the placeholder name
        // and an empty score.
        if (StringUtils.isNotBlank(item.getUserId())) {
            holder.setText(R.id.tvName, item.getName());
            // The score is formatted by Utils.formatCount with 1000 and "k" as arguments, and a
            // fixed score label is appended.
            String energy = Utils.formatCount(item.getScore(), 1000,"k");
            holder.setText(R.id.tvEnergy, energy + "星运值");
        } else {
            holder.setText(R.id.tvName, "虚位以待");
            holder.setText(R.id.tvEnergy, "");
        }
    }

    /**
     * A null list becomes an empty one. Empty entries are appended to the given list itself until
     * it reaches minSize. For example, 3 entries with minSize 10 gain 7 placeholders. If the list
     * already has minSize entries or more, needCount is zero or negative and nothing is added.
     */
    public void setData(List<RankBean> datas, int minSize) {
        if(null == datas)
        {
            datas = new ArrayList<>();
        }
        int needCount = minSize - datas.size();
        for (int i = 0; i < needCount; i++) {
            datas.add(new RankBean());
        }
        setListAndNotify(datas);
    }
}
