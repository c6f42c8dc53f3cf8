/*
 * Binds recommended DMs into rows with an ornamented avatar, name, gender, level, rating, game
 * count and a follow button. The button's text and colours follow the item's follow status. Avatar
 * taps go to a DmAvatarListener borrowed from SearchDmAdapter. Follow taps go to SearchDmListener
 * with the user id, the bound position and the status. The follow listener is checked when the row
 * binds, so it must be set before rows appear; the avatar listener is read only when the avatar is
 * tapped.
 */
package com.torrino.halo.ui.adapter.search;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.bean.search.RecommendDmList;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.AdapterSearchDmAdvocateBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

public class SearchDmAdvocateAdapter extends BaseDBRVAdapter<RecommendDmList, AdapterSearchDmAdvocateBinding> {

    /**
     * This field is read inside the click lambda rather than at bind time, so setting it after
     * rows are shown still takes effect.
     */
    private SearchDmAdapter.DmAvatarListener dmAvatarListener;

    public void setDmAvatarListener(SearchDmAdapter.DmAvatarListener dmAvatarListener) {
        this.dmAvatarListener = dmAvatarListener;
    }

    /**
     * position is the adapter position captured when the row was bound. status is the item's
     * follow status, read when the button is clicked.
     */
    public interface SearchDmListener{
        void onClick(String userId, int position, int status);
    }

    private SearchDmListener listener;

    public void setListener(SearchDmListener listener) {
        this.listener = listener;
    }

    public SearchDmAdvocateAdapter() {
        super(R.layout.adapter_search_dm_advocate, 1);
    }

    @Override
    protected void onBindViewHolder(RecommendDmList dm, AdapterSearchDmAdvocateBinding binding, int position) {

        WearOrnamentBean wearOrnamentBean = dm.getWearOrnament();
        // When the item has no ornament, null is passed for both the icon and the animation url.
        String icon = wearOrnamentBean == null ? null :wearOrnamentBean.getIcon();
        String lottieUrl = wearOrnamentBean == null ? null :wearOrnamentBean.getLottieUrl();
        // The avatar size is 35dp converted to pixels for the screen density, for example 70px at
        // a density of 2.0.
        int loadWidth = DisplayUtils.dp2px(context, 35);
        binding.ivAvatar.showAvatar(dm.getAvatar(), lottieUrl, icon, loadWidth);
        binding.ivAvatar.setOnClickListener(v -> {
            dmAvatarListener.onClick(dm.getUserInfo().getUserId());
        });
        binding.tvUserName.setText(dm.getUserInfo().getName());
        // Only the exact string "1" picks the male icon; any other value, including null, gives
        // the female icon.
        binding.ivGender.setImageResource(StringUtils.equals("1", dm.getUserInfo().getGender()) ? R.mipmap.sex_man : R.mipmap.sex_women);
        Glide.with(context).load(dm.getDmDetail().getNewLongLevel()).into(binding.ivDmLevel);
        String rating = String.format(HaloApplication.getInstance().getString(R.string.home_comment_ratio), dm.getDmDetail().getGoodRating());//评阅比
        binding.tvRating.setText(rating);
        String numGames = String.format(HaloApplication.getInstance().getString(R.string.group_gamenum), dm.getDmDetail().getNumGames());//play开本数
        binding.tvNumGames.setText(numGames);
        // The button is hidden when the row's user id equals UserCenter's current user id. The
        // else branch makes it visible again, because a recycled row may have hidden it.
        if (dm.getUserInfo().getUserId().equals(UserCenter.getInstance().getUserId())){
            binding.btnFollow.setVisibility(View.GONE);
        } else {
            binding.btnFollow.setVisibility(View.VISIBLE);
        }
        // Status 1 reads 已关注 and 3 reads 互相关注, both in purple rgb(120, 87, 246). Other statuses
        // get the follow look back, since the row may have shown a followed DM. Every branch reads
        // the status when clicked, not when bound.
        if (dm.getFollowStatus() == 1){
            binding.btnFollow.setText("已关注");
            binding.btnFollow.setTextColor(Color.rgb(120, 87,246));
            binding.btnFollow.setBackgroundResource(R.drawable.corner_light_purple_50);
            if (listener != null){
                binding.btnFollow.setOnClickListener(v -> listener.onClick(dm.getUserInfo().getUserId(), position, dm.getFollowStatus()));
            }
        }
        else if (dm.getFollowStatus() == 3 ){
            binding.btnFollow.setText("互相关注");
            binding.btnFollow.setTextColor(Color.rgb(120, 87,246));
            binding.btnFollow.setBackgroundResource(R.drawable.corner_light_purple_50);
            if (listener != null){
                binding.btnFollow.setOnClickListener(v -> listener.onClick(dm.getUserInfo().getUserId(), position, dm.getFollowStatus()));
            }
        }
        else {
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.WHITE);
            binding.btnFollow.setBackgroundResource(R.drawable.bg_theme_30);
            if (listener != null){
                binding.btnFollow.setOnClickListener(v -> listener.onClick(dm.getUserInfo().getUserId(), position, dm.getFollowStatus()));
            }
        }
    }
}
