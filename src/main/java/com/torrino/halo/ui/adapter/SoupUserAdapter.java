/*
 * Binds user rows with name, decorated avatar, follow button, optional fan medal and an optional
 * special-number badge. The avatar, fan medal, follow button and chat button each forward clicks
 * to the shared onItemViewClicked with the item, the clicked view and the position, so the
 * receiver has to tell them apart by the view, and each click is also reported to analytics.
 */
package com.torrino.halo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileWearableBean;
import com.torrino.halo.core.manager.WearableManager;
import com.torrino.halo.databinding.ItemSoupUserBinding;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.BaseDBRVHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class SoupUserAdapter extends BaseDBRVAdapter<GameProfileBean, ItemSoupUserBinding> {

    /**
     * Avatar size in pixels (32dp), computed once per adapter and passed to every avatar view.
     */
    private int avatarSize = AppUtils.dp2px(32f);
    public SoupUserAdapter() {
        super(R.layout.item_soup_user, 1);
    }

    @Override
    public BaseDBRVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDBRVHolder baseDBRVHolder = super.onCreateViewHolder(parent, viewType);


        return baseDBRVHolder;
    }

    @Override
    protected void onBindViewHolder(GameProfileBean item, ItemSoupUserBinding binding, int position) {
        binding.tvName.setText(item.getName());
        // Picks the avatar decoration, if any, from the user's wearable list, and passes it along
        // with the avatar image.
        ProfileWearableBean profileWearableBean = WearableManager.findWearableAvatar(item.getWearableInfos());
        binding.ivAvatar.showAvatar(item.getAvatar(), profileWearableBean, avatarSize);
        // Follow status 0 shows the "follow" text and bright background; any other value shows the
        // followed state with the dark background.
        if (item.getFollowStatus() == 0) {
            binding.tvFollow.setText(R.string.follow_add);
            binding.tvFollow.setBackgroundResource(R.drawable.bg_yellow_30);
        } else {
            binding.tvFollow.setText(R.string.follow_end);
            binding.tvFollow.setBackgroundResource(R.drawable.bg_yellow_dark_30);
        }

        String fansGroupName = item.getFansGroupName();
        // The medal is shown only for a non-blank fan group name, along with the cohesion level;
        // otherwise it is hidden so it takes no space.
        if (StringUtils.isNotBlank(fansGroupName)) {
            binding.viewFansMedal.setVisibility(View.VISIBLE);
            binding.viewFansMedal.setupView(fansGroupName, item.getCohesionLvl());
        } else {
            binding.viewFansMedal.setVisibility(View.GONE);
        }

        // 靓号标识
        if (item.hasNiceNumber()) {
            binding.viewUserFlag.setVisibility(View.VISIBLE);
            binding.viewUserFlag.show(item.getGoodNumber(), item.getNumType());
        } else {
            binding.viewUserFlag.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind so they hold the item and position of the row now
        // shown.
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.viewFansMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
