/*
 * Shows a horizontal strip of avatars from URL strings, with a shared border colour, an optional
 * square size and a spacing margin that is usually negative so that neighbours overlap.
 * reverseLayout must match the host layout manager's direction, so that the avatar at the strip's
 * edge gets no offset.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class VoiceRoomAvatarAdapter extends BaseSimpleAdapter<String> {

    /**
     * Defaults to -10dp converted to pixels; setSpace stores its argument as given, so callers
     * pass pixels.
     */
    private int space = AppUtils.dp2px(-10);
    private int size;
    /**
     * -1 as an ARGB int is opaque white.
     */
    private int borderColor = -1;
    private boolean reverseLayout = true;

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        String avatar = getItem(position);

        RoundedImageView imageView = (RoundedImageView)holder.getView(R.id.ivAvatar);
        GlideUtil.load(avatar, R.mipmap.avatar_default, imageView);
        imageView.setBorderColor(borderColor);

        if (space != 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)imageView.getLayoutParams();
            // Both branches assign the margin, so a recycled view never keeps an old offset. With
            // three avatars reversed, positions 0 and 1 get the space and position 2 gets 0.
            if (reverseLayout) {
                layoutParams.leftMargin = position != getItemCount() - 1 ? space : 0;
            } else {
                layoutParams.leftMargin = position != 0 ? space : 0;
            }
            imageView.setLayoutParams(layoutParams);
        }

        if (size != 0) {
            imageView.getLayoutParams().width = size;
            imageView.getLayoutParams().height = size;
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_voice_room_avatar;
    }
}
