/*
 * Binds DM appointment cards with an avatar, a level badge, the start time, the name, the waiting
 * text and a voice clip view. The adapter keeps the URL and progress of the clip now playing, both
 * set from outside. On each bind, the card whose clip URL matches shows as playing at that
 * progress, and every other card shows as stopped at zero. Clicks on the voice view and on the
 * avatar both go to the base adapter's item click handling and are reported to Sensors analytics.
 */
package com.torrino.halo.ui.adapter.appointment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.databinding.AdapterDmSubscribeBinding;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class DmAppointmentAdapter extends BaseDBRVAdapter<AppointmentDetailBean, AdapterDmSubscribeBinding> {

    /**
     * URL of the clip now playing. Null matches no card, because StringUtils.equals matches null
     * only to null and a card's voice URL must be non-blank before it is compared.
     */
    private String playingUrl;
    private int playingProgress;

    public DmAppointmentAdapter() {
        super(R.layout.adapter_dm_subscribe, 1);
    }

    @Override
    protected void onBindViewHolder(
            final AppointmentDetailBean item,
            AdapterDmSubscribeBinding binding,
            final int position
    ) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getDmAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover);
        // Each bind first hides and stops the voice view. This keeps a recycled card from showing
        // or playing another item's clip. The view becomes visible again only when this item has a
        // clip.
        binding.voiceView.setVisibility(View.GONE);
        binding.voiceView.onStop();
        Glide.with(context)
                .load(item.getNewLongLevel())
                .placeholder(R.mipmap.default_level)
                .error(R.mipmap.default_level)
                .into(binding.newLongLevel);
        binding.startTime.setText(item.getAppointmentTime());
        binding.voiceView.setupView(item.getDmVoice(), item.getDmVoiceTime());
        // A clip needs both a positive length and a non-blank URL. Without both, the view stays
        // hidden from the reset above.
        if (item.getDmVoiceTime() > 0 && StringUtils.isNotBlank(item.getDmVoice())) {
            binding.voiceView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(playingUrl, item.getDmVoice())) {
                binding.voiceView.onPlaying();
                binding.voiceView.setCurrent(playingProgress);
            } else {
                binding.voiceView.onStop();
                binding.voiceView.setCurrent(0);
            }
        }
        binding.dmName.setText(Utils.dmNameEllipsis(item.getDmName()));
        binding.waiting.setText(item.getWaiting());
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
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public void setPlayingProgress(int playingProgress) {
        this.playingProgress = playingProgress;
    }
}
