/*
 * Binds DmBean items into item_dm_room rows that pair a host card with the host's room. Each row
 * shows the avatar, rating info, a voice clip, name and gender, room name, waiting text, a price
 * area, a join button, and lock and room-type badges. Each bind first resets the views it may
 * hide, then fills them from dmDetail, userInfo and room, any of which may be null. Playback state
 * works as in the recommend list: the caller sets playingUrl and playingProgress and rebinds, so
 * the matching voice view is drawn as playing. Clicks on the voice view, avatar and join button
 * all reach onItemViewClicked with the clicked view.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.DmInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.databinding.ItemDmRoomBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 主持陪玩
 */
public class DmRoomAdapter extends BaseDBRVAdapter<DmBean, ItemDmRoomBinding> {

    private String playingUrl;
    private int playingProgress;

    public DmRoomAdapter() {
        super(R.layout.item_dm_room, 1);
    }

    @Override
    protected void onBindViewHolder(DmBean item, ItemDmRoomBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover);

        // Reset first because reused rows may still show an earlier item's clip.
        binding.voiceView.setVisibility(View.GONE);
        binding.voiceView.onStop();

        DmInfoBean dmDetail = item.dmDetail;
        if (dmDetail != null) {
            binding.viewDmInfo.setupDmInfo(dmDetail.getNumGames(), dmDetail.getGoodRating(), dmDetail.getNewLongLevel(),true);
            binding.voiceView.setupView(dmDetail.getVoice(), dmDetail.getVoiceTime());
            if (dmDetail.getVoiceTime() > 0 && StringUtils.isNotBlank(dmDetail.getVoice())) {
                binding.voiceView.setVisibility(View.VISIBLE);
                if (StringUtils.equals(playingUrl, dmDetail.getVoice())) {
                    binding.voiceView.onPlaying();
                    binding.voiceView.setCurrent(playingProgress);
                } else {
                    binding.voiceView.onStop();
                    binding.voiceView.setCurrent(0);
                }
            }
        }
        // Hidden unless userInfo is present, so a missing profile leaves no stale gender icon.
        binding.ivDmGender.setVisibility(View.GONE);
        ProfileBean userInfo = item.userInfo;
        if (userInfo != null) {
            binding.tvDmName.setText(userInfo.getName());
            binding.ivDmGender.setImageResource((userInfo.getGender() == 1) ? R.mipmap.sex_man : R.mipmap.sex_women);
            binding.ivDmGender.setVisibility(View.VISIBLE);
            binding.tvDmSignature.setText(userInfo.getSignature());
        }

        boolean showLock = false;
        boolean showCharterRoom = false;
        boolean showSpecialRoom = false;
        RoomBean room = item.room;
        if (room != null) {
            binding.tvRoomName.setText(room.getName());
            binding.tvDmWait.setText(room.getWaiting());
            // Three price layouts are chosen in order. With a special price of 30 and a price of
            // 50.0, the main text reads "30 " and the second reads " 50 ", with the coupon icon
            // hidden.
            if (room.getSpecialPrice() > 0) {
                //特价房
                String price1 = String.valueOf(room.getSpecialPrice()) + " ";//加一个空格，让钻石图片跟数字有一点距离
                String price2 = String.format(" %.0f ", room.getPrice());

                binding.tvDiamondPrice.setText(price1);
                binding.tvDiamondPrice2.setText(price2);
                binding.tvDiamondPrice2.setVisibility(View.VISIBLE);
                binding.ivCouponPrice.setVisibility(View.GONE);

                showSpecialRoom = true;

            } else if (room.getStatus() == 0 //排队中
                    && room.getAllowOb() == 0//不支持ob
                    && room.getCouponPrice() > -1//支持优惠券
                    && room.getPrice() != room.getCouponPrice()//优惠券价格与等位价不相等
            ) {
                // This branch covers a waiting room that does not allow OB and has a coupon price
                // of 0 or more that differs from the full price. The coupon price comes first:
                // price 50.0 with coupon 40 gives "40" then "50", plus the coupon icon. %.0f
                // rounds half up, so 49.5 prints as "50".
                String price1 = String.format("%.0f", room.getPrice());
                String price2 = room.getCouponPrice() + "";

                binding.tvDiamondPrice.setText(price2);
                binding.tvDiamondPrice2.setText(price1);
                binding.tvDiamondPrice2.setVisibility(View.VISIBLE);
                binding.ivCouponPrice.setVisibility(View.VISIBLE);


            } else {
                // Otherwise only the rounded full price shows, and the second price and coupon
                // icon are hidden.
                String price1 = String.format("%.0f", room.getPrice());
                binding.tvDiamondPrice.setText(price1);
                binding.tvDiamondPrice2.setVisibility(View.GONE);
                binding.ivCouponPrice.setVisibility(View.GONE);
            }

            // Status 0 always allows joining. Any other status allows the OB action only when
            // isCanOb is true and disables the button otherwise.
            if (room.getStatus() == 0) {
                binding.btnJoin.setText(R.string.home_join_now);
                binding.btnJoin.setEnabled(true);
            } else {
                if (room.isCanOb()) {
                    binding.btnJoin.setText(R.string.home_ob);
                    binding.btnJoin.setEnabled(true);
                } else {
                    binding.btnJoin.setText(R.string.home_gameing);
                    binding.btnJoin.setEnabled(false);
                }
            }

            showLock = room.hasPassword();
            showCharterRoom = room.isCharterRoom();
            showSpecialRoom = showSpecialRoom || room.getSpecialPrice() > 0;
        }

        binding.ivRoomLock.setVisibility(showLock ? View.VISIBLE : View.GONE);

        // The charter-room badge takes precedence. The special-price badge shows only for rooms
        // that are not charter rooms, in the same ImageView.
        if (showCharterRoom) {
            //包房
            binding.ivCharterRoom.setImageResource(R.mipmap.charter_room_flag);
            binding.ivCharterRoom.setVisibility(View.VISIBLE);
        } else if (showSpecialRoom) {
            //特价房
            binding.ivCharterRoom.setImageResource(R.mipmap.icon_special_price_room);
            binding.ivCharterRoom.setVisibility(View.VISIBLE);
        } else {
            binding.ivCharterRoom.setVisibility(View.GONE);
        }

        // Rows with no room count as not in progress. For rooms in progress, the wait text,
        // diamond icon and prices turn INVISIBLE rather than GONE, keeping their layout space.
        // Otherwise the second price keeps the visibility the price branch chose.
        boolean isDoing = room != null && room.getStatus() != 0;
        binding.tvDmWait.setVisibility(isDoing ? View.INVISIBLE : View.VISIBLE);
        binding.ivD.setVisibility(isDoing ? View.INVISIBLE : View.VISIBLE);
        binding.tvDiamondPrice.setVisibility(isDoing ? View.INVISIBLE : View.VISIBLE);
        binding.tvDiamondPrice2.setVisibility(isDoing ? View.INVISIBLE : binding.tvDiamondPrice2.getVisibility());

        binding.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // position is the bind-time value; the handler tells these three listeners apart only by
        // the view passed in.
        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setPlayingUrl(String url) {
        this.playingUrl = url;
    }

    public void setPlayingProgress(int progress) {
        this.playingProgress = progress;
    }
}
