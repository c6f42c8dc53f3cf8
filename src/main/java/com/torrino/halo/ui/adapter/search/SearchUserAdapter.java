/*
 * Binds user search results into rows with avatar, name, id, fan count, a follow button, a pro
 * badge and an online-status label. Row taps go to the adapter-wide item listener with the tapped
 * user's id. Follow-button taps go to SearchUserListener with the user id, the position at bind
 * time and the follow status at click time. The follow button is hidden on the row whose id equals
 * UserCenter's current user id. The pro styling shows only while the level is positive and the
 * expiry is still in the future.
 */
package com.torrino.halo.ui.adapter.search;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.AdapterSearchUserBinding;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloProUtilKt;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.Date;

public class SearchUserAdapter extends BaseDBRVAdapter<SearchUserBean.UserBean, AdapterSearchUserBinding> {

    public interface UserAvatarListener {
        void onClick(String userId);
    }

    private UserAvatarListener avatarListener;

    public void setAvatarListener(UserAvatarListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    public interface SearchUserListener{
        void onClick(String userId, int position, int status);
    }

    private SearchUserListener listener;

    public void setListener(SearchUserListener listener){
        this.listener = listener;
    }
    public SearchUserAdapter() {
        super(R.layout.adapter_search_user, 1);
    }

    @Override
    protected void onBindViewHolder(SearchUserBean.UserBean user, AdapterSearchUserBinding binding, int position) {
        Glide.with(context).load(user.getUserAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evScriptImage);
        if (avatarListener != null){
            // The lambda reads the id from the item passed in at click time, so registering it
            // again on each bind still reports the tapped user.
            setOnItemListener((data, position1) -> avatarListener.onClick(data.getUserId()));
        }
        binding.tvUserName.setText(user.getUserName());
        binding.tvUserId.setText("ID:"+user.getUserId());
        binding.tvUserFans.setText(" | 粉丝数:"+user.getFanNums());

        // The else branch makes the button visible again, because a recycled row may have belonged
        // to the current user.
        if (user.getUserId().equals(UserCenter.getInstance().getUserId())){
            binding.btnFollow.setVisibility(View.GONE);
        } else {
            binding.btnFollow.setVisibility(View.VISIBLE);
        }

        // Status 1 reads 已关注 and 3 reads 互相关注, in purple rgb(120, 87, 246). Other statuses get
        // the layout's look back, since the row may have shown a followed user.
        if (user.getFollowStatus() == 1){
            binding.btnFollow.setText("已关注");
            binding.btnFollow.setTextColor(Color.rgb(120, 87,246));
            binding.btnFollow.setBackgroundResource(R.drawable.corner_light_purple_50);
        }
        else if (user.getFollowStatus() == 3 ){
            binding.btnFollow.setText("互相关注");
            binding.btnFollow.setTextColor(Color.rgb(120, 87,246));
            binding.btnFollow.setBackgroundResource(R.drawable.corner_light_purple_50);
        }
        else {
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.WHITE);
            binding.btnFollow.setBackgroundResource(R.drawable.bg_theme_30);
        }
        // The listener is attached once, after the three style branches, because all of them
        // report through the same callback.
        if (listener != null){
            binding.btnFollow.setOnClickListener(v -> listener.onClick(user.getUserId(), position, user.getFollowStatus()));
        }

        int proLvl = user.getProLvl();
        long proExpireTime = user.getProExpireTime();
        // proExpireTime is compared in seconds, so the current time in milliseconds is divided by
        // 1000. For example, an expiry of 1000100 against now = 1000000000 ms (1000000 s) leaves
        // 100, which is above 0, so the badge shows. A level of 0, or an expiry at or before now,
        // hides it.
        if (proLvl > 0 && (proExpireTime - new Date().getTime()/1000) > 0) {
            binding.ivPro.setVisibility(View.VISIBLE);
            // The badge image and the name colour are both looked up from the same level through
            // HaloProUtilKt.
            binding.ivPro.setImageResource(HaloProUtilKt.getValidLevelImg(proLvl));
            binding.tvUserName.setTextColor(HaloProUtilKt.getProNameColor(proLvl));
        } else {
            binding.ivPro.setVisibility(View.GONE);
        }

        // The online-status text view and the user's status value are both passed to
        // AppUtils.setOnlineStatus, which fills the label.
        AppUtils.setOnlineStatus(binding.tvLineStatus, user.getStatus());
    }
}
