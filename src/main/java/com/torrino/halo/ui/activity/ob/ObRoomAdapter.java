/*
 * Binds ObScriptBean.ObRoom items into item_ob_room rows. Each row gets a background cycled from
 * six images, room and host details, a heat label, a lock icon for password rooms and a progress
 * bar. Progress is measured against the hour count given to the constructor. Taps on the avatar,
 * the playing view or the background go to viewClickListener with the tapped view.
 */
package com.torrino.halo.ui.activity.ob;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemObRoomBinding;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.NumberUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ObRoomAdapter extends BaseDBRVAdapter<ObScriptBean.ObRoom, ItemObRoomBinding> {

    private int[] bgImages = new int[]{
            R.mipmap.ob_bg_1,
            R.mipmap.ob_bg_2,
            R.mipmap.ob_bg_3,
            R.mipmap.ob_bg_4,
            R.mipmap.ob_bg_5,
            R.mipmap.ob_bg_6,
    };
    /**
     * The starting offset into bgImages is chosen once per adapter, so rows begin at a random
     * image but keep their colors on rebind.
     */
    private int bgIndex = 0;
    private long totalSecond;
    private int progressTextOffset;
    private int width;

    public ObRoomAdapter(int hours) {
        super(R.layout.item_ob_room, 1);
        // The modulo keeps the index within 0 to 5.
        bgIndex = NumberUtil.random(1000) % bgImages.length;
        // Example: 2 hours gives 7200 seconds. Values below 1 become 3600, so the progress
        // division never divides by zero.
        this.totalSecond = hours * 60 * 60;
        if (hours < 1) {// 防报错
            this.totalSecond = 60 * 60;
        }
    }

    @Override
    protected void onBindViewHolder(ObScriptBean.ObRoom data, ItemObRoomBinding binding, int position) {
        // 背景
        int bgPosition = (bgIndex + position) % bgImages.length;
        binding.ivColorBG.setBackgroundResource(bgImages[bgPosition]);
        // 房间名称
        binding.tvRoomName.setText(data.roomName);
        // 房主昵称
        binding.tvDmName.setText(data.dmName);
        // 房主性别
        binding.ivDmGender.setImageResource(data.dmGender == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        // 房间热度
        int hotNum = data.hotNum;
        // Heat has a floor of 5000, so the smallest label is "5.0K". A value of 12345 shows as
        // "12.3K".
        if (hotNum < 5000) {
            hotNum = 5000;
        }
        String kValue = String.format("%.1fK", hotNum * 0.001F);
        binding.tvRoomHot.setText(kValue);
        // 是否加密
        binding.ivRoomLock.setVisibility(StringUtils.isNotBlank(data.password) ? View.VISIBLE : View.GONE);
        // 房主等级
        GlideUtil.load(data.level, R.mipmap.default_level, binding.ivDmLevel);
        // 房主头像
        GlideUtil.load(data.avatar, R.mipmap.avatar_default, binding.ivDmAvatar);
        // 进度条
        long rp = data.startTime * 100L / totalSecond;
        if (rp < 1) {
            rp = 1;
        }
        if (rp > 100) {
            rp = 100;
        }
        rp = Math.min(rp, 100);
        rp = Math.max(rp, 1);
        binding.tvProgress.setText(rp + "%");
        // The bar rounds up to the next multiple of ten, with a minimum of 10. For example, 43
        // becomes 50, and 1 becomes 10.
        int p = (int) (Math.max(10, Math.ceil(rp / 10f) * 10));
        binding.progressBar.setProgress(p);
        // The label's left padding moves it to the end of the filled part, minus
        // progressTextOffset, and never goes below 0.
        int x = Math.max(0, width * p / 100 - progressTextOffset);
        binding.tvProgress.setPadding(x, 0, 0, 0);
        // 点击事件
        binding.ivDmAvatar.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemViewClicked(data, v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ltPlaying.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemViewClicked(data, v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivColorBG.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemViewClicked(data, v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
