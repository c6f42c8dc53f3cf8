/*
 * Binds one sign-in reward cell per day: a shortened reward name, a reward icon, a day badge
 * looked up by name, and a look that depends on the reward status. Each bind first resets the
 * shadow, status text and stamp, then turns on only what the status needs, so recycled cells do
 * not keep an earlier look.
 */
package com.torrino.halo.ui.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.SignRewardBean;
import com.torrino.halo.databinding.ItemSignBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class SignAdapter extends BaseDBRVAdapter<SignRewardBean, ItemSignBinding> {

    public SignAdapter() {
        super(R.layout.item_sign, 1);
    }

    @Override
    protected void onBindViewHolder(SignRewardBean item, ItemSignBinding binding, int position) {
        String rewardName = item.getRewardName(true);
        // every 6th item (a double-width cell) keeps the full name
        if ((position == 0 || position % 6 != 0) && StringUtils.length(rewardName) > 5) {
            // Cut to five characters plus an ellipsis, e.g. "ABCDEFGH" becomes "ABCDE...";
            // StringUtils.length treats null as 0, so a null name is left as is.
            rewardName = StringUtils.substring(rewardName, 0, 5) + "...";
        }

        binding.tvName.setText(rewardName);
        GlideUtil.load(item.getRewardIcon(), R.mipmap.gift, binding.ivIcon);
        // Day numbers are 1-based, so position 0 looks up "sign_day_1" and position 6 looks up
        // "sign_day_7".
        String day = String.format("sign_day_%s", position + 1);
        // Resolved by name from mipmap resources, so there must be a matching image for every day
        // the list can hold.
        int dayIcon = Utils.getResourceIdByName(HaloApplication.getInstance(), day, "mipmap");
        binding.ivDay.setImageResource(dayIcon);
        // Clears the background first so a cell reused from a status 1 or 3 item starts plain.
        binding.tvShadow.setBackgroundResource(0);
        binding.tvStatus.setVisibility(View.GONE);
        binding.ivSignStamp.setVisibility(View.GONE);

        // Status 1 adds the sign background, 2 shows the status text, and 3 adds a faded overlay
        // with the stamp; any other value keeps the reset defaults.
        switch (item.getStatus()) {
            case 1:
                binding.tvShadow.setBackgroundResource(R.drawable.bg_sign);
                break;
            case 2:
                binding.tvStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvShadow.setBackgroundResource(R.drawable.bg_transparent_white_5_60);
                binding.ivSignStamp.setVisibility(View.VISIBLE);
                break;
        }
    }

}
