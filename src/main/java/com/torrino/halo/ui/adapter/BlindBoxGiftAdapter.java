/*
 * Shows the gifts in one blind box. Owned gifts appear in full color with their animation sources
 * and play once when tapped. Gifts not owned show only the static icon, grayed out, and ignore
 * taps apart from tracking.
 */
package com.torrino.halo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.databinding.ItemBlindBoxGiftBinding;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.utils.ViewUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BlindBoxGiftAdapter extends BaseDBRVAdapter<BlindBoxGiftResponse.BlindBoxGift, ItemBlindBoxGiftBinding> {

    public BlindBoxGiftAdapter() {
        super(R.layout.item_blind_box_gift, 1);
    }

    @Override
    protected void onBindViewHolder(final BlindBoxGiftResponse.BlindBoxGift gift, final ItemBlindBoxGiftBinding binding, int position) {
        // A value of 1 means the user owns the gift.
        boolean isHave = gift.isHave == 1;
        // Looping and autoplay are turned off, so an owned gift's animation only plays through
        // showOnce on tap.
        binding.ivGift.setLoop(false);
        binding.ivGift.setPlayWhenShowed(false);
        final ImageView imageView = binding.ivGift.getImageView();
        if (isHave) {
            binding.ivGift.show(gift.icon, gift.lottieUrl, gift.svgaUrl);
            // The gray or normal mode is set on every bind because recycled rows may hold the
            // other mode.
            ViewUtils.setViewNormalMode(imageView);
        } else {
            binding.ivGift.show(gift.icon, null);
            ViewUtils.setViewGrayMode(imageView);
        }
        // The flag is visible only when isHide is 1.
        binding.ivFlag.setVisibility(gift.isHide == 1 ? View.VISIBLE : View.GONE);
        binding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isHave is captured at bind time. The cast relies on the click listener being
                // attached to ivGift itself.
                if (isHave) {
                    ((HaloImageView) v).showOnce();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
