/*
 * Binds each DM search result into a row: avatar and level image through Glide, name, gender icon,
 * formatted rating and game count, and an optional voice clip view. Two listeners set by the host
 * decide what taps do. The avatar listener is passed to the adapter-wide item listener with the
 * tapped item's user id. The voice listener receives the row's voice view, the clip url and its
 * duration. Both setters must be called before rows bind, because onBindViewHolder attaches click
 * handlers only when the matching field is non-null at that moment.
 */
package com.torrino.halo.ui.adapter.search;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.DmList;
import com.torrino.halo.databinding.AdapterSearchDmBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class SearchDmAdapter extends BaseDBRVAdapter<DmList, AdapterSearchDmBinding> {

    private DmAvatarListener dmListener;
    private VoicePlayerListener listener;

    public interface DmAvatarListener {
        void onClick(String userId);
    }

    public void setDmListener(DmAvatarListener dmListener) {
        this.dmListener = dmListener;
    }

    public interface VoicePlayerListener {
        void onClick(VoiceDisplayView voiceView, String url, int time);
    }

    public void setListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    public SearchDmAdapter() {
        super(R.layout.adapter_search_dm, 1);
    }

    @Override
    protected void onBindViewHolder(DmList data, AdapterSearchDmBinding binding, int position){
        // The default cover is shown while the avatar loads and also when the load fails.
        Glide.with(context).load(data.getUserInfo().getAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evDmAvatar);
        Glide.with(context).load(data.getDmDetail().getNewLongLevel()).into(binding.ivNewLongLevel);
        if (dmListener != null){
            // The lambda reads the user id from the item it is handed at click time, not from the
            // captured data, so registering it again on each bind still reports the row that was
            // tapped.
            setOnItemListener((data1, position1)-> dmListener.onClick(data1.getUserInfo().getUserId()));
        }
        binding.tvName.setText(data.getUserInfo().getName());//dm昵称
        // Only the exact string "1" picks the male icon; any other value, including null, gives
        // the female icon.
        binding.ivGender.setImageResource(StringUtils.equals("1", data.getUserInfo().getGender()) ? R.mipmap.sex_man : R.mipmap.sex_women);//性别
        String rating = String.format(HaloApplication.getInstance().getString(R.string.home_comment_ratio), data.getDmDetail().getGoodRating());//评阅比
        binding.tvRating.setText(rating);
        String numGames = String.format(HaloApplication.getInstance().getString(R.string.group_gamenum), data.getDmDetail().getNumGames());//play开本数
        binding.tvNumGames.setText(numGames);
        binding.voiceView.setupView(data.getDmDetail().getVoice(), data.getDmDetail().getVoiceTime());//audio and time

        // The clip is shown only when it has both a positive duration and a non-blank url. A
        // duration of 0 or a blank url hides it, even though setupView above has already run.
        // onStop is called on every clip view that is shown during binding.
        if (data.getDmDetail().getVoiceTime() > 0 && StringUtils.isNotBlank(data.getDmDetail().getVoice())) {
            binding.voiceView.setVisibility(View.VISIBLE);
            binding.voiceView.onStop();
        } else {
            binding.voiceView.setVisibility(View.GONE);
        }
        if (listener != null){
            binding.voiceView.setOnClickListener(v -> listener.onClick(binding.voiceView, data.getDmDetail().getVoice(), data.getDmDetail().getVoiceTime()));
        }
    }
}
