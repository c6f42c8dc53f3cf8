/*
 * Binds recommended rooms into cards showing cover, room id, waiting count, script name, host
 * name, price, host gender and a lock mark. Every card gets the same fixed width, computed once
 * from the screen width in the constructor.
 */
package com.torrino.halo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendRoomList;
import com.torrino.halo.databinding.ItemRecommendRoomBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

/**
 * 推荐房间
 *
 */
public class RoomRecommendAdapter extends BaseDBRVAdapter<RecommendRoomList, ItemRecommendRoomBinding> {

    /**
     * Card width in pixels shared by all rows; set once, so it does not follow a later change of
     * screen width.
     */
    private int width =0;

    public RoomRecommendAdapter() {
        super(R.layout.item_recommend_room, 1);
        // Screen width minus 169dp; for example a 1080px screen at density 3 gives 1080 - 507 =
        // 573px.
        width = HaloApplication.getInstance().screenWidth- DisplayUtils.dp2px(HaloApplication.getInstance(),169);

    }

    @Override
    protected void onBindViewHolder(RecommendRoomList item, ItemRecommendRoomBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
        // Changes the width on the card's existing layout params object in place.
        layoutParams.width = width;
        Glide.with(context)
                .load(item.getScriptImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(binding.ivCover);
        binding.tvRoomId.setText(item.getDmId());
        binding.tvWaiting.setText(item.getWaiting());
        binding.tvScriptName.setText(item.getScriptName());
        binding.tvDmName.setText("DM: "+item.getDmName());
        // A positive activity price is shown as the current price, with the regular price and an
        // activity flag beside it; otherwise only the regular price is shown and the extras are
        // hidden.
        if (item.getActivityPrice() > 0) {
            binding.tvScriptPrice.setText(item.getActivityPrice()+"");
            binding.tvOriginPrice.setText(item.getPrice()+"");
            binding.tvOriginPrice.setVisibility(View.VISIBLE);
            binding.ivActivityFlag.setVisibility(View.VISIBLE);
        }else {
            binding.tvScriptPrice.setText(item.getPrice()+"");
            binding.tvOriginPrice.setVisibility(View.GONE);
            binding.ivActivityFlag.setVisibility(View.GONE);
        }
        // Gender 1 shows the male icon; every other value shows the female icon.
        binding.ivDmGender.setImageResource(item.getDmGender()==1?R.mipmap.sex_man:R.mipmap.sex_women);
        // The lock appears only when the password is non-blank; null, empty or whitespace-only
        // passwords hide it.
        binding.ivRoomLock.setVisibility(StringUtils.isNotBlank(item.getPassword())?View.VISIBLE:View.GONE);
    }
}
