/*
 * Binds gift-bill records into rows with date, time, title, total value with a currency icon,
 * recipient and gift icon. A row hides its date when the record before it in the adapter's data
 * falls on the same day, so a run of same-day records shows the date once.
 */
package com.torrino.halo.ui.activity.fans.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemFansGroupBillBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.bean.FansBillBean;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class FansGroupBillAdapter extends BaseDBRVAdapter<FansBillBean, ItemFansGroupBillBinding> {

    public FansGroupBillAdapter() {
        super(R.layout.item_fans_group_bill, 1);
    }

    @Override
    protected void onBindViewHolder(FansBillBean item, ItemFansGroupBillBinding dataBinding, int dataIndex) {
        // getDatetime is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic before formatting.
        dataBinding.tvDate.setText(DateUtil.format(item.getDatetime() * 1000L, "yyyy-MM-dd"));
        dataBinding.tvTime.setText(DateUtil.format(item.getDatetime() * 1000L, "HH:mm:ss"));

        boolean isSameDay = false;
        // The first row has no previous record, so its date is always shown. Later rows compare
        // only with their direct neighbour, so the grouping depends on the data's order.
        if (dataIndex > 0) {
            FansBillBean last = data.get(dataIndex - 1);
            isSameDay = DateUtil.isSameDay(item.getDatetime() * 1000L, last.getDatetime() * 1000L);
        }
        dataBinding.tvDate.setVisibility(isSameDay ? View.GONE : View.VISIBLE);

        String title = item.getTitle();
        if (StringUtils.isBlank(title)) {
            // A blank title falls back to the gift name and count, e.g. "Rose x3".
            title = String.format("%s x%s", item.getGiftName(), item.getGiftCount());
        }
        dataBinding.tvGiftName.setText(title);

        // Total is count times unit price in int arithmetic, e.g. 3 × 10 = 30.
        int value = item.getGiftCount() * item.getPrice();
        dataBinding.tvTotalValue.setText(String.valueOf(value));
        // Price type 0 selects the jewel icon; every other value selects the other currency icon.
        int giftIcon = item.getPriceType() == 0 ? R.mipmap.jewel : R.mipmap.qiu_bi;
        dataBinding.tvTotalValue.setCompoundDrawablesRelativeWithIntrinsicBounds(giftIcon, 0, 0, 0);

        // The recipient line shows either the DM's name and id or the target user's name and id.
        if (item.isSendToDm()) {
            // 打赏DM
            dataBinding.tvDmName.setText("DM: " + item.getDmName());
            dataBinding.tvDmUid.setText("ID: " + item.getDmId());
        } else {
            // 打赏用户
            dataBinding.tvDmName.setText("用户: " + item.getTargetUserName());
            dataBinding.tvDmUid.setText("ID: " + item.getTargetUserId());
        }

        GlideUtil.load(HaloApplication.getInstance(), item.getIcon(), R.mipmap.gift, dataBinding.ivGift);
    }
}
