/*
 * Binds room decorations in one of two modes chosen by setMall. The mall mode shows prices, a
 * corner badge, a purchase period and a limited-item notice. The owned mode shows an in-use marker
 * and how many days remain. Each bind sets the optional views in both branches, so a recycled row
 * keeps nothing from its previous item. When a row is recycled, its cover image request is
 * cleared.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apache.commons.lang3.StringUtils;

public class DecorationListAdapter extends BaseSimpleAdapter<VoiceRoomDecoration> {

    /**
     * Selects mall or owned rendering for every row; setMall only stores it, so the caller must
     * refresh the list after switching.
     */
    private boolean mIsMall;
    private int dp4 = AppUtils.dp2px(4);

    public void setMall(boolean mall) {
        mIsMall = mall;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        VoiceRoomDecoration item = getItem(position);

        RoundedImageView imageView = (RoundedImageView)holder.getView(R.id.ivCoverImage);
        GlideUtil.load(item.getPreUrl(), 0, imageView);
        holder.setText(R.id.tvName, item.getName());

        TextView priceTextView = (TextView)holder.getView(R.id.tvPrice);
        TextView originPriceTextView = (TextView)holder.getView(R.id.tvOriginPrice);

        // The mall always shows the discount price, and shows the original price too only when
        // they differ: price 100 with discount 80 shows both, while 100 and 100 shows one.
        if (mIsMall) {
            int discountPrice = item.getDiscountPrice();
            priceTextView.setText(String.valueOf(discountPrice));
            priceTextView.setVisibility(View.VISIBLE);

            int price = item.getPrice();
            if (price != discountPrice) {
                originPriceTextView.setText(String.valueOf(price));
                originPriceTextView.setVisibility(View.VISIBLE);
            } else {
                originPriceTextView.setVisibility(View.GONE);
            }

        } else {
            priceTextView.setVisibility(View.GONE);
            originPriceTextView.setVisibility(View.GONE);
        }

        // The in-use marker belongs to the owned list only and appears when getIsUse is 1.
        holder.setVisibility(R.id.ivUseFlag,  !mIsMall && item.getIsUse() == 1 ? View.VISIBLE : View.GONE);

        ImageView ivCornerFlag = (ImageView)holder.getView(R.id.ivCornerFlag);
        String cornerIcon = item.getCornerIcon();
        // The corner badge shows only in the mall and only with a non-blank icon, but the image
        // load runs either way.
        holder.setVisibility(R.id.ivCornerFlag, mIsMall && StringUtils.isNotBlank(cornerIcon) ? View.VISIBLE : View.GONE);
        GlideUtil.load(cornerIcon, 0, ivCornerFlag);

        TextView tvPeriod = (TextView)holder.getView(R.id.tvPeriod);

        // A positive day count gets black text on a white pill; zero or less is permanent and gets
        // gold text on the forever background.
        if (mIsMall) {
            int effective = item.getEffective();
            tvPeriod.setText(effective > 0 ? String.format("%s天", effective) : "永久");
            tvPeriod.setBackgroundResource(effective > 0 ? R.drawable.white_corner80_bg : R.drawable.bg_mall_forever);
            tvPeriod.setTextColor(effective > 0 ? 0xFF000000 : 0xFFFFDD65);
        } else {
            // expiredTime is in seconds and is scaled to milliseconds for
            // DateUtil.getDayAfterNumber; 0 or less is treated as permanent.
            long expiredTime = item.getExpiredTime();
            if (expiredTime > 0) {
                tvPeriod.setText(DateUtil.getDayAfterNumber(expiredTime * 1000) + "天");
                tvPeriod.setBackgroundResource(R.drawable.white_corner80_bg);
                tvPeriod.setTextColor(0xFF000000);
            } else {
                tvPeriod.setText("永久");
                tvPeriod.setBackgroundResource(R.drawable.bg_mall_forever);
                tvPeriod.setTextColor(0xFFFFDD65);
            }
        }

        // This runs after the price block so that, for a limited mall item, it can hide the prices
        // shown above and show the limit notice instead.
        if (mIsMall && item.getIsLimit() == 1) {
            holder.setVisibility(R.id.tvLimitInfo, View.VISIBLE);
            priceTextView.setVisibility(View.GONE);
            originPriceTextView.setVisibility(View.GONE);
        } else {
            holder.setVisibility(R.id.tvLimitInfo, View.GONE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = (ImageView)holder.getView(R.id.ivCoverImage);
        if (imageView != null) {
            // Clearing the request stops a late load for the previous item from landing on this
            // reused view.
            Glide.with(imageView.getContext()).clear(imageView);
            Glide.get(imageView.getContext()).clearMemory();
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_room_decoration;
    }
}
