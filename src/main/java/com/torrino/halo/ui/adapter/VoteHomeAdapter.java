/*
 * Binds vote ranking rows: medal images and coloured backgrounds for the top three, a 1-based rank
 * number for the rest, the user's decorated avatar, name, popularity score, up to three supporter
 * avatars and a vote button. The button text depends on the voteEnd flag, and the whole row, the
 * vote button and the avatar all forward clicks through addClickListener.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.bean.VoteRanking;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.databinding.ItemVoteHomeBinding;
import com.torrino.halo.ui.view.RankWithHatItemView;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.List;

public class VoteHomeAdapter extends BaseDBRVAdapter<VoteRanking, ItemVoteHomeBinding> {

    /**
     * Chooses "view" or "vote" text for the button; the setter does not refresh rows, so the
     * caller has to notify the adapter for rows already shown.
     */
    private boolean voteEnd = false;
    public VoteHomeAdapter() {
        super(R.layout.item_vote_home, 1);

    }

    public void setVoteEnd(boolean voteEnd) {
        this.voteEnd = voteEnd;
    }

    @Override
    protected void onBindViewHolder(VoteRanking item, ItemVoteHomeBinding binding, int position) {

        // Positions 0 to 2 get a medal image with the number cleared; later rows show the rank as
        // a number, e.g. position 3 shows "4" on white.
        if (position < 3) {
            binding.tvIndex.setText("");
            binding.tvIndex.setBackgroundResource(getIndex(position));
            binding.clRootView.setBackgroundResource(getItemBackground(position));
        } else {
            binding.tvIndex.setText(String.valueOf(position + 1));
            binding.tvIndex.setBackgroundResource(0);
            binding.clRootView.setBackgroundColor(Color.WHITE);
        }
        RankBean rankBean = item.getUserRankInfo();

        WearOrnamentBean wearOrnamentBean = rankBean.getWearOrnament();

        binding.ivAvatar.showWearAvatar(rankBean.getAvatar(), wearOrnamentBean, AppUtils.dp2px(39));


        binding.tvUserName.setText(rankBean.getName());
        binding.tvScore.setText(String.format("人气值: %s", rankBean.getScore()));


        binding.tvVote.setText(voteEnd ? "查看" : "投票");

        setupUserList(binding.layoutTopUser, rankBean.getAvatars());
        addClickListener(item, binding.clRootView, position);
        addClickListener(item, binding.tvVote, position);
        addClickListener(item, binding.ivAvatar, position);
    }

    /**
     * Rebuilds the supporter avatars from scratch on each bind, showing at most three; null or
     * empty lists leave the container empty.
     */
    private void setupUserList(ViewGroup container, List<String> avatars) {
        container.removeAllViews();
        if (avatars == null || avatars.size() <= 0) {
            return;
        }
        int size = Math.min(avatars.size(), 3);
        for (int i = 0; i < size; i++) {
            // A new view is created per avatar on every bind; removeAllViews above keeps old ones
            // from piling up.
            RankWithHatItemView userIcon = new RankWithHatItemView(context, null);
            container.addView(userIcon);
            userIcon.setPadding(0, 0, 10, 0);
            // The index is passed along so each of the three slots can be shown differently.
            userIcon.showAvatar(avatars.get(i), i);
        }
    }


    /**
     * Called only for the top three; any position other than 0 or 1 maps to the third medal.
     */
    private int getIndex(int position) {
        if (position == 0) {
            return R.mipmap.qiqi_rank_index1;
        } else if (position == 1) {
            return R.mipmap.qiqi_rank_index2;
        }
        return R.mipmap.qiqi_rank_index3;
    }

    private int getItemBackground(int position) {
        if (position == 0) {
            return R.drawable.bg_rank_index1;
        } else if (position == 1) {
            return R.drawable.bg_rank_index2;
        }
        return R.drawable.bg_rank_index3;
    }
}
