/*
 * Binds system mail rows. It renders the body as HTML, with the claim link recolored, and a
 * display time. It also shows the attachment's state: claimed, expired, or still claimable with
 * its name and remaining time. Timestamps arrive in seconds and are converted to milliseconds
 * before being compared with the current time.
 */
package com.torrino.halo.ui.adapter.message;

import android.text.Spanned;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.HaloMailBean;
import com.torrino.halo.databinding.ItemSystemMailMessageBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import org.apache.commons.lang3.StringUtils;
import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

public class HaloMailListAdapter extends BaseDBRVAdapter<HaloMailBean, ItemSystemMailMessageBinding> {

    /**
     * One icon is shared by every row, and it is reloaded on each bind.
     */
    private String icon;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public HaloMailListAdapter() {
        super(R.layout.item_system_mail_message, 1);
    }

    @Override
    protected void onBindViewHolder(HaloMailBean item, ItemSystemMailMessageBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        GlideUtil.load(HaloApplication.getInstance(), icon, R.mipmap.avatar_default, binding.ivIcon);

        binding.tvTitle.setText(item.getTitle());

        String content = item.getContent();
        // The claim link appears in content in HTML-escaped form, so the match uses "&gt;". It is
        // wrapped in a blue font tag before formatting.
        content = StringUtils.replaceAll(content, "点击领取&gt;&gt;", "<font color='#5681FB'>点击领取&gt;&gt;</font>");
        // The content is parsed as HTML, and image references are resolved through
        // HtmlResImageGetter with this adapter's context.
        Spanned sp = HtmlFormatter.formatHtml(new HtmlFormatterBuilder()
                .setHtml(content)
                .setImageGetter(new HtmlResImageGetter(context)));
        binding.tvContent.setText(sp);

        binding.tvDateTime.setText(TimeUtil.getTimeShowString(item.getCreatedAt() * 1000L, false));

        // 是否有附件
        boolean hasAttachment = item.getItems() != null && item.getItems().size() > 0;
        // 是否已经领取过
        boolean hasMailPickup = item.getRedeemedAt() * 1000L > 0;
        // 是否已经过期
        long expireTime = item.getExpireAt() * 1000L;
        // An expireAt of zero gives a time in the past, so such mail counts as expired.
        boolean isExpire = expireTime < System.currentTimeMillis();

        // The remaining-time text appears only for claimable attachments; otherwise it is cleared
        // so recycled views don't keep stale text.
        if (!hasMailPickup && hasAttachment && !isExpire) {
            String expireText = MessageHelper.getExpireText(expireTime);
            binding.tvExpireTime.setText(expireText);
        } else {
            binding.tvExpireTime.setText("");
        }

        binding.ivRewardStatus.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        binding.tvAttachmentName.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        // A claimed attachment shows as claimed even if it has also expired.
        if (hasAttachment) {
            if (hasMailPickup) {
                binding.ivRewardStatus.setImageResource(R.mipmap.mail_reward_pickup);
                binding.tvAttachmentName.setText("已领取");
            } else if (isExpire) {
                binding.ivRewardStatus.setImageResource(R.mipmap.mail_reward_disable);
                binding.tvAttachmentName.setText("已失效");
            } else {
                binding.ivRewardStatus.setImageResource(R.mipmap.mail_reward_normal);
                binding.tvAttachmentName.setText(item.buildAttachmentName());
            }
        }
    }
}
