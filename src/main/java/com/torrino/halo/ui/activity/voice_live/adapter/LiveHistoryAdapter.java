/*
 * Binds each live-history entry to a row, copying its date, time and title strings into three text
 * views without formatting.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveHistory;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class LiveHistoryAdapter extends BaseSimpleAdapter<LiveHistory> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_live_history;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveHistory data = getItem(position);
        holder.setText(R.id.tvLiveDate, data.getDate());
        holder.setText(R.id.tvLiveTime, data.getTime());
        holder.setText(R.id.tvLiveTitle, data.getTitle());
    }
}
