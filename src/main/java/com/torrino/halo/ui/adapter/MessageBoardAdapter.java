/*
 * Binds message board entries: avatar, display name, text, a formatted support count, and a heart
 * showing whether the viewer supported the entry. Taps on the avatar and on the count are
 * registered through the base adapter's addClickListener with the bean and position.
 */
package com.torrino.halo.ui.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.MessageBoard;
import com.torrino.halo.databinding.ItemMessageBoardListBinding;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class MessageBoardAdapter extends BaseDBRVAdapter<MessageBoard, ItemMessageBoardListBinding> {

    public MessageBoardAdapter() {
        super(R.layout.item_message_board_list, 1);
    }

    @Override
    protected void onBindViewHolder(MessageBoard bean, ItemMessageBoardListBinding binding, int position) {
        // Anonymous entries show the local anonymous avatar and skip the network load.
        if (bean.isAnonymous()) {
            binding.ivAvatar.setImageResource(R.mipmap.avatar_anonymous);
        } else {
            GlideUtil.load(bean.getAvatar(), R.mipmap.gift_blind_box, binding.ivAvatar);
        }
        binding.tvName.setText(bean.getDisplayName());
        binding.tvContent.setText(bean.getInfo());
        // The count, 1000 and "k" are passed to Utils.formatCount to build the displayed number.
        binding.tvSupportCount.setText(Utils.formatCount(bean.getUpCount(), 1000, "k"));

        int icon = bean.isSupport() ? R.mipmap.love_select : R.mipmap.love_normal;
        // The heart is drawn at the end of the count text; 0 for the other sides means no drawable
        // there.
        binding.tvSupportCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        addClickListener(bean, binding.ivAvatar, position);
        addClickListener(bean, binding.tvSupportCount, position);
    }


}
