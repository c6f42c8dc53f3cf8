/*
 * Binds each achievement level row to its star rating and a "completed/total" count.
 */
package com.torrino.halo.ui.activity.achievement.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import per.wsj.library.AndRatingBar;

public class AchievementStarAdapter extends BaseSimpleAdapter<AchievementHomeBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AchievementHomeBean item = getItem(position);
        AndRatingBar ratingBar = (AndRatingBar) holder.getView(R.id.ratingBar);
        int level = item.getLevel();
        // A level below 1 hides the stars entirely.
        if (level < 1) {
            ratingBar.setVisibility(View.GONE);
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            // Rating and star count are both set to the level, so level 3 shows exactly three
            // filled stars with no empty ones.
            ratingBar.setRating(level);
            ratingBar.setNumStars(level);
        }
        // Shows the count as completed over total, for example "4/10".
        holder.setText(R.id.tvComplete, String.format("%s/%s", item.getCompleteCount(), item.getAllCount()));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_achievement_star;
    }
}
