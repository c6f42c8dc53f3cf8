package com.torrino.halo.core.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Tip message (a revoke notice and the like): its text as a grey line in the middle of the chat.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView tvTip;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        tvTip = new TextView(context);
        tvTip.setTextColor(0xFF999999);
        tvTip.setTextSize(12);
        contentContainer.addView(tvTip);
    }

    @Override
    public void bindContentView() {
        tvTip.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
