/*
 * Draws a system mail message with a title, an HTML body, expiry text and a reward indicator, and
 * lets a tap claim the rewards. bindContentView and onItemClick derive the reward state the same
 * way, so the icon and label shown agree with whether a tap posts an ItemReceiveEvent. The
 * sender's avatar URL is looked up through the NIM UserService and cached in a field of the
 * holder.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.ItemReceiveEvent;
import com.torrino.halo.core.im.session.SystemMailAttachment;
import com.torrino.halo.ui.adapter.message.MessageHelper;
import com.torrino.halo.utils.GlideUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SystemMailViewHolder extends MsgViewHolderBase {
    /**
     * Set on the first bind where the user service returns an avatar and never cleared afterwards.
     */
    private String avatarUrl;

    private View rootView;
    public TextView tvTitle;
    public ImageView ivIcon;
    public TextView tvDateTime;
    public HtmlTextView tvContent;
    public TextView tvExpired;
    public ImageView ivRewardStatus;
    public TextView tvAttachmentName;

    public SystemMailViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        rootView = findViewById(R.id.cl_content);
        tvTitle = findViewById(R.id.tvTitle);
        ivIcon = findViewById(R.id.ivIcon);
        tvDateTime = findViewById(R.id.tvDateTime);
        tvContent = findViewById(R.id.tvContent);
        // The content container width is the screen width minus 30 dp in pixels. At a density of
        // 3, a 1080 px screen gives 1080 - 90 = 990 px.
        int containerWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(30.0f);
        contentContainer.getLayoutParams().width = containerWidth;
        tvExpired = findViewById(R.id.tvExpireTime);
        ivRewardStatus = findViewById(R.id.ivRewardStatus);
        tvAttachmentName = findViewById(R.id.tvAttachmentName);
    }

    @Override
    public void bindContentView() {
        // Left and right padding are zeroed on each bind, and the existing top and bottom padding
        // are kept.
        rootView.setPadding(0, rootView.getPaddingTop(), 0, rootView.getPaddingBottom());
        SystemMailAttachment attachment = (SystemMailAttachment) message.getAttachment();
        tvTitle.setText(attachment.title);
        // The claim-link text with its HTML-escaped >> marks is removed before formatting.
        // StringUtils.replaceAll treats that search text as a regular expression.
        String content = StringUtils.replaceAll(attachment.content, "点击领取&gt;&gt;", "");
        Spanned spanned = HtmlFormatter.formatHtml(new HtmlFormatterBuilder()
                .setHtml(content)
                .setImageGetter(new HtmlResImageGetter(context)));
        tvContent.setText(spanned);
        tvDateTime.setVisibility(View.GONE);

        // expireAt is in seconds
        long expireAt = attachment.expireAt * 1000L;
        String msg = MessageHelper.getExpireText(expireAt);
        tvExpired.setText(msg);

        boolean hasRewards = attachment.hasItems();
        ivRewardStatus.setVisibility(hasRewards ? View.VISIBLE : View.GONE);
        tvAttachmentName.setVisibility(hasRewards ? View.VISIBLE : View.GONE);

        // Expired rewards show the disabled icon and the 已失效 label whether or not a receive mark
        // exists. Otherwise the mark chooses between the picked-up icon with 已领取 and the normal
        // icon with reward names built by MessageHelper.
        if (hasRewards) {
            if (expireAt < System.currentTimeMillis()) {
                ivRewardStatus.setImageResource(R.mipmap.mail_reward_disable);
                tvAttachmentName.setText("已失效");
            } else {
                Map<String, Object> ext = message.getLocalExtension();
                // Only presence matters: any non-null value under "receive" counts as received.
                boolean received = ext != null && ext.get("receive") != null;

                ivRewardStatus.setImageResource(received ? R.mipmap.mail_reward_pickup : R.mipmap.mail_reward_normal);
                tvAttachmentName.setText(received ? "已领取" : MessageHelper.buildAttachmentName(attachment.rewards));
            }
        }

        // While the cache is null, the lookup repeats on every bind using the session id. Once it
        // is set, a recycled holder keeps showing the first avatar it found.
        if (avatarUrl == null) {
            String sessionId = message.getSessionId();
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(sessionId);
            if (userInfo != null && userInfo.getAvatar() != null) {
                avatarUrl = userInfo.getAvatar();
            }
        }
        GlideUtil.load(avatarUrl, R.mipmap.avatar_default, ivIcon);
    }

    @Override
    public void onItemClick() {
        SystemMailAttachment attachment = (SystemMailAttachment) message.getAttachment();
        // As in bindContentView, expiry is checked here. A tap posts the receive event
        // only when rewards exist, the mail has not expired and no "receive" mark is present.
        boolean hasRewards = attachment.hasItems();
        // Seconds times 1000L gives milliseconds as a long, so 1,000 s becomes 1,000,000 ms, which
        // is compared with the current time.
        boolean expired = attachment.expireAt * 1000L < System.currentTimeMillis();
        Map<String, Object> ext = message.getLocalExtension();
        boolean received = ext != null && ext.get("receive") != null;
        if (hasRewards && !received && !expired) {
            ItemReceiveEvent event = new ItemReceiveEvent();
            event.message = message;
            event.id = attachment.id;
            event.title = attachment.title;
            event.createdAt = attachment.createdAt;
            event.content = attachment.content;
            event.items = attachment.rewards;

            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_system_mail_message;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
