/*
 * Binds each gift row by loading the gift icon, with the default gift image as the placeholder,
 * and then filling the name and two formatted lines that carry the energy value and how many times
 * the gift was sent. The row layout comes from getItemLayout.
 */
package com.torrino.halo.ui.activity.activity.qiqi.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiGiftBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class QiQiGiftAdapter extends BaseSimpleAdapter<QiQiGiftBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        QiQiGiftBean bean = getItem(position);
        holder.loadImage(bean.getItemIcon(), R.mipmap.gift, R.id.ivGift);
        holder.setText(R.id.tvGiftName, bean.getItemName());
        holder.setText(R.id.tvGiftValue, String.format("赠送可得%s相会值", bean.getEnergy()));
        holder.setText(R.id.tvGiftCount, String.format("已送次数:%s", bean.getNum()));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_qiqi_gift;
    }
}
