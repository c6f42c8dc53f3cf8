/*
 * Binds milestone reward rows. Each row has two reward icons, the energy threshold, and a pickup
 * and a send button whose text, colours and enabled state follow the bean's status and choice
 * flags. Taps on both buttons go through setItemViewClick with the row position.
 */
package com.torrino.halo.ui.activity.activity.qiqi.adapter;

import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.Utils;

public class QiQiRewardAdapter extends BaseSimpleAdapter<QiQiRewardBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        QiQiRewardBean bean = getItem(position);
        // A missing reward passes 0 as the placeholder instead of the gift icon.
        holder.loadImage(bean.getFirstIcon(), bean.getFirst() == null ? 0 : R.mipmap.gift_icon, R.id.ivMeReward);
        holder.loadImage(bean.getSecondIcon(), bean.getSecond() == null ? 0 : R.mipmap.gift_icon, R.id.ivOtherReward);
        holder.setText(R.id.tvValue, String.format("相会值:%s", Utils.formatValue(bean.getEnergy())));
        // The divider is hidden only on the last row.
        holder.setVisibility(R.id.divider, position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        TextView tvPickup = (TextView) holder.getView(R.id.tvPickup);
        TextView tvSendOther = (TextView) holder.getView(R.id.tvSendOther);
        // Status 1 enables both buttons unless a choice is needed, in which case canPick and
        // canSend decide each button. Any other status disables both, and the pickup text reads
        // 未达成 for status 0 and 已领取 for every other value.
        if (bean.canPickup()) {
            if (bean.isNeedChoose()) {
                setButtonUI(tvPickup, bean.isCanPick(), "领取");
                setButtonUI(tvSendOther, bean.isCanSend(), "赠送");
            } else {
                setButtonUI(tvPickup, true, "领取");
                setButtonUI(tvSendOther, true, "赠送");
            }
        } else {
            setButtonUI(tvPickup, false, bean.getStatus() == 0 ? "未达成" : "已领取");
            setButtonUI(tvSendOther, false, "赠送");
        }
        setItemViewClick(holder, R.id.tvPickup, position);
        setItemViewClick(holder, R.id.tvSendOther, position);
    }

    private void setButtonUI(TextView view, boolean canOpt, String value) {
        view.setText(value);
        view.setTextColor(canOpt ? 0xFFFFFFFF : 0xFF7857F6);
        view.setBackgroundResource(canOpt ? R.drawable.bg_theme_30 : R.drawable.bg_transparent_theme_12_22);
        view.setEnabled(canOpt);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_qiqi_reward;
    }
}
