/*
 * Shows vote options as a single-choice list. The row whose position equals choice gets the theme
 * border and a visible check icon; the others get a gray border. -1 means nothing is chosen.
 */
package com.torrino.halo.ui.adapter.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class GameVoteChoiceAdapter extends BaseSimpleAdapter<GameConfigBean.GameVotSubItem> {

    private int choice = -1;
    private boolean isShowAnim;

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public int getChoice() {
        return choice;
    }

    /**
     * Stores whether binds should animate the check icon, then rebinds every row. The flag stays
     * until the next call to this method.
     */
    public void notifyDataSetChanged(boolean isShowAnim) {
        this.isShowAnim = isShowAnim;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameConfigBean.GameVotSubItem item = mList.get(position);
        ((TextView) holder.getView(R.id.tv_option)).setText(item.option);
        ((TextView) holder.getView(R.id.tv_item)).setText(item.text);

        boolean checked = choice == position;
        ImageView choiceIv = (ImageView) holder.getView(R.id.tv_choice_flag);
        choiceIv.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.setBackgroundRes(R.id.layout_root_item, checked ? R.drawable.border_theme_5 : R.drawable.border_gray_5_33);
        // The check icon scales from 2x down to 1x over 200 ms, slowing toward the end.
        if(checked && isShowAnim) {// 选中项缩放动画
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(choiceIv,"scaleX",2, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(choiceIv,"scaleY",2, 1);
            set.setDuration(200);
            set.setInterpolator(new DecelerateInterpolator());
            set.play(scaleX).with(scaleY);
            set.start();
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_game_vote_choice;
    }


}
