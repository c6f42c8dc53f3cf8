package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the rows of a chat. A custom message shows in the holder
 * registered for its attachment class, a tip in the tip holder, the rest as text. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public MsgAdapter(List<IMMessage> data) {
        super(data);
    }

    static Class<? extends MsgViewHolderBase> holderClass(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.custom) {
            holder = NimUIKitImpl.getViewHolder(message.getAttachment());
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            holder = NimUIKitImpl.getTipMsgViewHolder();
        }
        // Every message that is neither custom nor a tip falls back to the text holder in this
        // stub, while the UI kit registers holders of its own for kinds such as images, audio,
        // video, location and notifications.
        return holder == null ? MsgViewHolderText.class : holder;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = holderClass(data.get(position));
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new Row(holder, holder.createView(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((Row) viewHolder).holder.bind(data.get(position));
    }

    private static class Row extends RecyclerView.ViewHolder {

        final MsgViewHolderBase holder;

        Row(MsgViewHolderBase holder, android.view.View view) {
            super(view);
            this.holder = holder;
        }
    }
}
