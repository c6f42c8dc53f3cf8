/*
 * Binds mail account rows: icon, account name, subject, a relative timestamp and a claimable count
 * shown only when positive.
 */
package com.torrino.halo.ui.adapter.message;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.MailAccountBean;
import com.torrino.halo.databinding.ItemSystemMailAccountBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class HaloMailAccountAdapter extends BaseDBRVAdapter<MailAccountBean, ItemSystemMailAccountBinding> {

    public HaloMailAccountAdapter() {
        super(R.layout.item_system_mail_account, 1);
    }

    @Override
    protected void onBindViewHolder(MailAccountBean item, ItemSystemMailAccountBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        String accountIcon = item.getIcon();
        // The default cover image is shown while the icon loads or when it fails.
        GlideUtil.load(HaloApplication.getInstance(), accountIcon, R.mipmap.cover_default, binding.ivIcon);

        binding.tvTitle.setText(item.getAccountName());
        binding.tvSubject.setText(item.getSubject());
        // The datetime is in seconds and is multiplied to milliseconds.
        binding.tvDatetime.setText(buildDateTime(item.getDatetime() * 1000L));

        int canPickupNum = item.getCanPickupNum();
        binding.tvUnreadCount.setText(String.valueOf(canPickupNum));
        binding.tvUnreadCount.setVisibility(canPickupNum > 0 ? View.VISIBLE : View.GONE);
    }

    private String buildDateTime(long time) {
        // Each age is rounded up into a coarse bucket: a 5-minute-old item shows the 10-minute
        // label and a 3-hour-old item the 1-day label. Times in the future give a negative age and
        // fall in the first bucket. Items 24 hours or older show month-day and time.
        long currentTime = System.currentTimeMillis() - time;
        if (currentTime < 1 * 60 * 1000) {
            return "1分钟前";
        }
        if (currentTime < 10 * 60 * 1000) {
            return "10分钟前";
        }
        if (currentTime < 60 * 60 * 1000) {
            return "1小时前";
        }
        if (currentTime < 24 * 60 * 60 * 1000) {
            return "1天前";
        }
        return DateUtil.format(time, "MM-dd HH:mm");
    }
}
