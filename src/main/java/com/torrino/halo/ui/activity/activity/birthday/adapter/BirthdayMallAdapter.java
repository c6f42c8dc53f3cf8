/*
 * Lists exchange offers, showing each offer's first gift icon and name plus the number of puzzle
 * pieces it costs; a count of 5 renders as the puzzle label followed by x5.
 */
package com.torrino.halo.ui.activity.activity.birthday.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.birthday.bean.ExchangeStore;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiGiftBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class BirthdayMallAdapter extends BaseSimpleAdapter<ExchangeStore> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_birthday_mall;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ExchangeStore store = getItem(position);
        QiQiGiftBean gift =  store.getFirst();
        holder.loadImage(gift.getItemIcon(),R.mipmap.gift, R.id.ivGift);
        holder.setText(R.id.tvGiftName, gift.getItemName());
        holder.setText(R.id.tvGiftCount, String.format("“暖冬邂逅拼图” x%s",store.getCount()));

        // Both the row root and the exchange button report clicks to the item listener, which
        // tells them apart by view id.
        setItemViewClick(holder, R.id.clItemRoot,position);
        setItemViewClick(holder, R.id.tvExchange,position);
    }
}
