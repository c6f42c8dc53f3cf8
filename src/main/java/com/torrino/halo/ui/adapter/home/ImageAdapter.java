/*
 * Shows a list of image addresses in the performer item layout, with the name label hidden. Circle
 * mode turns each image into a fixed-size oval.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageAdapter extends BaseSimpleAdapter<String> {

    private boolean isCircleAvatar;
    private int size;

    /**
     * The size goes straight into layout params, so it is in pixels. Set the mode before rows
     * bind, because it is read only during binding.
     */
    public void setCircleMode(boolean isCircle, int size) {
        this.isCircleAvatar = isCircle;
        this.size = size;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        String image = mList.get(position);
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);
        // Circle mode makes the image oval, drops its border and forces both sides to the given
        // size. No branch here turns these settings back.
        if (isCircleAvatar) {
            ivCover.setOval(true);
            ivCover.setBorderWidth(0.0F);
            ivCover.getLayoutParams().width = size;
            ivCover.getLayoutParams().height = size;
        }
        Glide.with(ivCover.getContext())
                .load(image)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(ivCover);
        // Only the image is shown, so the layout's name label is hidden on every bind.
        holder.setVisibility(R.id.tv_name, View.GONE);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_performer;
    }
}
