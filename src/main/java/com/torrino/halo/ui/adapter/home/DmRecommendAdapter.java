/*
 * Binds DmBean items into item_dm_recommend data-binding rows: cover and level images, game count
 * and rating text, name and age, and a voice clip view. playingUrl and playingProgress are
 * adapter-wide playback state set by the caller. A row whose voice URL equals playingUrl is drawn
 * as playing at that progress on its next bind, since the setters do not refresh rows themselves.
 * Clicks on the voice view and the cover both go to onItemViewClicked, so the handler tells them
 * apart by the view it receives.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.DmInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.databinding.ItemDmRecommendBinding;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class DmRecommendAdapter extends BaseDBRVAdapter<DmBean, ItemDmRecommendBinding> {

    private String playingUrl;
    private int playingProgress;

    public DmRecommendAdapter() {
        super(R.layout.item_dm_recommend, 1);
    }

    @Override
    protected void onBindViewHolder(DmBean item, ItemDmRecommendBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getCover())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into((binding.ivCover));

        // No placeholder or error image is set, so the level icon stays empty until the load
        // succeeds.
        Glide.with(context)
                .load(item.getDmLevel())
                .into((binding.ivDmLevel));

        // The voice view is hidden and stopped first so a reused row never shows an earlier item's
        // clip. It is shown again only when a detail with a voice clip exists.
        binding.voiceView.setVisibility(View.GONE);
        binding.voiceView.onStop();

        DmInfoBean dmDetail = item.dmDetail;
        if (dmDetail != null) {
            binding.tvOpenCount.setText(
                    String.format(
                            getString(R.string.home_open_count),
                            dmDetail.getNumGames()
                    )
            );
            binding.tvCommentRatio.setText(
                    String.format(
                            getString(R.string.home_comment_ratio),
                            dmDetail.getGoodRating()
                    )
            );

            binding.voiceView.setupView(dmDetail.getVoice(), dmDetail.getVoiceTime());
            // A clip counts only if it has a positive length and a non-blank URL.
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

        ProfileBean userInfo = item.userInfo;
        if (userInfo != null) {
            binding.tvDmName.setText(Utils.dmNameEllipsis(userInfo.getName()));
            binding.tvAge.setupView(userInfo.getAge(), userInfo.getGender());
        }

        binding.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time and passed as is; the analytics tracking call
                // runs after the handler.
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

    public void setPlayingUrl(String url) {
        this.playingUrl = url;
    }

    public void setPlayingProgress(int progress) {
        this.playingProgress = progress;
    }


}
