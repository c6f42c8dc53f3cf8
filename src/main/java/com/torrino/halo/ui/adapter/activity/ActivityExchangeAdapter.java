/*
 * Fills each exchange row from its bean with the award text, gold cost and icon, and sends
 * exchange-button clicks through the base adapter's item click handling. The button is enabled
 * only when the bean allows exchange, the row is not yet exchanged, and the adapter's gold total
 * covers the cost, so callers set that total before rows bind.
 */
package com.torrino.halo.ui.adapter.activity;

import com.torrino.halo.R;
import com.torrino.halo.bean.activity.ActivityExchangeBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.IconTextView;

public class ActivityExchangeAdapter extends BaseSimpleAdapter<ActivityExchangeBean> {

    private long totalGold;

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {

        ActivityExchangeBean bean = this.mList.get(position);
        IconTextView itvDiamond = (IconTextView) holder.getView(R.id.itv_diamond);
        itvDiamond.setText(String.format("%s", bean.getAward()));
        IconTextView itvGold = (IconTextView) holder.getView(R.id.itv_gold);
        itvGold.setText(String.valueOf(bean.getGold()));
        holder.setImageResource(R.id.iv_icon, bean.getGoldIcon());
        setItemViewClick(holder, R.id.tv_exchange, position);
        // Example: with a total of 500, a 500-gold row can be enabled because the check is >=, but
        // a 600-gold row cannot.
        holder.setEnabled(R.id.tv_exchange, bean.isCanExchange() && !bean.isExchange() && totalGold >= bean.getGold());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_activity_exchange;
    }

}
