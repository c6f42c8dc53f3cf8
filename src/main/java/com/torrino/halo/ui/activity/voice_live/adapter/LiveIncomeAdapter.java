/*
 * Binds income records to rows showing the name, the creation time and the amount, with the amount
 * in black for income and in red otherwise.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncome;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.DateUtil;

public class LiveIncomeAdapter extends BaseSimpleAdapter<LiveIncome> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_live_income;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveIncome data = getItem(position);
        holder.setText(R.id.tvLiveTitle, data.getName());
        // createTime is in seconds. Multiplying by 1000L produces milliseconds as a long, which
        // avoids int overflow, so 1 becomes 1000.
        holder.setText(R.id.tvLiveDatetime, DateUtil.format(data.getCreateTime()* 1000L, "yyyy年MM月dd日HH:mm:ss"));

        TextView tvAmount = (TextView) holder.getView(R.id.tvAmount);
        tvAmount.setText(data.getDisplayMoney());
        tvAmount.setTextColor(data.isIncome() ? 0xFF000000 : 0xFFFB2D2D);
    }
}
