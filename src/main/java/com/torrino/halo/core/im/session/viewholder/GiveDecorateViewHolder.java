/*
 * Shows a "gift given" card with the item's image and a two-part text. The fixed opening line
 * depends on whether the message was sent or received, and it is followed by the attachment's
 * content. A tap on the card opens the backpack screen.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.im.session.GiveDecorateAttachment;
import com.torrino.halo.ui.activity.BackpackActivityKt;
import com.torrino.halo.utils.SpannableStringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class GiveDecorateViewHolder extends MsgViewHolderBase {
    private ImageView ivIcon;
    private TextView tvContent;

    public GiveDecorateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        GiveDecorateAttachment attachment = (GiveDecorateAttachment) message.getAttachment();
        Glide.with(ivIcon.getContext())
                .load(attachment.giftImage)
                .into(ivIcon);
        SpannableStringBuilder giveText;
        if (message.getDirect() == MsgDirectionEnum.Out) {
            giveText = SpannableStringUtils.registerSpannableString("Halo！我刚刚赠送了你\n",
                    attachment.content, R.color.black, R.color.theme, 1f, 1f);
        } else {
            giveText = SpannableStringUtils.registerSpannableString("Halo！对方刚刚赠送了你\n",
                    attachment.content, R.color.black, R.color.theme, 1f, 1f);
        }
        tvContent.setText(giveText);
    }

    @Override
    public void onItemClick() {
        // The same screen and argument are used regardless of which gift the card shows.
        BackpackActivityKt.startBackpack(context, 1);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_give_decorate;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }


}
