/*
 * Shows a system notice message as a chat list item: inflateContentView finds the views and must
 * run before bindContentView, which fills them from the message's SystemNoticeAttachment, its time
 * and its read status.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.torrino.halo.R;
import com.torrino.halo.core.im.session.SystemNoticeAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class SystemNoticeViewHolder extends MsgViewHolderBase
{
    public TextView tvTitle;
    public TextView tvDateTime;
    public TextView tvContent;
    public ImageView ivNew;

    public SystemNoticeViewHolder(BaseMultiItemFetchLoadAdapter adapter)
    {
        super(adapter);
    }

    public void inflateContentView()
    {
        tvTitle = findViewById(R.id.tv_title);
        tvDateTime = findViewById(R.id.tv_date_time);
        tvContent = findViewById(R.id.tv_content);

        // Fixes the content width to the screen width minus 30dp; on a 1080px screen where 30dp is
        // 90px, that gives 990px.
        contentContainer.getLayoutParams().width = ScreenUtil.screenWidth - ScreenUtil.dip2px(30);

        ivNew = findViewById(R.id.iv_new);
    }

    public void bindContentView()
    {
        SystemNoticeAttachment attachment = (SystemNoticeAttachment) message.getAttachment();
        tvTitle.setText(attachment.title);
        // Legacy-mode HTML parsing turns tags in msg into styled spans instead of literal text.
        tvContent.setText(HtmlCompat.fromHtml(attachment.msg, HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvDateTime.setText(TimeUtil.getTimeShowString(message.getTime(), false));

        // Only the read status hides the badge; any other status keeps it visible.
        ivNew.setVisibility(message.getStatus() == MsgStatusEnum.read ? View.GONE : View.VISIBLE);
    }

    protected boolean isMiddleItem()
    {
        // Returns true for every notice, whatever its sender.
        return true;
    }

    @Override
    public int getContentResId()
    {
        return R.layout.item_system_message;
    }
}
