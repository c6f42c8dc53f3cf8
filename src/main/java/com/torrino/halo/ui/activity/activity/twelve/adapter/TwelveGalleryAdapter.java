/*
 * Binds the collection view of star-sign cards. Each cell shows an icon, a name tinted with the
 * card's colour, and either an owned count or a greyed "not obtained" state. `setCurrent` toggles
 * one selected index, and the selected cell plays an animated halo view over a highlight
 * background. When a row is recycled, its halo animation is stopped so views that are off screen
 * stop animating.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveGalleryBinding;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ViewUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.BaseDBRVHolder;

/**
 * Describe： 星座卡池图鉴
 */
public class TwelveGalleryAdapter extends BaseDBRVAdapter<TwelveCardBean, ItemTwelveGalleryBinding> {


    /**
     * Adapter position of the selected cell, or -1 for none.
     */
    private int current = -1;

    public TwelveGalleryAdapter() {
        super(R.layout.item_twelve_gallery, 1);
    }

    /**
     * Cards with a count of exactly zero cannot be selected. Tapping the selected cell again
     * clears the selection. The full refresh rebinds the previously selected cell back to its
     * normal state.
     */
    public void setCurrent(int position) {
        TwelveCardBean cardBean = getItem(position);
        if (cardBean.getNum() == 0) {
            return;
        }
        if (position == current) {
            current = -1;
        } else {
            current = position;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(TwelveCardBean item, ItemTwelveGalleryBinding binding, int position) {
        GlideUtil.load(item.getIcon(), R.mipmap.gift_icon, binding.ivIcon);
        binding.tvCardName.setText(item.getName());
        binding.tvCardName.setTextColor(item.getCardColor());
        if (current == position) {
            binding.ivHaloIcon.setVisibility(View.VISIBLE);
            binding.ivHaloIcon.showImageView();
            binding.ivHaloIcon.show(item.getIcon(), item.getLottie(), item.getSvga());
            // INVISIBLE rather than GONE keeps the static icon's layout space while the halo view
            // is shown.
            binding.ivIcon.setVisibility(View.INVISIBLE);
            binding.ivCardBg.setBackgroundResource(R.mipmap.twelve_gallery_item_choose);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
            binding.ivHaloIcon.stopAnim();
            binding.ivHaloIcon.setVisibility(View.GONE);
            binding.ivCardBg.setBackgroundResource(R.mipmap.twelve_gallery_item_normal);
        }
        // A zero count greys the icon and shows a grey fixed label. Otherwise the count is shown
        // in white, for example "x3" for a count of 3. Both branches set the icon mode, because
        // recycled views may carry the other state.
        if (item.getNum() == 0) {
            ViewUtils.setViewGrayMode(binding.ivIcon);
            binding.tvCardCount.setText("未获得");
            binding.tvCardCount.setTextColor(Color.GRAY);
        } else {
            ViewUtils.setViewNormalMode(binding.ivIcon);
            binding.tvCardCount.setText(String.format("x%s", item.getNum()));
            binding.tvCardCount.setTextColor(Color.WHITE);
        }
    }

    /**
     * The base holder type has no typed binding, so the halo view is found by id, and its
     * animation is stopped when the row leaves the screen.
     */
    @Override
    public void onViewRecycled(@NonNull BaseDBRVHolder holder) {
        super.onViewRecycled(holder);
        View itemView = holder.itemView;
        if (itemView != null) {
            HaloImageView ivHaloImage = itemView.findViewById(R.id.ivHaloIcon);
            if (ivHaloImage != null) {
                ivHaloImage.stopAnim();
            }
        }
    }
}
